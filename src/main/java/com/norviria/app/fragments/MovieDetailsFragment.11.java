package com.norviria.app.fragments;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.cast.framework.CastContext;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.R;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.PreferenceHandlerForText;
import com.norviria.app.adapters.MoreInMovieThemeAdapter;
import com.norviria.app.adapters.MoreInShowThemeAdapter;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.DownloadEvent;
import com.norviria.app.model.GenericResult;
import com.norviria.app.model.Item;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.rest.ApiServiceForWatchHistory;
import com.norviria.app.viewModel.MyDownloadsViewModel;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.InstaMediaItem;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MovieDetailsFragment extends UniversalFragment implements SwipeRefreshLayout.OnRefreshListener, DownloadService.DownloadProgressListener, DrmOfflineEventListener {
    private static boolean IS_CAST_CONNECTED;
    public static final String TAG;
    private static MyDownloadsViewModel downloadsViewModel;
    private MoreInShowThemeAdapter itemAdapter;
    private int PAGEINDEX;
    private ShowDetailsResponse currentItem;
    private boolean currentVideoDownloaded;
    private MovieDetailsBinding binding;
    private boolean IS_LAST_ELEMENT;
    private ApiServiceForWatchHistory apiServiceForWatchHistory;
    private EventListener mEventListener;
    private boolean IS_EXT_PREV_URL;
    private long previewEndTime;
    private MoreInMovieThemeAdapter movieThemeAdapter;
    boolean isExpanded;
    private GenericResult genericResult;
    private ApiService mApiService;
    private CastContext mCastContext;
    private boolean IS_PREVIEW_PLAYING;
    public boolean IS_PREVIEW_PLAYED;
    public boolean IS_FOR_LOGIN;
    private boolean IS_PLAY_EVENT_FIRED = false;
    private boolean isDownloadInitiated;
    private DownloadEvent downloadEvent;
    private DownloadDbScheme mDbScheme;
    private final Handler handler;
    private long CUR_PROGRESS_TIME;
    private final Runnable heartBeatRunnable;

    private static OnEventListener mOnEventListener;

    public interface OnEventListener {
        void onEvent(boolean s);
    }

    private static CountDownTimer mCountdown;
    private Analytics mAnalyticsEvent;
    private static long analytics_time_spent;

    private void startAnalyticsTimer(long timerDuration, long interval) {
        // The timer is static, so it is shared by every instance of this fragment. Any running
        // timer is cancelled first so only one ever ticks.
        if (mCountdown != null) {
            mCountdown.cancel();
            mCountdown = null;
        }

        mCountdown = new CountDownTimer(timerDuration, interval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The binding or player may already be gone when a tick fires; the catch keeps the
                // timer alive.
                try {
                    if (binding.instaplay.isPlaying()) {
                        PreferenceHandler.getAnalyticsUserId(getActivity());
                        // Each tick adds 10 while the player is playing, whatever the interval is.
                        // Ten playing ticks add 100.
                        analytics_time_spent += 10;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "!run: " + "Method: finish()");
            }
        };
        mCountdown.start();
    }

    public void pauseThePlayer(boolean isFromMain) {
        // While casting, the local player is left alone so remote playback continues.
        if (IS_CAST_CONNECTED) {
            // nothing to do while casting
        } else {
            try {

                if (binding.instaplay != null) {
                    // The position is read before stop() and release(), while the player still
                    // holds it.
                    CUR_PROGRESS_TIME = binding.instaplay.getCurrentPosition();
                    binding.instaplay.pause();
                    binding.instaplay.stop();
                    binding.instaplay.release();
                    binding.image.setVisibility(View.VISIBLE);
                    binding.skipPreview.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private void reportHeartBeat(long currentPosition) {
        Helper.reportHeartBeat(getActivity(), apiServiceForWatchHistory, currentItem.getData().getContentId(), currentItem.getData().getCatalogId(), currentPosition);
    }

    private void removeHeartBeatRunnable() {
        if (handler != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }
    }

    /**
     * External preview URLs skip this time limit. Otherwise playback is cut once the position
     * passes previewEndTime; both values are compared in the same unit the player reports.
     */
    private void checkPreviewEnd(long currentPosition) {
        if (IS_EXT_PREV_URL) return;
        if (currentPosition > previewEndTime) {
            finishPreview();
        }
    }

    private void finishPreview() {
        IS_EXT_PREV_URL = false;
        IS_PREVIEW_PLAYING = false;
        binding.instaplay.stop();
        binding.instaplay.release();
        binding.image.setVisibility(View.VISIBLE);

        // isPlayType() returns a boxed value, so it is null-checked before unboxing. A missing
        // flag hides the play icon rather than throwing.
        if (currentItem != null && currentItem.getData() != null && currentItem.getData().isPlayType() != null && (currentItem.getData().isPlayType())) {
            binding.playIcon.setVisibility(View.VISIBLE);
        } else {
            binding.playIcon.setVisibility(View.GONE);
        }
        binding.skipPreview.setVisibility(View.GONE);
        try {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // IS_PREVIEW_PLAYED is only set on the login path; other flows leave it unchanged.
        if (IS_FOR_LOGIN) {
            IS_PREVIEW_PLAYED = true;
        }
    }


    private void setupExternalPlayContent(String adaptiveURL) {
        resetPlayerShowImage();
        mEventListener = new EventListener();
        // One listener object is registered for player, UI and track events.
        binding.instaplay.addPlayerEventListener(mEventListener);
        binding.instaplay.addPlayerUIListener(mEventListener);
        binding.instaplay.addMediaTrackEventListener(mEventListener);


        final InstaMediaItem mediaItem = new InstaMediaItem(adaptiveURL);

        // The cast context is attached before the media item is set, and the cast item is built
        // from the same URL.
        if (mCastContext != null) {
            binding.instaplay.setCastContext(mCastContext);
        }
        mediaItem.setInstaCastItem(getCastMediaItem(adaptiveURL));

        binding.instaplay.setMediaItem(mediaItem);
        // prepare() is called before play(), and the UI visibility flags are set in between.
        binding.instaplay.prepare();

        binding.instaplay.setSeekBArThumbnailVisibility(false);
        binding.instaplay.setSwipeVolumeVisible(true);
        binding.instaplay.setSwipeBrightnessVisible(false);

        binding.instaplay.setSeekBarVisibility(false);
        binding.instaplay.setCurrentProgVisible(false);

        binding.instaplay.setDurationTimeVisible(false);
        binding.instaplay.setForwardTimeVisible(false);
        binding.instaplay.setRewindVisible(false);
        binding.instaplay.setQualityVisibility(false);
        binding.instaplay.setMuteVisible(false);

        binding.instaplay.play();
        binding.instaplay.setBufferVisibility(true);
        binding.instaplay.setLanguageVisibility(false);
        binding.instaplay.setCaptionVisibility(true);
        binding.instaplay.setHDVisibility(false);
        binding.instaplay.setVideoQualitySelectionText(1, 1);

        // Full screen is applied only when the device is already landscape at setup time.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.instaplay.setFullScreen(true);
        }
        binding.image.setVisibility(View.GONE);
        binding.playIcon.setVisibility(View.GONE);
        binding.commingSoonImage.setVisibility(View.GONE);
    }


    private void showLoginConfirmationPopUp(String from) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.watch_later_layout);
        // The dialog can only be closed through its buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();

        final GradientTextView cancelButton = (GradientTextView) dialog.findViewById(R.id.cancel);

        final GradientTextView confirmButton = (GradientTextView) dialog.findViewById(R.id.confirm);
        final MyTextView title = (MyTextView) dialog.findViewById(R.id.warning);
        final MyTextView titleTop = (MyTextView) dialog.findViewById(R.id.title);

        titleTop.setVisibility(View.VISIBLE);
        titleTop.setText("Login");
        // from is matched case-insensitively; any value other than watchlater or playlist shows
        // the favourites text.
        if (from.equalsIgnoreCase("watchlater")) {
            title.setText(R.string.add_to_watchlist_login);
        } else if (from.equalsIgnoreCase("playlist")) {
            title.setText(R.string.add_to_playlist_login);
        } else {
            title.setText(R.string.add_to_fav_login);
        }
        cancelButton.setText(R.string.cancel);
        confirmButton.setText(R.string.proceed);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation to login starts before the dialog is closed.
                goToLoginPage();
                dialog.cancel();
            }
        });
    }

    /**
     * The listener is static, so the last one set is used by all instances.
     */
    public static void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    public void getAssociatedVideos(String catalogID, String contentID) {
        // A null or empty contentID skips the request entirely.
        if (!TextUtils.isEmpty(contentID)) {
            mApiService.getAssociatedVideos(catalogID, contentID)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((listResonse) -> {
                        // The response is stored even when it is null; only the list update is
                        // skipped. Errors are only printed.
                        genericResult.setListResonse(listResonse);
                        if (listResonse != null) {
                            updateRecyclerViewForAssociated(listResonse);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    private void updateRecyclerViewForAssociated(ListResonse detailsPageResponse) {
        // Missing data or theme falls back to the show listing. Only "movie" or "movies", ignoring
        // case, use the movie layout.
        if (detailsPageResponse.getData() == null || detailsPageResponse.getData().getTheme() == null) {
            showMoreInShowListingAssociated(detailsPageResponse);
        } else if (detailsPageResponse.getData().getTheme().equalsIgnoreCase("movie") || detailsPageResponse.getData().getTheme().equalsIgnoreCase("movies")) {
            showMoreInMovieListingAssociated(detailsPageResponse);
        } else {
            showMoreInShowListingAssociated(detailsPageResponse);
        }
    }

    private void showMoreInMovieListingAssociated(ListResonse detailsPageResponse) {
        // A new adapter is made only for the first page (PAGEINDEX below 1). Later pages append to
        // the existing adapter.
        if (PAGEINDEX < 1) {
            movieThemeAdapter = new MoreInMovieThemeAdapter(getActivity());
            binding.associatedItemView.setAdapter(movieThemeAdapter);
        }


        // This removes the currently open item from the associated list. The loop breaks right
        // after remove(), so the iterator never advances over the modified list. The catch covers
        // null items, content ids or data.
        try {
            for (Item item : detailsPageResponse.getData().getItems()) {
                if (item.getContentId().equalsIgnoreCase(currentItem.getData().getContentId())) {
                    detailsPageResponse.getData().getItems().remove(item);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty list hides the section and returns before anything is appended, so the adapter
        // keeps whatever it already holds.
        if (detailsPageResponse != null && movieThemeAdapter != null) {
            if (detailsPageResponse.getData().getItems() == null || detailsPageResponse.getData().getItems().size() == 0) {
                binding.associatedViewHolder.setVisibility(View.GONE);
                binding.linaerlayoutMoretitle.setVisibility(View.GONE);
                return;
            }
        }
        binding.associatedViewHolder.setVisibility(View.VISIBLE);
        movieThemeAdapter.appendUpdateItems(detailsPageResponse.getData().getItems());
        // This marks the list as exhausted. For example, 18 remaining items give 19 < 20, so it is
        // the last page; 19 items give 20 and it is not.
        if ((detailsPageResponse.getData().getItems().size() + 1) < 20) {
            IS_LAST_ELEMENT = true;
        }
        // The click listener is set again on every page load, and the newest one replaces the old
        // one.
        movieThemeAdapter.setOnItemClickListener(new MoreInMovieThemeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Item item) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // The page index is reset so the next associated load builds a fresh adapter
                // instead of appending to the old item's list.
                PAGEINDEX = 0;
                IS_PLAY_EVENT_FIRED = false;
                // This overwrites this fragment's own argument bundle in place. Later reads of
                // item_id and catalog_id therefore see the clicked item.
                Bundle bundle = getArguments();
                bundle.putString("item_id", item.getContentId());
                bundle.putString("catalog_id", item.getCatalogId());

                if (item.getCatalogObject() != null && item.getCatalogObject().getPlanCategoryType() != null)

                {
                    bundle.putString("plainCategoryType", item.getCatalogObject().getPlanCategoryType());
                }


                bundle.putString("displayTitle", item.getTitle());
                if (!TextUtils.isEmpty(item.getCatalogObject().getLayoutScheme())) {
                    bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                }
                new MovieDetailsFragment().setArguments(bundle);
                if (binding != null) {
                    binding.scrollLayout.scrollTo(0, 0);

                    if (isExpanded) {
                        isExpanded = false;
                        binding.description.setMaxLines(2);
                        binding.gradientShadow.setVisibility(View.VISIBLE);
                        binding.metaDataHolder.setVisibility(View.GONE);
                        // Rotating from 180 to 360 degrees around the centre brings the arrow back
                        // to its collapsed direction. fillAfter keeps it there once the animation
                        // ends.
                        RotateAnimation rotateAnimation = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(200);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setFillEnabled(true);
                        rotateAnimation.setFillAfter(true);
                        binding.downArrow.startAnimation(rotateAnimation);
                    }
                    resetPlayerShowImage();
                }
                // This clears the position saved for the previous item.
                CUR_PROGRESS_TIME = 0;

                binding.download.setVisibility(View.VISIBLE);
                binding.downloadProg.setVisibility(View.GONE);
                binding.image.setVisibility(View.VISIBLE);
                binding.download.setImageResource(R.drawable.ic_icon_download);
                binding.downloadText.setText("Download");
                isDownloadInitiated = false;
                binding.progressBar.setVisibility(View.GONE);
                resetPreviewFlags();
                getDetails();
            }
        });
    }

    private void showMoreInShowListingAssociated(ListResonse detailsPageResponse) {

        // Unlike the movie listing, this always creates a new adapter, whatever PAGEINDEX is.
        itemAdapter = new MoreInShowThemeAdapter(getActivity());
        binding.associatedItemView.setAdapter(itemAdapter);


        if (detailsPageResponse != null) {

            try {
                for (Item item : detailsPageResponse.getData().getItems()) {
                    if (item.getContentId().equalsIgnoreCase(currentItem.getData().getContentId())) {
                        detailsPageResponse.getData().getItems().remove(item);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (detailsPageResponse != null && itemAdapter != null) {
            // The same last-page rule as the movie listing: fewer than 19 remaining items means no
            // further page.
            if ((detailsPageResponse.getData().getItems().size() + 1) < 20) {
                IS_LAST_ELEMENT = true;
            }
            if (detailsPageResponse.getData().getItems() == null || detailsPageResponse.getData().getItems().size() == 0) {
                binding.associatedItemView.setVisibility(View.GONE);
                binding.linaerlayoutMoretitle.setVisibility(View.GONE);
            } else {
                binding.associatedViewHolder.setVisibility(View.VISIBLE);
                itemAdapter.appendUpdateItems(detailsPageResponse.getData().getItems());

                itemAdapter.setOnItemClickListener(new MoreInShowThemeAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(Item item) {
                        // Download state and preview flags are reset before getDetails() so
                        // nothing from the previous item carries over.
                        PAGEINDEX = 0;
                        IS_PLAY_EVENT_FIRED = false;
                        isDownloadInitiated = false;
                        binding.downloadProg.setVisibility(View.GONE);
                        binding.download.setVisibility(View.VISIBLE);
                        binding.download.setImageResource(R.drawable.ic_icon_download);
                        binding.downloadText.setText("Download");
                        binding.downloadProg.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        Bundle bundle = getArguments();
                        bundle.putString("item_id", item.getContentId());
                        bundle.putString("catalog_id", item.getCatalogId());
                        if (item.getCatalogObject() != null && item.getCatalogObject().getPlanCategoryType() != null) {
                            bundle.putString("plainCategoryType", item.getCatalogObject().getPlanCategoryType());
                        }
                        bundle.putString("displayTitle", item.getTitle());
                        if (!TextUtils.isEmpty(item.getCatalogObject().getLayoutScheme())) {
                            bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                        }
                        new MovieDetailsFragment().setArguments(bundle);
                        if (binding != null) {

                            binding.scrollLayout.scrollTo(0, 0);
                            if (isExpanded) {
                                isExpanded = false;
                                binding.description.setMaxLines(2);
                                binding.description.setVisibility(View.VISIBLE);
                                binding.metaDataHolder.setVisibility(View.GONE);
                                RotateAnimation rotateAnimation = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                                rotateAnimation.setDuration(200);
                                rotateAnimation.setInterpolator(new LinearInterpolator());
                                rotateAnimation.setFillEnabled(true);
                                rotateAnimation.setFillAfter(true);
                                binding.downArrow.startAnimation(rotateAnimation);
                            }
                            resetPlayerShowImage();
                        }
                        CUR_PROGRESS_TIME = 0;
                        resetPreviewFlags();
                        getDetails();
                    }
                });
            }
        }
    }

    private void updateProgressAndSetUpView(int progress) {
        binding.download.setVisibility(View.GONE);
        binding.downloadProg.setVisibility(View.VISIBLE);
        // progress is passed straight to the circular progress view, and the static icon is hidden
        // while it is shown.
        binding.downloadProg.setValue(progress);
        binding.progressBar.setVisibility(View.GONE);
        binding.downloadText.setVisibility(View.VISIBLE);
        binding.downloadText.setText("Downloading");
        Log.d(TAG, "!updateProgressAndSetUpView: ");
    }

    private void showDeleteAlertForPauseAndResume() {
        // If the fragment is detached there is no context for the dialog, so nothing is shown.
        if (getActivity() == null) {
            return;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.deleted_item_popup, null);

        final GradientTextView cancelButton = (GradientTextView) mView.findViewById(R.id.cancel);
        final MyTextView titleTop = (MyTextView) mView.findViewById(R.id.title);
        final GradientTextView buttonDelete = (GradientTextView) mView.findViewById(R.id.delete);

        titleTop.setText(PreferenceHandlerForText.getDeleteDownloadPopup(getActivity()));
        cancelButton.setText(PreferenceHandlerForText.getDeleteDownloadPopupnegative(getActivity()));
        buttonDelete.setText(PreferenceHandlerForText.getDeleteDownloadPopuppos(getActivity()));


        final AlertDialog dialog = alertDialogBuilder.create();

        cancelButton.setOnClickListener(view -> {
            dialog.dismiss();
        });

        buttonDelete.setOnClickListener(view -> {
            dialog.dismiss();
            // The download is removed from the downloader and from the view model using the same
            // content id.
            InstaDownloader.getInstance().deleteDownload(currentItem.getData().getContentId());
            downloadsViewModel.deleteVideo(currentItem.getData().getContentId());
            // An analytics failure is caught so the button reset below still runs. The event
            // reports the stored progress with the action "cancel".
            try {
                downloadEvent = new DownloadEvent(currentItem.getData().getTitle(), currentItem.getData().getTheme(), mDbScheme.getProgress(), currentItem.getData().getContentId(), "cancel", Helper.getDeviceType());
                this.mAnalyticsEvent.logDownloadEvent(downloadEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentVideoDownloaded = false;
            binding.download.setVisibility(View.VISIBLE);
            binding.downloadProg.setVisibility(View.GONE);
            binding.download.setImageResource(R.drawable.ic_icon_download);
            binding.downloadText.setText("Download");
        });
        // The custom view is attached after create() but before show(), which AlertDialog allows.
        dialog.setView(mView);

        dialog.getWindow().setDimAmount(0.8f);
        dialog.show();

    }

}
