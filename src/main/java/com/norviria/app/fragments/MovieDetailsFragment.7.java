package com.norviria.app.fragments;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.grabner.circleprogress.CircleProgressView;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.R;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.PreferenceHandlerForText;
import com.norviria.app.adapters.MoreInMovieThemeAdapter;
import com.norviria.app.adapters.MoreInShowThemeAdapter;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.GenericResult;
import com.norviria.app.model.Item;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.rest.ApiService;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Detail screen for a single movie. It also acts as the listener for swipe-to-refresh, download
 * progress and offline DRM events, so it must stay attached while those sources report.
 */
public class MovieDetailsFragment extends UniversalFragment implements SwipeRefreshLayout.OnRefreshListener, DownloadService.DownloadProgressListener, DrmOfflineEventListener {
    public static final String TAG = MovieDetailsFragment.class.getSimpleName();
    private ProgressBar alertProgressBar;
    private MovieDetailsBinding binding;
    String cbfc_rating;
    boolean isExpanded;
    private long CUR_PROGRESS_TIME;
    private boolean IS_PLAY_EVENT_FIRED = false;
    public boolean IS_PREVIEW_PLAYED;
    private boolean IS_PREVIEW_PLAYING;
    public boolean IS_FOR_LOGIN;
    /**
     * Page counter for the recommendation list. While it is below 1, the next response replaces
     * the adapter instead of appending to it.
     */
    private int PAGEINDEX;
    /**
     * Set once a response comes back shorter than the requested page of 20, which means no more
     * pages follow.
     */
    private boolean IS_LAST_ELEMENT;
    private MoreInShowThemeAdapter itemAdapter;
    private AlertDialog cancelAlertDialog;
    private CircleProgressView circleProgressView;
    private GradientTextView pauseTextView;
    private MyTextView titleTextView;
    private MyTextView subTitle;
    private MyTextView deleteSubTitle;
    private ImageView cancelDownloadAlertDialog;
    private ImageView pauseResumeIndicater;
    private DownloadDbScheme mDbScheme;
    private MoreInMovieThemeAdapter movieThemeAdapter;

    /**
     * Builds the pause/resume/delete dialog for the current download. The view fields are rebound
     * on every call, so they always point at the dialog shown most recently.
     */
    private void showCancelAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A null root means the layout's own root layout params are not applied; the dialog sizes
        // the view itself.
        ViewGroup viewGroup = null;
        final View customView = LayoutInflater.from(getActivity()).inflate(R.layout.pause_video_download, viewGroup);
        final LinearLayout pause = (LinearLayout) customView.findViewById(R.id.pause);
        final RelativeLayout delete = (RelativeLayout) customView.findViewById(R.id.delete);
        pauseTextView = (GradientTextView) customView.findViewById(R.id.pauseTextView);
        titleTextView = (MyTextView) customView.findViewById(R.id.title);
        subTitle = (MyTextView) customView.findViewById(R.id.subTitle);
        deleteSubTitle = (MyTextView) customView.findViewById(R.id.deleteSubTitle);
        cancelDownloadAlertDialog = (ImageView) customView.findViewById(R.id.download);
        final ImageView okImageView = (ImageView) customView.findViewById(R.id.ok);
        pauseResumeIndicater = (ImageView) customView.findViewById(R.id.pauseResumeIndicate);
        circleProgressView = (CircleProgressView) customView.findViewById(R.id.download_prog);
        alertProgressBar = (ProgressBar) customView.findViewById(R.id.progressBar);

        cancelAlertDialog = builder.create();

        // Without a stored download record, the dialog keeps whatever texts and icons the layout
        // defines.
        if (mDbScheme != null) {
            int progress = mDbScheme.getProgress();

            if (mDbScheme.isPaused()) {
                pauseResumeIndicater.setImageResource(R.drawable.ic_play_circle);
                circleProgressView.setVisibility(View.VISIBLE);
                circleProgressView.setValue(progress);
                subTitle.setText("Downloading will be resumed...");
                titleTextView.setText("Resume Download");
                pauseTextView.setText("Resume");
            } else {
                pauseResumeIndicater.setImageResource(R.drawable.d_pause);
                subTitle.setText("Downloading will be paused...");
                circleProgressView.setVisibility(View.VISIBLE);
                circleProgressView.setValue(progress);
                titleTextView.setText("Pause Download");
                pauseTextView.setText("Pause");
            }
        }

        okImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelAlertDialog != null) {
                    cancelAlertDialog.dismiss();
                }
            }
        });

        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Typeface f = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
                pauseTextView.setTypeface(f);
                // Toggles the stored paused flag first, so the texts below and the next dialog
                // reflect the new state.
                if (mDbScheme != null && mDbScheme.isPaused()) {
                    Log.d(TAG, "!onClick: Resuming ");
                    mDbScheme.setPaused(false);

                    titleTextView.setText(PreferenceHandlerForText.getcancelDownloadPopup(getActivity()));
                    // The label is followed by the stored percentage, so a progress of 42 shows as
                    // " (42%)".
                    pauseTextView.setText(PreferenceHandlerForText.getPauseDownload(getActivity()) + " (" + mDbScheme.getProgress() + "%)");
                    pauseTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pause_download, 0, 0, 0);
                    // Resuming updates the local record and then restarts the downloader for the
                    // same content id.
                    resumeDownload(mDbScheme);
                    alertProgressBar.setVisibility(View.VISIBLE);
                    InstaDownloader.getInstance().resumeStoppedDownload(mDbScheme.getContentId());

                } else {
                    mDbScheme.setPaused(true);
                    Log.d(TAG, "!onClick: Pausing ");
                    titleTextView.setText(PreferenceHandlerForText.getresumeDownloadPopup(getActivity()));
                    pauseTextView.setText(PreferenceHandlerForText.getResumeDownload(getActivity()) + " (" + mDbScheme.getProgress() + "%)");
                    InstaDownloader.getInstance().stopDownload(currentItem.getData().getContentId());
                }
                if (cancelAlertDialog != null) {
                    cancelAlertDialog.dismiss();
                }
            }
        });

        // The dialog is dismissed before the delete confirmation opens, so the two never show
        // together.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelAlertDialog != null) {
                    cancelAlertDialog.dismiss();
                }
                showDeleteAlertForPauseAndResume();
            }
        });

        cancelAlertDialog.setView(customView);
        // 0.8 dims the screen behind the dialog to 80% black.
        cancelAlertDialog.getWindow().setDimAmount(0.8f);
        cancelAlertDialog.show();

    }

    private GenericResult genericResult;
    private ApiService mApiService;
    private ShowDetailsResponse currentItem;

    private boolean isDownloadInitiated;

    private void showEmptyMessage() {
        binding.playerContainer.setVisibility(View.GONE);
        binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
        binding.scrollLayout.setVisibility(View.GONE);
    }

    /**
     * Unlike showEmptyMessage, this leaves the error layout as it is.
     */
    private void hideUI(){
        binding.playerContainer.setVisibility(View.GONE);
        binding.scrollLayout.setVisibility(View.GONE);
    }
    private void showUI(){
        binding.playerContainer.setVisibility(View.VISIBLE);
        binding.scrollLayout.setVisibility(View.VISIBLE);
    }



    /**
     * Requests up to 20 recommendations, starting at offset 0. Nothing is requested when the
     * catalog id is empty or the genre list is empty.
     */
    @SuppressLint("CheckResult")
    public void getMoreShowsV2(String catalogid, List<String> genres, String language) {
        if (!TextUtils.isEmpty(catalogid)) {
            if (genres.size() > 0) {
                // Joins the genres with commas, so ["Drama", "Action"] becomes "Drama,Action".
                StringBuilder formatedLenguages = new StringBuilder();
                for (String lang : genres) {
                    if (Objects.equals(lang, genres.get(0))) {
                        formatedLenguages.append(lang);
                    } else {
                        formatedLenguages.append(",");
                        formatedLenguages.append(lang);
                    }
                }
                String langs = formatedLenguages.toString();
                Log.d("test", langs);
                // The parental-control setting is sent as the text "true" or "false".
                String state =  PreferenceHandler.getIsParentControlEnabled(getContext()) + "";
                mApiService.getRecommetedList(catalogid, langs, language,0,20, state).
                        subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ListResonse>() {
                            @Override
                            public void call(ListResonse detailsPageResponse) {
                                // The response is stored even when it is null.
                                genericResult.setListResonse(detailsPageResponse);
                                if (detailsPageResponse != null) {
                                    updateRecyclerView(detailsPageResponse);
                                    if (detailsPageResponse.getData().getItems().size() == 0) {
                                        binding.linaerlayoutMoretitle.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On failure the recommendation section is left as it was.
                                throwable.printStackTrace();
                            }
                        });
            }
        }
    }

    private void updateRecyclerView(ListResonse detailsPageResponse) {
        if (detailsPageResponse.getData() != null && detailsPageResponse.getData().getTheme() != null) {
            // A theme of "Movie" or "Movies" in any letter case uses the movie layout. Any other
            // theme, or no theme at all, falls back to the show layout.
            if (detailsPageResponse.getData().getTheme().equalsIgnoreCase("Movie") || detailsPageResponse.getData().getTheme().equalsIgnoreCase("Movies")) {

                showMoreInMovieListing(detailsPageResponse);

            } else {
                showMoreInShowListing(detailsPageResponse);
            }
        } else {
            showMoreInShowListing(detailsPageResponse);
        }

    }

    private void showMoreInShowListing(ListResonse detailsPageResponse) {
        // The first page creates a fresh adapter. Later pages reuse it and append to it.
        if (PAGEINDEX < 1) {
            itemAdapter = new MoreInShowThemeAdapter(getActivity());
            binding.moreItemView.setAdapter(itemAdapter);
        }
        if (detailsPageResponse != null) {
            try {
                // Removing through the iterator drops every entry matching the item on screen
                // without breaking the iteration.
                Iterator<Item> iterator = detailsPageResponse.getData().getItems().iterator();
                while (iterator.hasNext()) {
                    Item item = iterator.next();
                    if (item.getContentId().equalsIgnoreCase(currentItem.getData().getContentId())) {
                        iterator.remove();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (detailsPageResponse != null) {
            // When no adapter was created, the response is ignored.
            if (itemAdapter != null) {
                if (detailsPageResponse.getData().getItems() != null && detailsPageResponse.getData().getItems().size() != 0) {
                    binding.linsecond.setVisibility(View.VISIBLE);
                    binding.linaerlayoutMoretitle.setVisibility(View.VISIBLE);
                    itemAdapter.appendUpdateItems(detailsPageResponse.getData().getItems());
                    // The +1 counts the entry removed above. A full page of 20 holding the current
                    // item leaves 19, and 19 + 1 is not below 20, so it is not treated as the last
                    // page.
                    if (detailsPageResponse.getData().getItems().size() + 1 < 20) {
                        IS_LAST_ELEMENT = true;
                    }
                    // The listener is replaced on each page, so only the newest one is active.
                    itemAdapter.setOnItemClickListener(new MoreInShowThemeAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(final Item item) {
                            // Opening a recommendation reloads this same fragment. The arguments
                            // are rewritten with the clicked item's ids, and the page, playback
                            // and download state are reset before getDetails runs.
                            PAGEINDEX = 0;
                            IS_PLAY_EVENT_FIRED = false;
                            Bundle bundle = getArguments();
                            bundle.putString("item_id", item.getContentId());
                            bundle.putString("catalog_id", item.getCatalogId());
                            if (item.getCatalogObject() != null && item.getCatalogObject().getPlanCategoryType() != null)
                                bundle.putString("plainCategoryType", item.getCatalogObject().getPlanCategoryType());

                            bundle.putString("displayTitle", item.getTitle());

                            if (item.getCatalogObject() != null && !TextUtils.isEmpty(item.getCatalogObject().getLayoutScheme())) {
                                bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                            }
                            MovieDetailsFragment movieDetailsFragment = new MovieDetailsFragment();
                            movieDetailsFragment.setArguments(bundle);

                            if (binding != null) {
                                binding.scrollLayout.scrollTo(0, 0);
                                if (isExpanded) {
                                    isExpanded = false;
                                    // Collapses the description back to 3 lines. The arrow turns
                                    // from 180 to 360 degrees over 200 ms, and fillAfter keeps it
                                    // at its final angle.
                                    binding.description.setMaxLines(3);
                                    binding.gradientShadow.setVisibility(View.VISIBLE);
                                    binding.metaDataHolder.setVisibility(View.GONE);
                                    RotateAnimation rotateAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                    rotateAnimation.setDuration(200);
                                    rotateAnimation.setInterpolator(new LinearInterpolator());
                                    rotateAnimation.setFillEnabled(true);
                                    rotateAnimation.setFillAfter(true);

                                    binding.downArrow.startAnimation(rotateAnimation);
                                }
                                resetPlayerShowImage();
                            }
                            // Playback position starts from zero for the newly selected item.
                            CUR_PROGRESS_TIME = 0;
                            binding.download.setVisibility(View.VISIBLE);
                            binding.downloadProg.setVisibility(View.GONE);
                            binding.download.setImageResource(R.drawable.ic_icon_download);
                            binding.downloadText.setText("Download");
                            // The download controls go back to their idle state, so the new item
                            // does not show the previous item's progress.
                            isDownloadInitiated = false;
                            binding.progressBar.setVisibility(View.GONE);
                            resetPreviewFlags();
                            binding.image.setVisibility(View.VISIBLE);
                            getDetails();
                        }
                    });
                } else {
                    binding.linaerlayoutMoretitle.setVisibility(View.GONE);
                    binding.linsecond.setVisibility(View.GONE);

                }
            }
        }
    }

    private void showMoreInMovieListing(ListResonse detailsPageResponse) {
        // Same first-page rule as the show listing: only the first page installs a new adapter.
        if (PAGEINDEX < 1) {
            movieThemeAdapter = new MoreInMovieThemeAdapter(getActivity());
            binding.moreItemView.setAdapter(movieThemeAdapter);
        }
        Log.d("detailspagedata", String.valueOf(detailsPageResponse.getData().getItems().size()) + " ");
        try {
            Iterator<Item> iterator = detailsPageResponse.getData().getItems().iterator();
            while (iterator.hasNext()) {
                Item item = iterator.next();
                if (item.getContentId().equalsIgnoreCase(currentItem.getData().getContentId())) {
                    // The entry is removed through the list rather than the iterator. The break
                    // stops the loop right away, so the iterator is never advanced over the
                    // changed list. Only the first match is removed.
                    detailsPageResponse.getData().getItems().remove(item);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same last-page test as the show listing. For example, 12 returned entries with the
        // current item removed leave 11, and 11 + 1 < 20.
        if (detailsPageResponse.getData().getItems().size() + 1 < 20) {
            IS_LAST_ELEMENT = true;
        }
        if (detailsPageResponse.getData().getItems() != null && detailsPageResponse.getData().getItems().size() != 0) {

            // The see-all button appears only when at least 10 entries remain after filtering.
            if (detailsPageResponse.getData().getItems().size() >= 10) {
                binding.recommendedSeeAllBtn.setVisibility(View.VISIBLE);
            } else {
                binding.recommendedSeeAllBtn.setVisibility(View.GONE);

            }

            binding.linsecond.setVisibility(View.VISIBLE);
            binding.linaerlayoutMoretitle.setVisibility(View.VISIBLE);
            movieThemeAdapter.appendUpdateItems(detailsPageResponse.getData().getItems());

            movieThemeAdapter.setOnItemClickListener(new MoreInMovieThemeAdapter.ItemClickListener() {
                @Override
                public void onItemClick(final Item item) {
                    // Switching to another movie returns the screen to portrait first.
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    PAGEINDEX = 0;
                    IS_PLAY_EVENT_FIRED = false;
                    Bundle bundle = getArguments();
                    bundle.putString("item_id", item.getContentId());
                    bundle.putString("catalog_id", item.getCatalogId());
                    if (item.getCatalogObject() != null && item.getCatalogObject().getPlanCategoryType() != null)
                        bundle.putString("plainCategoryType", item.getCatalogObject().getPlanCategoryType());

                    bundle.putString("displayTitle", item.getTitle());

                    if (item.getCatalogObject() != null && !TextUtils.isEmpty(item.getCatalogObject().getLayoutScheme())) {
                        bundle.putString("layout_scheme", item.getCatalogObject().getLayoutScheme());
                    }

                    // Keeps the clicked item's rating for the screen that is about to reload.
                    cbfc_rating = item.getCbfc_rating();

                    MovieDetailsFragment movieDetailsFragment = new MovieDetailsFragment();
                    movieDetailsFragment.setArguments(bundle);

                    if (binding != null) {
                        binding.scrollLayout.scrollTo(0, 0);
                        if (isExpanded) {
                            isExpanded = false;
                            binding.description.setMaxLines(3);
                            binding.gradientShadow.setVisibility(View.VISIBLE);
                            binding.metaDataHolder.setVisibility(View.GONE);


                            RotateAnimation rotateAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                    isDownloadInitiated = false;
                    binding.download.setVisibility(View.VISIBLE);
                    binding.image.setVisibility(View.VISIBLE);


                    binding.download.setImageResource(R.drawable.ic_icon_download);
                    binding.downloadText.setText("Download");
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    getDetails();
                }
            });
            }
        else {
            binding.linsecond.setVisibility(View.GONE);
            binding.linaerlayoutMoretitle.setVisibility(View.GONE);
        }
    }

    private void resetPreviewFlags() {
        IS_PREVIEW_PLAYED = false;
        IS_PREVIEW_PLAYING = false;
        IS_FOR_LOGIN = false;
    }
}
