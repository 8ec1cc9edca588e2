/*
 * Shows the user's offline downloads grouped by catalog id, and lets the user pause, resume,
 * cancel or delete each one through dialogs. For the normal profile, rows come from a one-shot
 * GetAllDownloadsAsync query; for the kids profile, they come from view model LiveData. Either way
 * they are filtered, grouped and handed to the shared DownloadsAdapter. InstaDownloader state
 * callbacks (onDownloadChanged) and EventBus MessageEvent/CancelEvent posts write state back
 * through the view model and refresh the adapter, and a Handler polls progress once a second while
 * a download runs. The static adapter and downloadsViewModel fields are set in onViewCreated,
 * which must run before any event or download callback uses them.
 */
package com.norviria.app.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Analytics.AnalyticsProvider;
import com.norviria.app.BroadcastReciver.NetworkChangeReceiver;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.Database.GetAllDownloadsAsync;
import com.norviria.app.MainActivity;
import com.norviria.app.MyApplication;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.CustomNotification;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.PreferenceHandlerForText;
import com.norviria.app.Utils.SpacesItemDecoration;
import com.norviria.app.adapters.DownloadsAdapter;
import com.norviria.app.adapters.MoreInShowThemeAdapter;
import com.norviria.app.adapters.SeasonAdapter;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.FragmentDownloadsBinding;
import com.norviria.app.interfaces.SeasonAdapterClickListner;
import com.norviria.app.model.AppEvents;
import com.norviria.app.model.DownloadEvent;
import com.norviria.app.model.NotificationItem;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.RestClient;
import com.norviria.app.service.CancelEvent;
import com.norviria.app.service.MessageEvent;
import com.norviria.app.viewModel.MyDownloadsViewModel;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDrmDownloadHelper;
import com.lansarex.ott.instaplaysdk.instaplaydownload.PendingDownloadTable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementing DrmOfflineEventListener lets InstaDownloader push state changes into
 * onDownloadChanged and onIdle; onCreateView adds this fragment as a listener and onDestroyView
 * removes it.
 */
public class MyDownloadsFragment extends Fragment implements DrmOfflineEventListener {


    private FragmentDownloadsBinding binding;
    private ApiService mApiService;
    public static final String TAG = "MyDownloadsFragment";
    /**
     * Static so the static notifyDataSetChange can reach it; each setUpRecyclerView call replaces
     * it with a new adapter bound to the current view.
     */
    private static DownloadsAdapter adapter;
    private MoreInShowThemeAdapter itemAdapter;
    private SubscribeBottomSheetDialog bottomSheetFragment;
    private Analytics mAnalyticsEvent;

    CustomNotification notification=null;

    private MyDownloadsViewModel downloadViewModel;
    /**
     * Kept together with the observer below so getAllDownloadsForKids can detach the previous
     * observer before it attaches a new one.
     */
    private LiveData<List<DownloadDbScheme>> kidsDownloadsLiveData;
    private Observer<List<DownloadDbScheme>> kidsDownloadsObserver;
    /**
     * Maps catalog id to the download rows in that catalog. It is rebuilt on each load, and only
     * on API level N and above, where the stream grouping is available.
     */
    private Map<String, List<DownloadDbScheme>> downloadsByCatalog;
    private String signInString;
    /**
     * The dialog views in this and the related fields are taken from the most recent
     * showCancelAlert layout, so onMessageEvent and continueDownload always write to the last
     * pause/resume dialog built.
     */
    private GradientTextView pauseTextView;
    private ProgressBar progressBar;
    private File extStore = Environment.getExternalStorageDirectory();
    /**
     * Holds the non-expired rows from the last normal-profile load, before user and network
     * filtering.
     */
    private List<DownloadDbScheme> mMasterDownloadList = new ArrayList<>();
    int progressOfUpdate = 0;
    int currentProgress = 0;
    private int PERMISSION_ID = 101;
    /**
     * Static so the downloadCount Runnable can reach it by class name. ViewModelProviders.of(this)
     * with the same class returns the same instance as downloadViewModel for this fragment.
     */
    private static MyDownloadsViewModel downloadsViewModel;
    /**
     * The item most recently touched by a MessageEvent or the pause button; downloadFile reads its
     * quality URL and license URL.
     */
    private DownloadDbScheme mDbScheme;
    /**
     * Same value as PERMISSION_ID; this code goes with the fragment-level requestPermissions call
     * in downloadFile, while requestPermission uses PERMISSION_ID through the activity.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 101;
    private SeasonAdapter seasonAdapter;
    private SeasonAdapterClickListner seasonAdapterClickListner;
    boolean mIsDownloadPaused;
    private AppEvents appEvents;
    private CircleProgressView downloadProgress;
    private AlertDialog cancelAlertDialog;
    private MyTextView titleTextView, subTitle;
    private ImageView pauseResumeIndicator;
    AnalyticsProvider analyticsProvider;
    /**
     * Set to the engine's progress when a download stops, and reset to 0 on completion and when
     * the dialog opens for a paused item.
     */
    private int mPreviousProgress;
    private DownloadEvent downloadEvent;
    /**
     * The row whose pause/resume dialog was opened last; onMessageEvent compares content ids
     * against it to decide whether to refresh the dialog.
     */
    private DownloadDbScheme selectedDbScheme;
    /**
     * Static and only dismissed here when it is non-null, both on back navigation and just before
     * a downloaded file is deleted.
     */
    private static Snackbar snackbar;


    private String doYoWantToCancelDownloadString;
    private String goBackString;
    private String doYoWantToResumeDownloadString;
    private String resumeDownloadString;
    private String doYoWantToDeleteSelectedString;
    private String deleteString;
    private String cancelString;
    private String pauseDownloadString;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding holds every view reference used later, so it must exist before onViewCreated
        // wires listeners and loads data.
        binding = FragmentDownloadsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        mApiService = new RestClient(getActivity()).getApiService();
        // Registration happens per view creation; onDestroyView removes this fragment from
        // InstaDrmDownloadHelper's listener list, so the pair stays balanced across view
        // recreation.
        InstaDownloader.getInstance().addDrmDownloadListener(this);
        mAnalyticsEvent = Analytics.getInstance(getContext());

        itemAdapter = new MoreInShowThemeAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.suggestionRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 5, 5));
        binding.suggestionRecyclerView.setLayoutManager(layoutManager);
        binding.suggestionRecyclerView.setAdapter(itemAdapter);
        notification=CustomNotification.getInstance();

        // Read here because setMeIconAccordingly, called from onViewCreated, shows this text on
        // the sign-in button.
        signInString=PreferenceHandlerForText.getSignInWithCasingText(getActivity());



        // Fills the dialog labels that showRemoveAlert, showCancelAlert and both delete dialogs
        // read, so it has to run before any dialog can open.
        saveAllString();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before setUpRecyclerView, because loading and expiry cleanup in
        // getNonExpiredDownloads delete rows through this view model.
        downloadViewModel = ViewModelProviders.of(this).get(MyDownloadsViewModel.class);
        setUpHeaderBar();

        // onStart registers only when not already registered, because EventBus throws on a second
        // registration of the same subscriber; onStop unregisters.
        EventBus.getDefault().register(this);
        // Builds the static adapter and starts the first load. Event handlers that call adapter
        // methods depend on this having run.
        setUpRecyclerView();
        downloadsViewModel = ViewModelProviders.of(this).get(MyDownloadsViewModel.class);
        analyticsProvider = new AnalyticsProvider(getActivity());
        setMeIconAccordingly();
        setAppLanguage();

        binding.me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the profile page only while the network is up; otherwise it shows the
                // localized "check your internet" toast with a cross icon.
                if (NetworkChangeReceiver.isNetworkConnected()) {
                    Fragment mePageFragment = new MePageFragment();
                    Helper.addFragment(getActivity(), mePageFragment, MePageFragment.TAG);
                    Helper.setLightStatusBar(getActivity());
                }
                else
                {
                    String pleaseCheckYourNetTxt= PreferenceHandlerForText.getPleaseCheckYourInternetText(getActivity());
                    Helper.showToast(getActivity(),pleaseCheckYourNetTxt, R.drawable.ic_cross);
                }

            }
        });


        // Navigates back through the host activity and also hides the shared snackbar so it does
        // not linger on the next screen.
        binding.appBarLayout.back.setOnClickListener(v -> {
            Objects.requireNonNull(getActivity()).onBackPressed();
            if (snackbar != null) {
                snackbar.dismiss();
            }

        });

        // noDownloads is the included empty-state layout; its browse button relaunches
        // MainActivity.
        if (binding.noDownloads != null) {
            binding.noDownloads.browseShemaroo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    // CLEAR_TASK with NEW_TASK starts MainActivity as the root of a fresh task,
                    // dropping the current back stack including this fragment.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }

        binding.meNameTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkChangeReceiver.isNetworkConnected()) {
                    Fragment mePageFragment = new MePageFragment();
                    Helper.addFragment(getActivity(), mePageFragment, MePageFragment.TAG);
                    Helper.setLightStatusBar(getActivity());

                }
                else
                {
                    String pleaseCheckYourNetTxt= PreferenceHandlerForText.getPleaseCheckYourInternetText(getActivity());
                    Helper.showToast(getActivity(),pleaseCheckYourNetTxt, R.drawable.ic_cross);
                }
            }
        });


        binding.subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the subscription web view with fromwhere set to this fragment's TAG and
                // isLoggedIn false, so that screen knows where the user came from.
                if (NetworkChangeReceiver.isNetworkConnected()) {
                    Fragment webViewFragment = new SubscriptionWebViewFragment();
                    Bundle bundle = new Bundle();
                    String fromWhere = TAG;
                    bundle.putString("fromwhere", fromWhere);
                    bundle.putBoolean("isLoggedIn", false);
                    webViewFragment.setArguments(bundle);
                    Helper.addFragmentForDetailsScreen(getActivity(), webViewFragment, SubscriptionWebViewFragment.TAG);
                }
                else
                {
                    String pleaseCheckYourNetTxt= PreferenceHandlerForText.getPleaseCheckYourInternetText(getActivity());
                    Helper.showToast(getActivity(),pleaseCheckYourNetTxt, R.drawable.ic_cross);
                }

            }
        });
    }


    /**
     * Sets fixed English labels for the empty-state message, the subscribe button and the title,
     * and does nothing when the fragment is detached.
     */
    public void setAppLanguage() {
        if (getActivity() != null) {
            if (binding.noDownloads != null) {
                binding.noDownloads.moviesTvShowsTxt.setText("Seems like you have not downloaded \n any content to watch offline");
            }

            binding.subscribe.setText("Subscribe to watch content");
            binding.title.setText("Downlaods");

        }
    }



    /**
     * Assigns the dialog labels once; the guard leaves all of them null when the fragment is not
     * attached.
     */
    public void saveAllString() {
        if (getActivity() != null) {
            doYoWantToCancelDownloadString = "Do you want to cancel download?";
            goBackString = "Go back!";
            doYoWantToResumeDownloadString = "Resume download";
            doYoWantToDeleteSelectedString = "Do you want to Delete download?";
            deleteString = "Delete";
            cancelString = "Cancel";
            pauseDownloadString = "Pause";
            resumeDownloadString = "Resume";

        }
    }

    /**
     * EventBus delivers this on the main thread. If the event is for the row whose dialog is open,
     * the dialog switches to its pause state. For example, with selected id "A" and a showing
     * dialog, an event for "a" at 40% sets the circle to 40, the label to Pause and hides the
     * spinner, because the comparison ignores case; an event for "B" only updates the adapter row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        DownloadDbScheme dbScheme = messageEvent.dbScheme;
        mDbScheme = dbScheme;
        if (selectedDbScheme != null && selectedDbScheme.getContentId().equalsIgnoreCase(dbScheme.getContentId())) {
            if (cancelAlertDialog != null && cancelAlertDialog.isShowing()) {
                titleTextView.setText("Pause Download");
                subTitle.setText("Downloading will be paused...");
                downloadProgress.setValue(dbScheme.getProgress());
                pauseTextView.setText(pauseDownloadString);
                progressBar.setVisibility(View.GONE);
            }
        }
        progressOfUpdate = dbScheme.getProgress();
        // The adapter finds the row by the event's content id and redraws its progress.
        adapter.updateProgressStatus(dbScheme);

    }


    /**
     * Only the normal profile reloads on resume, because the kids list is LiveData and updates
     * itself while the view is alive.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!PreferenceHandler.isKidsProfileActive(getActivity())) {
            getAllDownloads();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The adapter only needs the content id to drop the row, so a bare DownloadDbScheme carrying
     * just that id is built. The database row is then deleted and the list reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelEvent(CancelEvent cancelEvent) {
        String contentId = cancelEvent.contentId;
        DownloadDbScheme deletableVideo = new DownloadDbScheme();
        deletableVideo.setContentId(contentId);
        adapter.updateDeleteItem(deletableVideo);
        downloadViewModel.deleteVideo(contentId);
        adapter.notifyDataSetChanged();
        getAllDownloads();
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }


    /**
     * Creates the adapter, attaches it to downloadList, picks the kids or normal data source and
     * wires the adapter's click callbacks back to the dialogs in this fragment.
     */
    private void setUpRecyclerView() {
        adapter = new DownloadsAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.downloadList.setLayoutManager(linearLayoutManager);
        // A zero change duration stops RecyclerView from cross-fading a row on every progress
        // update.
        binding.downloadList.getItemAnimator().setChangeDuration(0);
        binding.downloadList.setAdapter(adapter);
        binding.downloadList.addItemDecoration(new SpacesItemDecoration(8, 8, 5, 5));
        if (PreferenceHandler.isKidsProfileActive(getActivity())) {
            getAllDownloadsForKids("kids");
        } else {
            getAllDownloads();
        }

        // Delete needs the storage or media permissions first. Without them the request is made
        // and nothing else happens, so the user has to tap again after granting.
        adapter.SetOnClickEventListener(new DownloadsAdapter.OnClickEventListener() {
            @Override
            public void onClick(DownloadDbScheme dbScheme) {
                if (checkPermissions()) {
                    showDeleteAlertNew(dbScheme);
                } else {
                    requestPermission();
                }


            }
        });

        // onNoItemFound switches the screen to its empty state and hides the title, the list and
        // the suggestions container.
        adapter.setOnSelectedListener(new DownloadsAdapter.OnSelectedListener() {
            @Override
            public void onNoItemFound() {
                binding.title.setVisibility(View.GONE);
                binding.downloadList.setVisibility(View.GONE);
                binding.noDownloads.noWatchlistContainer.setVisibility(View.VISIBLE);
                binding.videosYouMayLikeContainer.setVisibility(View.GONE);

                if (getActivity() != null) {
                    // The request runs on a new thread and is observed on the main thread; errors
                    // are only printed.
                    mApiService.getConfigParms("162.0")
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(e -> {

                                if (e.getData() != null) {
                                    e.getData().getParamsHash2();
                                }
                            }, e -> {
                                e.printStackTrace();
                            });


                }
            }

            @Override
            public void onSubscriptionExpired() {
                showLoginPopUp();
            }

            // Which dialog opens depends on the row's state: a queued row gets the cancel prompt,
            // a started but unfinished row gets the pause/resume dialog, and a finished row opens
            // nothing. Missing permissions trigger a request instead.
            @Override
            public void onUpdateStatus(DownloadDbScheme objectDb) {
                if (checkPermissions()) {

                    if (objectDb.isInQue()) {
                        showRemoveAlert(objectDb);
                    } else if (!objectDb.isDownloaded()) {
                        showCancelAlert(objectDb);
                    }
                } else {
                    requestPermission();
                }

            }
        });
    }

    /**
     * From API 33 (TIRAMISU), all three READ_MEDIA permissions must be granted; below that, both
     * READ and WRITE_EXTERNAL_STORAGE are required. A single denied permission makes the result
     * false.
     */
    private boolean checkPermissions() {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            result = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        return result;
    }

    /**
     * Requests exactly the set that checkPermissions tests for the running API level, so a full
     * grant makes the next check pass.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, PERMISSION_ID);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_ID);
        }
    }

    /**
     * The grant result is not acted on here, so no action is retried after the dialog closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Used for queued rows. Confirming deletes the database row, deletes the file when it exists
     * (the adapter row is removed only in that case), reloads the list and tells InstaDownloader
     * to stop that content id.
     */
    private void showRemoveAlert(DownloadDbScheme objectDbAdapter) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogLayout = inflater.inflate(R.layout.cancel_dialog, null);
        GradientTextView cancelTxt = dialogLayout.findViewById(R.id.cancel);
        GradientTextView doNotCancelTxt = dialogLayout.findViewById(R.id.do_not_cancel);
        MyTextView title = dialogLayout.findViewById(R.id.title);
        title.setText(doYoWantToCancelDownloadString);
        cancelTxt.setText(cancelString);
        doNotCancelTxt.setText(goBackString);

        AlertDialog alertDialog = dialog.create();

        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row is removed before stopDownload, so the reload right after already leaves
                // it out.
                downloadsViewModel.deleteVideo(objectDbAdapter.getContentId());
                if (!TextUtils.isEmpty(objectDbAdapter.getFilePath())) {
                    File file = new File(objectDbAdapter.getFilePath());
                    if (file.exists()) {
                        file.delete();
                        adapter.updateDeleteItem(objectDbAdapter);
                    }
                }
                getAllDownloads();
                InstaDownloader.getInstance().stopDownload(objectDbAdapter.getContentId());
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        doNotCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.setView(dialogLayout);
        alertDialog.getWindow().setDimAmount(0.8f);
        alertDialog.show();
    }

    /**
     * Builds the pause/resume dialog and stores its views in fields so event handlers can update
     * it while it is open. selectedDbScheme is set first so onMessageEvent can match incoming
     * progress to this dialog.
     */
    private void showCancelAlert(DownloadDbScheme dbScheme) {
        selectedDbScheme = dbScheme;
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogLayout = inflater.inflate(R.layout.pause_video_download, null);
        LinearLayout pause = dialogLayout.findViewById(R.id.pause);
        RelativeLayout delete = dialogLayout.findViewById(R.id.delete);
        pauseTextView = dialogLayout.findViewById(R.id.pauseTextView);
        titleTextView = dialogLayout.findViewById(R.id.title);
        subTitle = dialogLayout.findViewById(R.id.subTitle);
        ImageView ok = dialogLayout.findViewById(R.id.ok);
        pauseResumeIndicator = dialogLayout.findViewById(R.id.pauseResumeIndicate);
        progressBar = dialogLayout.findViewById(R.id.progressBar);
        downloadProgress = dialogLayout.findViewById(R.id.download_prog);
        cancelAlertDialog = dialog.create();
        // The row's current state chooses the starting text: a paused row offers Resume with the
        // play icon, and an active row offers Pause with the pause icon. Both show the stored
        // progress on the circle.
        if (dbScheme != null) {
            int progress = dbScheme.getProgress();
            if (dbScheme.isPaused()) {
                titleTextView.setText(doYoWantToResumeDownloadString);
                subTitle.setText("Downloading will be resumed...");
                downloadProgress.setVisibility(View.VISIBLE);
                downloadProgress.setValue(progress);
                pauseResumeIndicator.setImageResource(R.drawable.ic_play_circle);
                pauseTextView.setText(resumeDownloadString);
                mPreviousProgress = 0;
            } else {
                subTitle.setText("Downloading will be paused...");
                downloadProgress.setVisibility(View.VISIBLE);
                downloadProgress.setValue(progress);
                titleTextView.setText("Pause Download");
                pauseResumeIndicator.setImageResource(R.drawable.d_pause);
                pauseTextView.setText(pauseDownloadString);
            }
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelAlertDialog != null) {
                    cancelAlertDialog.dismiss();
                }
            }
        });
        // Toggles the row. A paused row is handed to continueDownload. Otherwise the row is marked
        // paused locally, the label becomes for example "Resume (40%)" at 40%, InstaDownloader
        // stops the content id and the adapter redraws the row. The dialog closes in both cases.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
                pauseTextView.setTypeface(typeface);
                // downloadFile, reached through continueDownload and resumeDownload, reads the URL
                // and license from mDbScheme, so it must point at this row before resuming.
                mDbScheme = dbScheme;
                if (dbScheme != null && dbScheme.isPaused()) {
                    continueDownload(dbScheme);
                    Log.d(TAG, "!onClick: Resuming ");
                } else {
                    dbScheme.setPaused(true);
                    Log.d(TAG, "!onClick: Pausing ");
                    titleTextView.setText(doYoWantToResumeDownloadString);
                    pauseTextView.setText(resumeDownloadString + " (" + dbScheme.getProgress() + "%)");
                    InstaDownloader.getInstance().stopDownload(mDbScheme.getContentId());
                    pauseTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.download_icon, 0, 0, 0);
                    adapter.updateProgressStatus(dbScheme);

                }
                if (cancelAlertDialog != null) {
                    cancelAlertDialog.dismiss();
                }
            }
        });

        // The delete action closes this dialog first and then opens a separate confirmation, so
        // two dialogs are never stacked.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelAlertDialog != null) {
                    cancelAlertDialog.dismiss();
                }
                showDeleteAlertForPauseAndResume(dbScheme);

            }
        });
        cancelAlertDialog.setView(dialogLayout);
        cancelAlertDialog.getWindow().setDimAmount(0.8f);
        cancelAlertDialog.show();
    }


    /**
     * Creates a "norviria" directory under external storage if it is absent, then starts the
     * download from mDbScheme's quality URL and license URL. The permission request is
     * asynchronous, so the download starts whether or not it is granted.
     */
    private void downloadFile(PendingDownloadTable table) {
        File direct = new File(Environment.getExternalStorageDirectory(), "norviria");

        if (!direct.exists()) {
            direct.mkdirs();
        }
        if (!checkPermissions()) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);

        }

        Log.d("\n\nInside Download", "Downloading");
        extStore = Environment.getExternalStorageDirectory();
        String contentUrl = mDbScheme.getSelectedQualityUrl();
        String license_url = mDbScheme.getLicense_url();

        // The video bitrate argument is the 1,000,000 constant below, and the content URL's bytes
        // in the default charset are passed as the last argument.
        InstaDownloader.startDownload(MyApplication.getInstance(), mDbScheme.getContentId(), Uri.parse(contentUrl), license_url, bitRate_Video_1mbps, contentUrl.getBytes());


    }


    /**
     * 1_000_000 is the bitrate value passed to InstaDownloader.startDownload in downloadFile.
     */
    private final int bitRate_Video_1mbps = 1_000_000;

    /**
     * Builds a PendingDownloadTable whose payload is the Gson JSON of getPayloadForItem, starts
     * the download through downloadFile, then inserts a new DownloadDbScheme that copies the
     * item's metadata and stamps the current user id, so the user filter in getAllDownloads keeps
     * it.
     */
    private void resumeDownload(DownloadDbScheme objectDbAdapter) {

        PendingDownloadTable table = new PendingDownloadTable();
        table.setContentId(objectDbAdapter.getContentId());
        table.setTitle(objectDbAdapter.getTitle());
        table.setContentAdaptiveUrl(objectDbAdapter.getSelectedQualityUrl());
        table.setDeviceFilepath(objectDbAdapter.getFilePath());
        table.setPayload(new Gson().toJson(getPayloadForItem(objectDbAdapter)));
        table.setDeviceFilepath(objectDbAdapter.getFilePath());

        downloadFile(table);

        DownloadDbScheme objectDb1 = new DownloadDbScheme();
        objectDb1.setContentId(table.getContentId());
        objectDb1.setTitle(table.getTitle());
        objectDb1.setSelectedQualityUrl(objectDbAdapter.getSelectedQualityUrl());
        objectDb1.setLicense_url(objectDbAdapter.getLicense_url());
        // The user id comes from preferences, not from the original row, so the re-inserted row
        // belongs to whoever is signed in now.
        objectDb1.setUserId(PreferenceHandler.getUserId(getActivity()));
        objectDb1.setThumnailUrl(objectDbAdapter.getThumnailUrl());
        objectDb1.setThumbnailUrlForAgeRating(objectDbAdapter.getThumbnailUrlForAgeRating());
        if (!TextUtils.isEmpty(objectDbAdapter.getFilePath())) {
            objectDb1.setFilePath(objectDbAdapter.getFilePath());
        } else {
            objectDbAdapter.setFilePath(objectDbAdapter.getFilePath());
        }

        objectDb1.setCatalogId(objectDbAdapter.getCatalogId());
        objectDb1.setCategory(objectDbAdapter.getCategory());
        objectDb1.setTheme(objectDbAdapter.getTheme());
        objectDb1.setCaption(objectDbAdapter.getCaption());
        objectDb1.setThumnailUrlForNoti(objectDbAdapter.getThumnailUrlForNoti());
        objectDb1.setPlanCategoryType(objectDbAdapter.getPlanCategoryType());
        objectDb1.setSrtFilePath(objectDbAdapter.getSrtFilePath());
        objectDb1.setContentPrice(objectDbAdapter.getContentPrice());
        downloadsViewModel.insertVideo(objectDb1);

    }

    /**
     * Lets other classes refresh the current list without a reference to this fragment; before any
     * adapter exists it does nothing.
     */
    public static void notifyDataSetChange() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }








    /**
     * Opens the login/subscribe bottom sheet when the adapter reports an expired subscription. It
     * returns early if a sheet is already showing, so repeated reports do not stack sheets.
     */
    private void showLoginPopUp() {
        if (bottomSheetFragment != null
                && bottomSheetFragment.getDialog() != null && bottomSheetFragment.getDialog().isShowing()) {
            return;
        }

        Helper.setToPortAndResetToSensorOrientation(getActivity());
        bottomSheetFragment = new SubscribeBottomSheetDialog();

        Bundle bundle = new Bundle();
        bundle.putBoolean("ACCESS_CONTROL_IS_LOGIN_REG", true);
        bottomSheetFragment.setArguments(bundle);
        // Not cancelable, so the sheet closes only through its subscribe or cancel buttons.
        bottomSheetFragment.setCancelable(false);

        bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "BottomSheetDialogFragment");

        bottomSheetFragment.setBottomSheetClickListener(new SubscribeBottomSheetDialog.BottomSheetClickListener() {
            @Override
            public void onClickLogin() {
            }

            @Override
            public void onSubscribeClick() {
                // Both branches open the same subscription web view with fromwhere set to
                // MovieDetailsFragment.TAG; only the isLoggedIn flag follows the stored login
                // state.
                if (PreferenceHandler.isLoggedIn(getActivity())) {
                    Fragment webViewFragment = new SubscriptionWebViewFragment();
                    Bundle bundle = new Bundle();
                    String fromWhere = MovieDetailsFragment.TAG;
                    bundle.putString("fromwhere", fromWhere);
                    bundle.putBoolean("isLoggedIn", true);
                    webViewFragment.setArguments(bundle);
                    Helper.addFragmentForDetailsScreen(getActivity(), webViewFragment, SubscriptionWebViewFragment.TAG);
                } else {
                    Fragment webViewFragment = new SubscriptionWebViewFragment();
                    Bundle bundle = new Bundle();
                    String fromWhere = MovieDetailsFragment.TAG;
                    bundle.putString("fromwhere", fromWhere);
                    bundle.putBoolean("isLoggedIn", false);
                    webViewFragment.setArguments(bundle);
                    Helper.addFragmentForDetailsScreen(getActivity(), webViewFragment, SubscriptionWebViewFragment.TAG);
                }

                if (bottomSheetFragment != null) {
                    bottomSheetFragment.dismiss();
                }
            }

            @Override
            public void onCancelClick() {
                if (bottomSheetFragment != null) {
                    bottomSheetFragment.dismiss();
                }

                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onLoginClicked() {
            }

        });


        // If the current fragment is InternetUpdateFragment, the sheet that was just shown is
        // dismissed again straight away.
        if (Helper.getCurrentFragment(getActivity()) instanceof InternetUpdateFragment) {
            bottomSheetFragment.dismiss();

        }

    }

    /**
     * Keeps rows whose valid-till time is 0 or still in the future. Any other row has its file
     * deleted when present and its database row removed. For example, a valid-till of 1000 with a
     * current time of 2000 drops and deletes that row, while 3000 keeps it.
     */
    private List<DownloadDbScheme> getNonExpiredDownloads(List<DownloadDbScheme> downloadDbSchemes) {
        List<DownloadDbScheme> mlist1 = new ArrayList<>();
        for (DownloadDbScheme dbScheme : downloadDbSchemes) {
            long expiredDate = dbScheme.getValidTillDate();
            Log.e("valliade_till", expiredDate + "");

            // The valid-till value is compared against System.currentTimeMillis, so it is treated
            // as epoch milliseconds.
            long today = System.currentTimeMillis();
            Log.e("valliade_till_today", today + "");

            // a valid-till date of 0 means the download never expires
            if (expiredDate == 0) {
                mlist1.add(dbScheme);
            } else if (today < expiredDate) {
                mlist1.add(dbScheme);
            } else {
                String filePath = dbScheme.getFilePath();
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                downloadViewModel.deleteVideo(dbScheme.getContentId());
            }

        }

        return mlist1;

    }

    /**
     * Normal-profile load: shows a progress dialog, runs the database query, then drops expired
     * rows, groups by catalog, filters by user and network state and pushes the map to the
     * adapter.
     */
    public void getAllDownloads() {
        Helper.showProgressDialog(getActivity());
        GetAllDownloadsAsync getAllDownloadsAsync = new GetAllDownloadsAsync();
        getAllDownloadsAsync.setDownloads(new GetAllDownloadsAsync.UpdateOnDownloadsFound() {
            @Override
            public void onDownloadFound(List<DownloadDbScheme> downloadDbSchemes) {
                Helper.dismissProgressDialog();
                // mMasterDownloadList takes the non-expired list, and the grouping below calls the
                // expiry filter again on the same raw list.
                mMasterDownloadList = getNonExpiredDownloads(downloadDbSchemes);
                Log.d(TAG, "onDownloadFound: " + downloadDbSchemes.size());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // groupingBy builds new lists per catalog id. Null rows and rows without a
                    // catalog id are dropped, so those rows never appear in the adapter.
                    downloadsByCatalog = getNonExpiredDownloads(downloadDbSchemes).stream()
                            .filter(Objects::nonNull)
                            .filter(k -> k.getCatalogId() != null)
                            .collect(Collectors.groupingBy(DownloadDbScheme::getCatalogId));
                    Log.d(TAG, "onChanged: " + downloadsByCatalog);
                }


                // The empty check uses the raw query result, taken before expiry and user
                // filtering. A list whose items all expired or belong to another user still takes
                // this branch; the visible count below then shows the no-downloads screen.
                if ((downloadDbSchemes.size() > 0)) {
                    if (binding.title != null) {
                        binding.title.setVisibility(View.GONE);
                    }
                    // Any exception inside is caught and ignored, so the views keep whatever
                    // visibility was set before it was thrown.
                    try {
                        if ((binding.noDownloads.noWatchlistContainer != null) && (binding.videosYouMayLikeContainer != null)) {
                            binding.noDownloads.noWatchlistContainer.setVisibility(View.GONE);
                            binding.videosYouMayLikeContainer.setVisibility(View.GONE);
                            binding.downloadList.setVisibility(View.VISIBLE);

                            // The two removal lists grow across every catalog, and removeAll on
                            // each group only takes out rows that group actually contains, so the
                            // accumulation does not affect other groups.
                            Iterator iter = downloadsByCatalog.keySet().iterator();
                            List<DownloadDbScheme> otherDownloadedItemList= new ArrayList<>();
                            List<DownloadDbScheme> isDownLoadedFalseList= new ArrayList<>();
                            while(iter.hasNext()) {
                                 String key = (String) iter.next();

                                 List<DownloadDbScheme> list = downloadsByCatalog.get(key);

                                 // hide items downloaded by other users, and unfinished ones when offline
                                 for (DownloadDbScheme downloadDbScheme : list) {
                                     // A row is hidden when it has a non-empty user id that
                                     // differs, ignoring case, from the current user; rows with an
                                     // empty user id stay. For example, as user "u1" offline, the
                                     // group [A(u1, done), B(u2, done), C(u1, unfinished)] ends as
                                     // [A].
                                     if (!TextUtils.isEmpty(downloadDbScheme.getUserId()) && !downloadDbScheme.getUserId().equalsIgnoreCase(PreferenceHandler.getUserId(getActivity()))) {
                                         otherDownloadedItemList.add(downloadDbScheme);
                                     }

                                     if(!downloadDbScheme.isDownloaded()){
                                         isDownLoadedFalseList.add(downloadDbScheme);
                                     }
                                 }

                                 list.removeAll(otherDownloadedItemList);

                                 if(!NetworkChangeReceiver.isNetworkConnected()){

                                     list.removeAll(isDownLoadedFalseList);
                                 }
                            }

                            // Counts rows left after filtering. Zero shows the empty state even
                            // though the raw query was non-empty, and the adapter still receives
                            // the emptied map.
                            int visibleCount = 0;
                            for (List<DownloadDbScheme> group : downloadsByCatalog.values()) {
                                visibleCount += group.size();
                            }
                            if (visibleCount == 0) {
                                binding.downloadList.setVisibility(View.GONE);
                                binding.noDownloads.noWatchlistContainer.setVisibility(View.VISIBLE);
                            }

                            adapter.updateDownloads(downloadsByCatalog);
                            adapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {

                    }
                } else {
                    // An empty query result shows the empty-state container and hides the list and
                    // the suggestions.
                    if (binding.downloadList != null) {
                        binding.downloadList.setVisibility(View.GONE);
                        binding.noDownloads.noWatchlistContainer.setVisibility(View.VISIBLE);
                        binding.videosYouMayLikeContainer.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The callback above runs when this query delivers its results.
        getAllDownloadsAsync.execute();
    }




    /**
     * The engine reports idle, so the once-a-second progress poll is stopped.
     */
    @Override
    public void onIdle() {
        removeDownloadTimer();

    }






    /**
     * removeCallbacks clears every pending post of downloadCount at once, including any extra
     * chains started by repeated DOWNLOADING or RESTARTING callbacks.
     */
    private void removeDownloadTimer() {
        downloadHandler.removeCallbacks(downloadCount);

    }


    @Override
    public void onDownloadComplete(String contentId, byte[] mediaKeyData) {
    }

    @Override
    public void onDownloadRemoved(Download download) {
    }

    @Override
    public void onDownloadFailed(String contentId, byte[] mediaKeyData) {


    }

    /**
     * A Handler built with no Looper argument uses the Looper of the thread that creates the
     * fragment; downloadCount runs there.
     */
    final Handler downloadHandler = new Handler();

    // polls the progress of the current download every second
    private final Runnable downloadCount = new Runnable() {
        @Override
        public void run() {

            // Reads progress for the id last recorded by a DOWNLOADING or RESTARTING callback and
            // writes it as a started, downloading, unfinished row.
            int currentProgr = InstaDownloader.getInstance().getCurrentProgress(Constants.currentDownloadingVideoItemContentID);
            Log.d("DOWNLOAD_STATES", "PROGRESS" + String.valueOf(currentProgr));

            DownloadDbScheme objectDb = new DownloadDbScheme();
            objectDb.setContentId(Constants.currentDownloadingVideoItemContentID);
            objectDb.setProgress(currentProgr);
            objectDb.setDownloaded(false);
            objectDb.setPaused(false);
            objectDb.setInQue(false);
            objectDb.setDownloading(true);
            objectDb.setDownloadFailed(false);
            objectDb.setStarted(true);
            MyDownloadsFragment.downloadsViewModel.updateDownloads(objectDb);

            // Reposts itself after 1000 ms, so the chain keeps running until removeDownloadTimer
            // is called from idle, failure, stop, a delete or onDestroy.
            downloadHandler.postDelayed(this, 1000);

        }
    };


    @Override
    public void onDownloadChanged(Download download) {


        InstaDownloader.getInstance().getCurrentProgress(download.request.id);

        DownloadDbScheme objectDb = new DownloadDbScheme();
        switch (download.state) {
            case Download.STATE_DOWNLOADING:
                // Stored globally so the poller, which takes no arguments, knows which content id
                // to query.
                Constants.currentDownloadingVideoItemContentID = download.request.id;
                Log.d("DOWNLOAD_STATES", "DOWNLOADING");
                downloadHandler.postDelayed(downloadCount, 1000);
                break;

            // Completion writes progress 100 and downloaded true with every other flag cleared,
            // then shows the localized "download completed" toast through the application context.
            case Download.STATE_COMPLETED:
                Log.d("DOWNLOAD_STATES", "COMPLETED");

                objectDb.setContentId(download.request.id);
                mPreviousProgress = 0;
                objectDb.setProgress(100);
                objectDb.setDownloaded(true);
                objectDb.setPaused(false);
                objectDb.setInQue(false);
                objectDb.setDownloading(false);
                objectDb.setDownloadFailed(false);
                downloadsViewModel.updateDownloads(objectDb);

                String downloadCompleted = PreferenceHandlerForText.getDownloadCompletedText(MyApplication.getInstance());
                Helper.showToastMessage(MyApplication.getInstance(),downloadCompleted, R.drawable.ic_check);


                break;

            case Download.STATE_FAILED:
                Log.d("DOWNLOAD_STATES", "FAILED");
                removeDownloadTimer();



                // The toast uses getActivity, which may be null when the fragment is detached; any
                // exception is printed so the failed state below is still saved.
                try {
                    String downloadFailed = PreferenceHandlerForText.getDownloadFailedText(MyApplication.getInstance());
                    Helper.showToast(getActivity(), downloadFailed, R.drawable.ic_cross);

                }
                catch (Exception e){
                    e.printStackTrace();

                }




                objectDb.setDownloadFailed(true);
                objectDb.setDownloaded(false);
                objectDb.setPaused(false);
                objectDb.setInQue(false);
                objectDb.setDownloading(false);
                objectDb.setContentId(download.request.id);
                downloadsViewModel.updateDownloadsFailed(objectDb);
                break;

            // Removal deletes the row by the engine's request id, asks the adapter to drop the row
            // and reloads. Exceptions are printed so the switch still finishes.
            case Download.STATE_REMOVING:
                Log.d("DOWNLOAD_STATES", "REMOVING");
                try {
                    downloadsViewModel.deleteVideo(download.request.id);
                    adapter.updateDeleteItem(objectDb);
                    getAllDownloads();

                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;

            // A queued row is written through both updateDownloadsFailed and updateStatus with
            // inQue true and all other flags false.
            case Download.STATE_QUEUED:
                Log.d("DOWNLOAD_STATES", "QUEUED");
                objectDb.setContentId(download.request.id);
                objectDb.setInQue(true);
                objectDb.setDownloaded(false);
                objectDb.setPaused(false);
                objectDb.setDownloadFailed(false);
                objectDb.setDownloading(false);
                downloadsViewModel.updateDownloadsFailed(objectDb);
                downloadsViewModel.updateStatus(objectDb);
                break;

            case Download.STATE_RESTARTING:
                Constants.currentDownloadingVideoItemContentID = download.request.id;
                Log.d("DOWNLOAD_STATES", "RESTARTING");
                downloadHandler.postDelayed(downloadCount, 1000);
                break;

            // A stop stops the poller, saves the engine's current progress in mPreviousProgress
            // and on the row, and marks the row paused, which is how showCancelAlert later offers
            // Resume.
            case Download.STATE_STOPPED:
                removeDownloadTimer();
                Log.d("DOWNLOAD_STATES", "STOPPED");

                objectDb.setContentId(download.request.id);
                mPreviousProgress = InstaDownloader.getInstance().getCurrentProgress(download.request.id);
                objectDb.setProgress(mPreviousProgress);
                objectDb.setDownloaded(false);
                objectDb.setPaused(true);
                objectDb.setInQue(false);
                objectDb.setDownloadFailed(false);
                objectDb.setDownloading(false);
                downloadsViewModel.updateDownloads(objectDb);
                Log.d(TAG, "!onDownloadProgress: paused");

                break;
        }


    }

    @Override
    public void onRequirementsStateChanged(Requirements requirements, int notMetRequirements) {
    }


    private void setUpHeaderBar() {
        binding.appBarLayout.close.setVisibility(View.GONE);
        binding.appBarLayout.header.setVisibility(View.VISIBLE);
        binding.appBarLayout.header.setText(R.string.downloads_txt);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the poll chain so it does not keep posting after the fragment is destroyed.
        removeDownloadTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView registers again for the next view.
        InstaDrmDownloadHelper.getInstance().getListeners().remove(this);
    }


    /**
     * Each call replaces the previous observer, which is tied to the view lifecycle. Only
     * finished downloads are listed here, with no user or network filtering.
     */
    private void getAllDownloadsForKids(String category) {
        if (kidsDownloadsLiveData != null && kidsDownloadsObserver != null) {
            kidsDownloadsLiveData.removeObserver(kidsDownloadsObserver);
        }
        kidsDownloadsLiveData = downloadViewModel.getAllDownloadsForKids(category);
        kidsDownloadsObserver = new Observer<List<DownloadDbScheme>>() {
            @Override
            public void onChanged(List<DownloadDbScheme> downloadDbSchemes) {
                List<DownloadDbScheme> downloadedMovies = new ArrayList<>();
                for (DownloadDbScheme downloadDbScheme : downloadDbSchemes) {
                    if (downloadDbScheme.isDownloaded()) {
                        downloadedMovies.add(downloadDbScheme);
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    downloadsByCatalog = downloadedMovies.stream()
                            .filter(k -> k.getCatalogId() != null)
                            .collect(Collectors.groupingBy(DownloadDbScheme::getCatalogId));
                    Log.d(TAG, "onChanged: " + downloadsByCatalog);
                }


                // The choice uses only finished rows, so a kids list holding only unfinished
                // downloads shows the empty state.
                if ((downloadedMovies.size() > 0)) {
                    if ((binding.noDownloads.noWatchlistContainer != null) && (binding.videosYouMayLikeContainer != null)) {
                        binding.noDownloads.noWatchlistContainer.setVisibility(View.GONE);
                        binding.videosYouMayLikeContainer.setVisibility(View.GONE);
                        binding.downloadList.setVisibility(View.VISIBLE);
                        adapter.updateDownloads(downloadsByCatalog);
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    if (binding.downloadList != null) {
                        binding.downloadList.setVisibility(View.GONE);
                        binding.noDownloads.noWatchlistContainer.setVisibility(View.VISIBLE);
                        binding.videosYouMayLikeContainer.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Tied to the view lifecycle, so LiveData stops delivering when the view is destroyed and
        // resumes with the latest value on the next view.
        kidsDownloadsLiveData.observe(getViewLifecycleOwner(), kidsDownloadsObserver);
    }


    /**
     * Delete confirmation for rows picked through the adapter's delete click. Cancelling clears
     * the adapter's pending deletable selection. Confirming removes the download from
     * InstaDownloader and the database, reloads, shows a success toast and then handles the local
     * file.
     */
    private void showDeleteAlertNew(DownloadDbScheme downloadDbScheme) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.deleted_item_popup, null);
        GradientTextView doNotDeleteTxt = dialogLayout.findViewById(R.id.cancel);
        GradientTextView deleteTxt = dialogLayout.findViewById(R.id.delete);
        MyTextView title = dialogLayout.findViewById(R.id.title);
        title.setText(doYoWantToDeleteSelectedString);
        doNotDeleteTxt.setText(cancelString);
        deleteTxt.setText(deleteString);


        AlertDialog alertDialog = dialog.create();

        doNotDeleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                adapter.deletableList.clear();
                adapter.notifyDataSetChanged();
            }
        });
        deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                String contentId = downloadDbScheme.getContentId();
                String filePath = downloadDbScheme.getFilePath();
                // The engine's copy is deleted before the database row, so the reload on the next
                // line does not see the row.
                InstaDownloader.getInstance().deleteDownload(downloadDbScheme.getContentId());
                downloadViewModel.deleteVideo(contentId);
                getAllDownloads();

                Helper.showSuccessToast(getActivity(),"Item deleted successfully!");
                Constants.ForWorkAround = "";
                // With no file path, only the kids list is reloaded here, because the normal list
                // was already reloaded just above. With a path, the file is deleted if present,
                // the row is removed only when the delete succeeded, and the list for the active
                // profile reloads.
                if (TextUtils.isEmpty(filePath)) {
                    downloadViewModel.deleteVideo(contentId);
                    if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                        getAllDownloadsForKids("kids");
                    }
                } else {
                    File file = new File(filePath);
                    if (file.exists()) {
                        if(snackbar != null){
                            snackbar.dismiss();
                        }
                        boolean isDeleted = file.delete();
                        if (isDeleted) {
                            downloadViewModel.deleteVideo(contentId);
                        }
                        Log.d(TAG, "!onClick: deleting file : " + isDeleted);
                    }
                    if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                        getAllDownloadsForKids("kids");
                    }
                    else
                    {
                        getAllDownloads();
                    }
                }

            }
        });

        alertDialog.setView(dialogLayout);
        alertDialog.getWindow().setDimAmount(0.8f);
        alertDialog.show();
    }



    /**
     * Copies the row's catalog, content, title, caption, theme, category, price, plan type, file
     * path and notification thumbnail into a NotificationItem, with an empty layout scheme;
     * resumeDownload stores this as Gson JSON in the pending table.
     */
    public NotificationItem getPayloadForItem(DownloadDbScheme objectDbAdapter) {
        NotificationItem listItem = new NotificationItem();
        listItem.setCatalogId(objectDbAdapter.getCatalogId());
        listItem.setContentId(objectDbAdapter.getContentId());
        listItem.setLayoutScheme("");
        listItem.setThumbNail(objectDbAdapter.getThumnailUrlForNoti());
        listItem.setPlainCategoryType(objectDbAdapter.getPlanCategoryType());
        listItem.setTheme(objectDbAdapter.getTheme());
        listItem.setTitle(objectDbAdapter.getTitle());
        listItem.setCaption(objectDbAdapter.getCaption());
        listItem.setDeviceFilePath(objectDbAdapter.getFilePath());
        listItem.setContentPrice(objectDbAdapter.getContentPrice());
        listItem.setCategory(objectDbAdapter.getCategory());
        return listItem;
    }

    /**
     * Delete confirmation reached from the pause/resume dialog. Confirming stops the poller,
     * deletes the download from InstaDownloader, logs a "cancel" analytics event and then removes
     * the database row and any file.
     */
    private void showDeleteAlertForPauseAndResume(DownloadDbScheme downloadDbScheme) {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.deleted_item_popup, null);
        GradientTextView doNotDeleteTxt = dialogLayout.findViewById(R.id.cancel);
        GradientTextView deleteTxt = dialogLayout.findViewById(R.id.delete);
        MyTextView title = dialogLayout.findViewById(R.id.title);
        title.setText(doYoWantToDeleteSelectedString);
        doNotDeleteTxt.setText(cancelString);
        deleteTxt.setText(deleteString);

        AlertDialog alertDialog = dialog.create();

        doNotDeleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
                removeDownloadTimer();
                String contentId = downloadDbScheme.getContentId();
                String filePath = downloadDbScheme.getFilePath();
                String title = downloadDbScheme.getTitle();
                String category = downloadDbScheme.getCategory();
                InstaDownloader.getInstance().deleteDownload(downloadDbScheme.getContentId());

                // The analytics progress comes from the item being deleted. If logging throws,
                // the exception is caught and the deletion still goes ahead.
                try {
                    downloadEvent = new DownloadEvent(title, category, downloadDbScheme.getProgress(), contentId, "cancel", Helper.getDeviceType());
                    mAnalyticsEvent.logDownloadEvent(downloadEvent);
                } catch (Exception e) {
                    e.printStackTrace();

                }

                // Unlike showDeleteAlertNew, a missing file still removes the database row, and
                // every branch reloads the list for the active profile.
                if (TextUtils.isEmpty(filePath)) {
                    downloadViewModel.deleteVideo(contentId);
                    if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                        getAllDownloadsForKids("kids");
                    } else {
                        getAllDownloads();
                    }
                } else {
                    File file = new File(filePath);
                    if (file.exists()) {
                        if(snackbar != null){
                            snackbar.dismiss();
                        }
                        boolean isDeleted = file.delete();
                        if (isDeleted) {
                            downloadViewModel.deleteVideo(contentId);
                        }
                        Log.d(TAG, "!onClick: deleting file : " + isDeleted);
                    } else {
                        downloadViewModel.deleteVideo(contentId);
                    }
                    if (PreferenceHandler.isKidsProfileActive(getActivity())) {
                        getAllDownloadsForKids("kids");
                    } else {
                        getAllDownloads();
                    }
                }

            }
        });

        alertDialog.setView(dialogLayout);
        alertDialog.getWindow().setDimAmount(0.8f);
        alertDialog.show();
    }


    /**
     * Signed-in users see their initials through setUserNameOnMeTab; everyone else sees the
     * sign-in button labelled with signInString.
     */
    public void setMeIconAccordingly() {
        if (PreferenceHandler.isLoggedIn(getActivity())) {
            binding.meNameTxt.setVisibility(View.VISIBLE);
            binding.me.setVisibility(View.GONE);

            setUserNameOnMeTab();
        } else {
            binding.meNameTxt.setVisibility(View.GONE);
            binding.me.setVisibility(View.VISIBLE);
            binding.me.setText(signInString);
        }
    }

    /**
     * Builds up to two initials from the stored names. For example, first "Ab" and last "Cd" give
     * "AC"; first "Ab Cd" with an empty last name gives "AC" from the first two words; first "Ab"
     * alone gives "A"; and when both names are empty the result is "G".
     */
    public void setUserNameOnMeTab() {
        String fname = PreferenceHandler.getFirstName(MyApplication.getInstance());
        String lname = PreferenceHandler.getLastName(MyApplication.getInstance());
        try {
            if (fname != null && lname != null && (fname.trim().length() > 0) && (lname.trim().length() > 0)) {

                binding.meNameTxt.setText(fname.substring(0, 1) + lname.substring(0, 1));
            } else if (!TextUtils.isEmpty(fname)) {
                String cleanedName = Constants.removeExtraWhiteSpace(fname);
                if ((cleanedName.split(" ").length > 1)) {

                    String[] values = cleanedName.split(" ");
                    if (values.length > 1) {
                        String fstname = values[0];
                        String lastname = values[1];
                        fstname = fstname.replace("  ", " ");
                        lastname = lastname.replace("  ", " ");


                        try {
                            binding.meNameTxt.setText(fstname.substring(0, 1) + lastname.substring(0, 1));
                        } catch (Exception e) {
                            binding.meNameTxt.setText(fstname.substring(0, 1));

                        }
                    } else if ((values.length < 2) && (values.length > 0)) {
                        String firstWord = values[0];
                        binding.meNameTxt.setText(firstWord.substring(0, 1));
                    }

                } else {
                    binding.meNameTxt.setText(fname.substring(0, 1));
                }

            } else if (!TextUtils.isEmpty(lname)) {

                binding.meNameTxt.setText(lname.substring(0, 1));
            } else {
                binding.meNameTxt.setText("G");
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.meNameTxt.setVisibility(View.GONE);
            binding.me.setVisibility(View.VISIBLE);
            binding.me.setText(signInString);
        }
    }


    /**
     * Marks the row resumed and updates the dialog to Pause with the current percentage.
     * resumeDownload then re-inserts the row and calls startDownload, after which InstaDownloader
     * resumes the stopped id. The spinner shown here is hidden again when a matching MessageEvent
     * arrives.
     */
    private void continueDownload(DownloadDbScheme dbScheme) {
        dbScheme.setPaused(false);
        titleTextView.setText("Pause Download");
        pauseTextView.setText(pauseDownloadString + " (" + dbScheme.getProgress() + "%)");
        pauseTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause_download, 0, 0, 0);
        resumeDownload(dbScheme);
        progressBar.setVisibility(View.VISIBLE);
        InstaDownloader.getInstance().resumeStoppedDownload(dbScheme.getContentId());
        adapter.notifyDataSetChanged();

    }

}
