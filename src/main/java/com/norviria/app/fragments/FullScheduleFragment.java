/*
 * Shows a day's programme schedule for the catalog and content ids passed in the fragment
 * arguments, and lets the user set a reminder for a listed programme. When the view is created,
 * the list loads for the current time; the calendar menu item opens a date picker whose choice
 * reloads the list for 00:00 of that day and updates the day headers. Each load stores the whole
 * response in currentItem, and a tap on a reminder reads the tapped item from it by position,
 * copies its details into fields and checks the delay from convertTime against a ten-minute
 * window. Only when the start is more than ten minutes away does setNotification send an immediate
 * broadcast and schedule an alarm for ten minutes before the start. The host activity must be
 * MainActivity, whose toolbar is shown while the fragment is resumed and hidden on pause.
 */
package com.norviria.app.fragments;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norviria.app.BroadcastReciver.ReminderNotificationReceiver;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.adapters.FullScheduleAdapter;
import com.norviria.app.databinding.FragmentFullScheduleBinding;
import com.norviria.app.model.Item;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.Thumbnails;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FullScheduleFragment extends UniversalFragment {
    public static final String TAG = "FullScheduleFragment";
    private FragmentFullScheduleBinding binding;
    private FullScheduleAdapter fullScheduleAdapter;
    private ApiService mApiService;
    private List<Item> itemList;
    /**
     * Details of the programme last tapped for a reminder, filled in the click handler before
     * setNotification copies them into the intent extras and the request code.
     */
    String title = "";
    String stTime = "";
    String theme = "";
    String layoutScheme = "";
    String layoutType = "";
    String imageUrl = "";
    String contentId = "";
    String catalogId = "";
    int position1 = 0;
    private DatePickerDialog picker;
    public boolean isReminderSet = false;
    private Calendar calendar;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM,yyyy");
    /**
     * Gives the yyyyMMdd day prefix of a schedule request; the picker appends 0000 so the request
     * has the same 12-character shape as getCurrentDateTime.
     */
    private SimpleDateFormat apiFormat = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE");
    /**
     * Last schedule response received; item clicks index into its items by adapter position, so it
     * has to match what the adapter currently shows.
     */
    private ListResonse currentItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFullScheduleBinding.inflate(inflater, container, false);
        // Without this, onCreateOptionsMenu is not called and the calendar item never appears.
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);

        ConstraintLayout view = binding.getRoot();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.schedule_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.calendar) {
            showCalendar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Hides the MainActivity toolbar while the fragment is not in the foreground; onResume shows
     * it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) getActivity()).toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
    }

    private void showCalendar() {
        // Today's date is the picker's initial selection; Calendar months are 0-based, the same as
        // DatePicker's monthOfYear, so no adjustment is needed.
        final Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // date picker dialog
        picker = new DatePickerDialog(getContext(), R.style.MyDatePickerStyle,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        // The time of day left in cal is dropped by apiFormat, so picker loads
                        // always ask for 00:00 of the chosen day.
                        String date1 = apiFormat.format(cal.getTime()) + "0000";

                        binding.include.subHeader.setText(dateFormat.format(cal.getTime()));
                        binding.include.header.setText(dayFormat.format(cal.getTime()));
                        getFullScheduleData(date1);

                    }
                }, year, month, day);
        picker.show();


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpFullScheduleRecyclerView();
        // The adapter is set up first and the API service created here, since getFullScheduleData
        // at the end of this method needs both.
        mApiService = new RestClient(getActivity()).getApiService();
        ((MainActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        calendar = Calendar.getInstance();
        binding.include.subHeader.setText(dateFormat.format(calendar.getTime()));
        binding.include.header.setText(dayFormat.format(calendar.getTime()));

        // The first load asks from the current time, unlike picker loads, which start at 0000.
        getFullScheduleData(getCurrentDateTime());
    }

    /**
     * Current local time as yyyyMMddHHmm, the 12-character form the schedule request takes.
     */
    public static String getCurrentDateTime() {
        // Get the current date and time in the system default timezone
        LocalDateTime currentDateTime = LocalDateTime.now();

        // Define the date and time format pattern
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

        // Format the current date and time according to the pattern
        return currentDateTime.format(formatter);
    }

    /**
     * Requests the schedule for tDate; without fragment arguments nothing is requested and no
     * progress dialog appears. The call runs on a new thread and both callbacks run on the main
     * thread, where the progress dialog is dismissed in either case.
     */
    public void getFullScheduleData(String tDate) {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // These locals shadow the fields of the same name; the click handler later fills the
            // fields from the response data instead.
            String contentId = bundle.getString("item_id");
            String catalogId = bundle.getString("catalog_id");

            Helper.showProgressDialog(getActivity());
            mApiService.getFullSchedule(catalogId,
                    contentId,
                    "any",
                    tDate)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ListResonse>() {
                        @Override
                        public void call(ListResonse listResonse) {
                            Helper.dismissProgressDialog();
                            // Assigned before the null check, so a null response also clears
                            // currentItem while the adapter keeps its items.
                            currentItem = listResonse;
                            if (listResonse != null) {
                                List<Item> itemList = listResonse.getData().getItems();
                                fullScheduleAdapter.appendSetTvItems(itemList);
                                fullScheduleAdapter.notifyDataSetChanged();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Helper.dismissProgressDialog();
                            throwable.printStackTrace();
                            // The error can arrive after the fragment is detached, when there is
                            // no context for a toast.
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Couldn't load the schedule", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Creates the adapter and installs the reminder click handler; it must run before any load,
     * since loads hand their items to fullScheduleAdapter.
     */
    public void setUpFullScheduleRecyclerView() {
        fullScheduleAdapter = new FullScheduleAdapter(getActivity());
        binding.fullScheduleRecyclerView.setAdapter(fullScheduleAdapter);
        binding.fullScheduleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        fullScheduleAdapter.setOnItemClickListener(new FullScheduleAdapter.FullScheduleReminderClickListener() {
            @Override
            public void onItemClick(Item currentItem, int position) {
                // The tapped item is read again from the stored response by position, and the ids
                // come from the response data rather than from the fragment arguments.
                itemList = FullScheduleFragment.this.currentItem.getData().getItems();
                Item currentItem1 = itemList.get(position);
                String startTime = currentItem1.getStartTime();
                Log.d(TAG, "startTime: " + startTime);
                title = currentItem1.getTitle();
                stTime = currentItem1.getStartTime();
                contentId = FullScheduleFragment.this.currentItem.getData().getContentId();
                catalogId = FullScheduleFragment.this.currentItem.getData().getCatalogId();
                theme = currentItem1.getTheme();
                layoutScheme = currentItem1.getLayoutScheme();
                layoutType = currentItem1.getCatalogObject().getLayoutType();
                Thumbnails thumbnails = currentItem1.getThumbnails();
                imageUrl = ThumnailFetcher.fetchAppropriateThumbnail(thumbnails, "t_1_1_plain");
                // The reformatted stTime goes into the reminder extras and the request code, while
                // convertTime gets the raw startTime in its ISO form.
                stTime = Constants.convertStartTime(stTime);
                // Milliseconds until ten minutes before the start; negative once that point has
                // passed.
                long notification = convertTime(startTime);
                Log.d(TAG, "notification: " + notification);
                // Time left until the program starts
                long untilStart = notification + (10 * 60000);
                // Example: a start 80 minutes away gives notification 4,200,000 and untilStart
                // 4,800,000, so the alarm is set; a start 5 minutes away gives untilStart 300,000
                // and the about-to-start message; a programme already started gives a negative
                // value.
                if (untilStart < 0) {
                    Toast.makeText(getContext(), "Can't set Reminder's for running program ", Toast.LENGTH_SHORT).show();
                } else if (untilStart <= 10 * 60000) {
                    Toast.makeText(getContext(), "Reminder's can't be set because the program is about to start in < 10 minutes", Toast.LENGTH_SHORT).show();
                } else {
                    // setNotification reads the fields filled above, so they must be assigned
                    // first.
                    setNotification(notification);
                    Toast.makeText(getContext(), "Reminder set!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns milliseconds from now until 10 minutes before the given date and time. Example for
     * today: start 20:30 gives 1230 minutes, now 19:00 gives 1140,
     * and 1230 - 10 - 1140 = 80 minutes = 4,800,000 ms.
     */
    public static long convertTime(String dateTimeString) {
        // Define the format of the input string
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

        // Stays 0 if parsing fails, which makes the result minus ten minutes minus the minutes
        // since midnight; at 19:00 that is -1150 minutes, which the click handler reports as a
        // running programme.
        long totalMinutes = 0;

        // Parsing into LocalDateTime keeps the written clock time and drops the XXX offset, so the
        // time is compared with the device's local clock as written.
        try {
            // Parse the string to LocalDateTime
            LocalDateTime dateTime = LocalDateTime.parse(dateTimeString, formatter);

            // Start of today, so a later date adds whole days
            LocalDateTime startOfDay = LocalDateTime.now().truncatedTo(ChronoUnit.DAYS);

            // Calculate total minutes from the start of today to dateTime
            totalMinutes = startOfDay.until(dateTime, ChronoUnit.MINUTES);

            System.out.println("Total minutes: " + totalMinutes);
        } catch (DateTimeParseException e) {
            System.out.println("Error parsing the timestamp: " + e.getMessage());
        }

        LocalTime now = LocalTime.now();
        // Seconds are ignored here, so the delay can come out up to 59 seconds longer than exact.
        int minutesSinceMidnight = now.getHour() * 60 + now.getMinute();
        // Days carry over through totalMinutes: at 23:00, a start at 01:00 tomorrow gives 1500 -
        // 10 - 1380 = 110 minutes.
        long remainingTime = totalMinutes - 10 - minutesSinceMidnight;
        long remaintimeMidaseconds = remainingTime * 60 * 1000;
        return remaintimeMidaseconds;
    }

    /**
     * Takes a delay from now, not an absolute time; the alarm time is computed below.
     */
    public void setNotification(long reminderTimeMileseconds) {
        Intent intent = new Intent(getContext(), ReminderNotificationReceiver.class);
        intent.putExtra("title", title);
        intent.putExtra("startTime", stTime);
        intent.putExtra("catalog_id", catalogId);
        intent.putExtra("item_id", contentId);
        intent.putExtra("theme", theme);
        intent.putExtra("layout_scheme", layoutScheme);
        intent.putExtra("layoutTypeSelected", layoutType);
        intent.putExtra("image_url", imageUrl);
        // Minutes since the epoch, as text: the receiver skips the immediate broadcast below by it.
        intent.putExtra("current_time", "" + System.currentTimeMillis() / (1000 * 60));

        // The same intent, including its current_time extra, is then wrapped for the alarm, so the
        // later broadcast carries the minute the reminder was set.
        getContext().sendBroadcast(intent);
        AlarmManager alarmManager;
        PendingIntent pendingIntent;
        // Equal programme details always give the same code, and so the same PendingIntent slot.
        int requestCode = (catalogId + contentId + title + stTime).hashCode();
        // From Android 12 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE on this
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(getContext(), requestCode,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Each programme gets its own request code, so reminders for different programmes
            // stay pending side by side. FLAG_UPDATE_CURRENT refreshes the extras when the same
            // programme is set again.
            pendingIntent = PendingIntent.getBroadcast(getContext(), requestCode,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        long futurInMillis = System.currentTimeMillis() + reminderTimeMileseconds;
        alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes a wall-clock time and wakes the device; since API 19, set() is inexact,
        // so the system may deliver the alarm somewhat late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, futurInMillis, pendingIntent);
        Log.d(TAG, "setNotification: " + futurInMillis);
    }
}
