package com.norviria.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviria.app.AppStart;
import com.norviria.app.Database.AppDatabase;
import com.norviria.app.MainActivity;
import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.fragments.FullScheduleFragment;
import com.norviria.app.fragments.LiveTvDetailsFragment;
import com.norviria.app.model.Item;
import com.norviria.app.rest.RestClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.FutureTask;

/**
 * A reminder on an upcoming programme is saved, its alarm set 10 minutes before the start, and at that time
 * the notification opens the channel. The app reckons in wall-clock time of day, so each test first puts the
 * device's clock (its time zone) at a known time of day.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();
    private ShadowAlarmManager alarms;

    @Before
    public void grantedAsOnADevice() {
        // Android 14 asks the user for both; the app assumes they were granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
    }

    /** The clock back, and the reminder table (the database outlives a test) empty again. */
    @After
    public void restore() throws Exception {
        TimeZone.setDefault(zone);
        Thread clear = new Thread(() -> AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM reminder_table"));
        clear.start();
        clear.join();
    }

    /** Puts the device's wall clock at hour:minute (this minute's seconds) by choosing its time zone. */
    private static void clockAt(int hour, int minute) {
        long utc = System.currentTimeMillis() / 60_000 % 1440;
        long offset = Math.floorMod(hour * 60 + minute - utc + 720, 1440) - 720;
        long abs = Math.abs(offset);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", abs / 60, abs % 60)));
    }

    /** Today at hour:00 on the device's clock, in epoch milliseconds. */
    private static long today(int hour) {
        return LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Lets the background work a tap started (Room, its observers, a broadcast) come back to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The channel's "coming up next" strip, once filled. */
    private static RecyclerView upNext(LiveTvDetailsFragment channel) {
        RecyclerView next = channel.requireView().findViewById(R.id.play_next_recycler_view);
        AppStart.waitFor(() -> next.getAdapter() != null && next.getAdapter().getItemCount() > 0);
        return next;
    }

    /** The colour a row's bell shows at its middle. */
    private static int bellColour(View bell) {
        Bitmap picture = ((BitmapDrawable) ((ImageView) bell).getDrawable()).getBitmap();
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    /** The content ids in the reminder table, read off the main thread as Room requires. */
    private Set<String> savedReminders() {
        FutureTask<Set<String>> read = new FutureTask<>(() -> {
            Set<String> ids = new HashSet<>();
            try (Cursor c = AppDatabase.getInstance(app).query("SELECT contentId FROM reminder_table", null)) {
                while (c.moveToNext()) {
                    ids.add(c.getString(0));
                }
            }
            return ids;
        });
        new Thread(read).start();
        try {
            return read.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aReminderIsSavedAndAtItsTimeTheNotificationOpensTheChannel() throws Exception {
        clockAt(10, 15);
        MainActivity main = AppStart.toHome().get();
        LiveTvDetailsFragment channel = Channels.openFromGuide(main, "live-tv", "ch1", "Norviria News 24");
        RecyclerView next = upNext(channel);
        int shown = next.getAdapter().getItemCount();
        assertEquals("Markets Today", ((TextView) Channels.row(next, 1, R.id.titleText)).getText().toString());
        String programme = "ch1-" + DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDate.now()) + "1100";
        int unset = bellColour(Channels.row(next, 1, R.id.reminder_live));

        Channels.tap(next, 1, R.id.reminder_live);
        assertEquals("Reminder set!", ShadowToast.getTextOfLatestToast());
        int set = bellColour(Channels.row(next, 1, R.id.reminder_live));
        assertNotEquals(unset, set);
        assertTrue("the set bell shows on the white row", Color.alpha(set) == 255 && Color.luminance(set) < 0.5f);
        AppStart.waitFor(() -> savedReminders().contains(programme));
        settle();
        assertEquals(shown, next.getAdapter().getItemCount());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(0, alarm.getWindowLengthMs());
        assertTrue(Math.abs(alarm.triggerAtTime - (today(11) - 600_000)) < 60_000);

        // At its time (a later minute than the one it was set in) Android delivers the alarm's intent.
        String setAt = shadowOf(alarm.operation).getSavedIntent().getStringExtra("current_time");
        while (setAt.equals(String.valueOf(System.currentTimeMillis() / 60_000))) {
            Thread.sleep(200);
        }
        alarms.fireAlarm(alarm);
        AppStart.waitFor(() -> shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1) != null);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Markets Today", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Channels.showing(opened, "Norviria News 24");

        Channels.tap(next, 1, R.id.reminder_live);
        assertEquals("Reminder removed", ShadowToast.getTextOfLatestToast());
        AppStart.waitFor(() -> !savedReminders().contains(programme));
    }

    /** A programme that is on, or starts within 10 minutes, gets no alarm, each with its own message. */
    @Test
    public void noReminderForAProgrammeOnNowOrAboutToStart() throws Exception {
        clockAt(15, 55);
        MainActivity main = AppStart.toHome().get();
        RecyclerView next = upNext(Channels.openFromGuide(main, "live-tv", "ch1", "Norviria News 24"));
        Channels.tap(next, 0, R.id.reminder_live);
        assertEquals("Can't set Reminder's for running program ", ShadowToast.getTextOfLatestToast());
        Channels.tap(next, 1, R.id.reminder_live);
        assertEquals("Reminder's can't be set because the program is about to start in < 10 minutes",
                ShadowToast.getTextOfLatestToast());
        assertNull(alarms.peekNextScheduledAlarm());
    }

    /** The full schedule lists the channel's whole day; a reminder set there waits for its alarm. */
    @Test
    public void theFullScheduleListsTheDayAndItsReminderWaitsForItsTime() throws Exception {
        clockAt(10, 15);
        MainActivity main = AppStart.toHome().get();
        LiveTvDetailsFragment channel = Channels.openFromGuide(main, "live-tv", "ch1", "Norviria News 24");
        channel.requireView().findViewById(R.id.full_schedule).performClick();
        AppStart.waitFor(() -> Helper.getCurrentFragment(main) instanceof FullScheduleFragment);
        RecyclerView day = Helper.getCurrentFragment(main).requireView().findViewById(R.id.full_schedule_recyclerView);
        AppStart.waitFor(() -> day.getAdapter().getItemCount() > 0);
        List<Item> programmes = new RestClient(app).getApiService()
                .getFullSchedule("live-tv", "ch1", "any", FullScheduleFragment.getCurrentDateTime())
                .toBlocking().first().getData().getItems();
        assertEquals(programmes.size(), day.getAdapter().getItemCount());
        assertEquals("Morning Brief", ((TextView) Channels.row(day, 0, R.id.titleText)).getText().toString());
        assertEquals(View.VISIBLE, main.toolbar.getVisibility());

        int at11 = 0;
        while (!programmes.get(at11).getStartTime().contains("T11:00")) {
            at11++;
        }
        Channels.row(day, at11, R.id.imageView3).performClick();
        assertEquals("Reminder set!", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertNotEquals(0, alarm.getWindowLengthMs());
        assertTrue(Math.abs(alarm.triggerAtTime - (today(11) - 600_000)) < 60_000);
        settle();
        assertFalse(shadowOf(app.getSystemService(NotificationManager.class)).size() > 0);
    }

    /**
     * The calendar in the host's top bar (the schedule's options menu) shows the day picked in it, which the list then
     * holds alone; a bell on a lower row sets that row's reminder.
     */
    @Test
    public void theFullSchedulesCalendarShowsThePickedDayAndItsBellsWork() throws Exception {
        clockAt(10, 15);
        MainActivity main = AppStart.toHome().get();
        Channels.openFromGuide(main, "live-tv", "ch1", "Norviria News 24");
        Screen.tap(main, "Full Schedule");
        FullScheduleFragment schedule = Screen.top(main, FullScheduleFragment.class);
        RecyclerView rows = schedule.requireView().findViewById(R.id.full_schedule_recyclerView);
        AppStart.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        Screen.tap(main, "Pick a date");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());

        LocalDate tomorrow = LocalDate.now().plusDays(1);
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        Screen.finger(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        TextView day = schedule.requireView().findViewById(R.id.header);
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("EEEE")), day.getText().toString());
        List<Item> programmes = new RestClient(app).getApiService()
                .getFullSchedule("live-tv", "ch1", "any", tomorrow.format(DateTimeFormatter.BASIC_ISO_DATE) + "0000")
                .toBlocking().first().getData().getItems();
        AppStart.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the day's progress dialog
        assertEquals(programmes.size(), rows.getAdapter().getItemCount());

        int lower = programmes.size() - 2;
        Channels.tap(rows, lower, R.id.imageView3);
        assertEquals("Reminder set!", ShadowToast.getTextOfLatestToast());
        View row = rows.findViewHolderForAdapterPosition(lower).itemView;
        assertEquals(programmes.get(lower).getTitle(), ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(programmes.get(lower).getTitle(), shadowOf(alarm.operation).getSavedIntent().getStringExtra("title"));
        // tomorrow's first programme, earlier in the day than now, is not on now: its alarm waits for tomorrow
        Channels.tap(rows, 0, R.id.imageView3);
        assertEquals("Reminder set!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, alarms.getScheduledAlarms().size());
        long starts = OffsetDateTime.parse(programmes.get(0).getStartTime(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx")).toInstant().toEpochMilli();
        assertTrue(Math.abs(alarms.peekNextScheduledAlarm().triggerAtTime - (starts - 600_000)) < 60_000);
        main.getOnBackPressedDispatcher().onBackPressed();
        AppStart.waitFor(() -> Helper.getCurrentFragment(main) instanceof LiveTvDetailsFragment && !main.toolbar.isShown());
    }
}
