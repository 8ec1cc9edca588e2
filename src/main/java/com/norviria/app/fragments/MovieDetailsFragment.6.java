package com.norviria.app.fragments;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.exoplayer2.offline.Download;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.customeUI.GradientTextView;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.AddPlayListItems;
import com.norviria.app.model.DataError;
import com.norviria.app.model.DownloadEvent;
import com.norviria.app.model.Listitem;
import com.norviria.app.model.NewEvents;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.rest.ApiService;
import com.norviria.app.viewModel.MyDownloadsViewModel;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Details screen for one title. It handles pull-to-refresh, download state callbacks, and adding
 * to or removing from the watch-later and rating lists.
 */
public class MovieDetailsFragment extends UniversalFragment
        implements SwipeRefreshLayout.OnRefreshListener, DownloadService.DownloadProgressListener, DrmOfflineEventListener {

    private MovieDetailsBinding binding;
    private ShowDetailsResponse currentItem;
    private boolean isItemInWatchLater, isItemInFavorite, currentVideoDownloaded;
    private ApiService mApiService;
    private NewEvents newEvents;
    private String listIdSelected, listIdSelectedFavorite;
    private Analytics mAnalyticsEvent;
    private DownloadEvent downloadEvent;
    /**
     * Static, so every instance of this fragment writes through the same view model.
     */
    private static MyDownloadsViewModel downloadsViewModel;
    private DownloadDbScheme mDbScheme;
    /**
     * Runs downloadCount on a one-second delay while a download is active.
     */
    final Handler downloadHandler;

    private final Runnable downloadCount;

    @Override
    public void onDownloadChanged(Download download) {
        // Progress is read once for every event but stored only in the STOPPED branch. COMPLETED
        // writes 100 instead.
        int progress = InstaDownloader.getInstance().getCurrentProgress(download.request.id);
        // A fresh record is built for each event. Only the flags set in each branch describe that
        // state, and the field mDbScheme is left as it is.
        DownloadDbScheme mDbScheme = new DownloadDbScheme();

        switch (download.state) {

            case Download.STATE_FAILED:
            {

                Log.d("DOWNLOAD_STATES", "FAILED");

                removeDownloadTimer();

                // Only the item shown on screen gets its buttons changed. Events for other
                // downloads still update their database record below.
                if (currentItem != null && currentItem.getData().getContentId().equalsIgnoreCase(download.request.id)) {

                    binding.download.setVisibility(View.VISIBLE);
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.download.setImageResource(R.drawable.ic_retry);
                    binding.downloadText.setText("Retry");
                    binding.progressBar.setVisibility(View.GONE);
                }

                mDbScheme.setDownloadFailed(true);
                mDbScheme.setDownloaded(false);
                mDbScheme.setPaused(false);
                mDbScheme.setInQue(false);
                mDbScheme.setDownloading(false);
                mDbScheme.setStarted(false);
                mDbScheme.setContentId(download.request.id);
                // Failures go through updateDownloadsFailed instead of updateDownloads, and
                // progress is not written.
                downloadsViewModel.updateDownloadsFailed(mDbScheme);
            }
            break;

            case Download.STATE_DOWNLOADING:
            {
                // Records in a shared constant which content id is downloading now. RESTARTING
                // sets it the same way.
                Constants.currentDownloadingVideoItemContentID = download.request.id;

                Log.d("DOWNLOAD_STATES", "DOWNLOADING");

                // Schedules downloadCount one second later. Each DOWNLOADING or RESTARTING event
                // posts it again. removeDownloadTimer drops every pending post of that runnable at
                // once.
                downloadHandler.postDelayed(downloadCount, 1000);
            }
            break;

            // Queued items show the in-queue icon and clear every other state flag.
            case Download.STATE_QUEUED:
            {
                Log.d("DOWNLOAD_STATES", "QUEUED");

                if (currentItem != null && currentItem.getData().getContentId().equalsIgnoreCase(download.request.id)) {
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.icon_inqueue);
                    binding.downloadText.setText("In Queue");
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                }

                // In the queued case the record's content id comes from the item on screen, not
                // from download.request.id. With no item loaded, the id stays unset.
                if (currentItem != null) {
                    mDbScheme.setContentId(currentItem.getData().getContentId());
                }

                mDbScheme.setInQue(true);
                mDbScheme.setDownloaded(false);
                mDbScheme.setPaused(false);
                mDbScheme.setDownloadFailed(false);
                mDbScheme.setDownloading(false);
                mDbScheme.setStarted(false);
                downloadsViewModel.updateDownloads(mDbScheme);
            }
            break;

            // A stopped download is shown as paused with a Resume label and keeps its progress in
            // the record.
            case Download.STATE_STOPPED: {
                Log.d("DOWNLOAD_STATES", "STOPPED");

                // Stops the progress timer first so a pending tick does not redraw progress over
                // the Resume state.
                removeDownloadTimer();

                mDbScheme.setContentId(download.request.id);
                mDbScheme.setProgress(progress);
                mDbScheme.setDownloaded(false);
                mDbScheme.setPaused(true);
                mDbScheme.setInQue(false);
                mDbScheme.setDownloading(false);
                mDbScheme.setDownloadFailed(false);
                // started stays true for a paused download, marking that partial data exists.
                // Queued, failed and completed records set it false.
                mDbScheme.setStarted(true);
                downloadsViewModel.updateDownloads(mDbScheme);

                if (currentItem != null && currentItem.getData().getContentId().equalsIgnoreCase(download.request.id)) {
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.icon_pause);
                    binding.downloadText.setText("Resume");
                    binding.downloadText.setVisibility(View.VISIBLE);
                }


            }
            break;

            case Download.STATE_COMPLETED: {
                Log.d("DOWNLOAD_STATES", "COMPLETED");

                removeDownloadTimer();
                mDbScheme.setContentId(download.request.id);
                // A completed download always stores 100, whatever the downloader last reported.
                mDbScheme.setProgress(100);
                mDbScheme.setDownloaded(true);
                mDbScheme.setDownloading(false);
                mDbScheme.setPaused(false);
                mDbScheme.setInQue(false);
                mDbScheme.setDownloadFailed(false);
                mDbScheme.setStarted(false);
                downloadsViewModel.updateDownloads(mDbScheme);

                if (currentItem != null && currentItem.getData().getContentId().equalsIgnoreCase(download.request.id)) {
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.download.setVisibility(View.VISIBLE);
                    binding.download.setImageResource(R.drawable.download_completed);
                    binding.downloadText.setText("Downloaded");
                    // Lets the download button act on a finished file instead of starting a new
                    // download.
                    currentVideoDownloaded = true;

                }

            }
            break;

            // Removal only logs here. The record is removed where the delete is requested.
            case Download.STATE_REMOVING: {
                Log.d("DOWNLOAD_STATES", "REMOVING");
            }
            break;

            case Download.STATE_RESTARTING: {
                Constants.currentDownloadingVideoItemContentID = download.request.id;

                Log.d("DOWNLOAD_STATES", "RESTARTING");

                downloadHandler.postDelayed(downloadCount, 1000);
            }
            break;

            default:
                break;
        }
    }

    /**
     * Called when the download service has no more work, so the progress timer is stopped.
     */
    @Override
    public void onIdle() {
        Log.d("DOWNLOAD_STATES", "onIdle");

        removeDownloadTimer();
    }

    private void removeDownloadTimer() {

        downloadHandler.removeCallbacks(downloadCount);
    }


    private void addToWatchlater(String listName) {
        AddPlayListItems items = new AddPlayListItems();
        Listitem listitem = new Listitem();

        // Item and catalog ids come from the fragment arguments; the media type comes from the
        // loaded item.
        String itemId = getArguments().getString("item_id");
        String catalogId = getArguments().getString("catalog_id");
        String theme = currentItem.getData().getTheme();
        listitem.setCatalogId(catalogId);
        listitem.setContentId(itemId);
        listitem.setMedia_type(theme);
        items.setAuthToken("YOUR_AUTH_TOKEN");
        items.setListitem(listitem);

        // The progress dialog is dismissed in both the success and the error callbacks.
        Helper.showProgressDialog(getActivity());
        mApiService.setWatchLater(PreferenceHandler.getSessionId(getActivity()), listName, items)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject s) {
                        // "watchlater" selects the watch-later list. Any other list name is
                        // handled as the rating list and updates the rating button and
                        // listIdSelectedFavorite.
                        if (listName.equals("watchlater")) {
                            isItemInWatchLater = true;
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.back_arrow_color);
                            binding.watchLaterTxt.setTextColor(defaultColor);
                            binding.watchLaterTxt.setText("Added to List");
                            binding.watchLaterImg.setImageResource(R.drawable.ic_icon_addedtowatchlist);
                            Helper.showAddedtoListToast(getActivity(), getString(R.string.added_to_watch_list));

                            // Reads the first genre, so the item must carry at least one.
                            newEvents = new NewEvents(Constants.Watch_later, currentItem.getData().getTheme(), currentItem.getData().getTitle(), (String) currentItem.getData().getGenres().get(0),
                                    currentItem.getData().getLanguage(), PreferenceHandler.getUserId(getActivity()), com.norviria.app.Utils.Helper.getDeviceType(), Constants.USER_SOURCE);
                            mAnalyticsEvent.newAppEvents(newEvents);

                            JsonArray jsonArray = s.getAsJsonArray("data");
                            // Each loop pass overwrites listIdSelected, so with several entries
                            // the last listitem_id wins. An empty array keeps the previous value.
                            // deleteItemFromWatchLater later needs this id.
                            for (JsonElement list : jsonArray) {
                                JsonObject jsonObject = list.getAsJsonObject();
                                JsonElement jsonElement = jsonObject.get("listitem_id");
                                listIdSelected = jsonElement.getAsString();
                            }

                        } else {
                            binding.favoriteImg.setImageResource(R.drawable.icon_rate_clicked);
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.ratingColor);
                            binding.ratingTxt.setTextColor(defaultColor);
                            binding.ratingTxt.setText("Rated");
                            isItemInFavorite = true;

                            JsonArray jsonArray = s.getAsJsonArray("data");
                            for (JsonElement list : jsonArray) {
                                JsonObject jsonObject = list.getAsJsonObject();
                                JsonElement jsonElement = jsonObject.get("listitem_id");
                                listIdSelectedFavorite = jsonElement.getAsString();
                            }
                        }

                        // Dismissed only after the buttons and the stored listitem id are updated.
                        Helper.dismissProgressDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // On failure the flag goes back to "not in list", so the next tap tries to
                        // add again.
                        if (listName.equals("watchlater"))
                            isItemInWatchLater = false;
                        else
                            isItemInFavorite = false;

                        Helper.dismissProgressDialog();
                        DataError error = Constants.getErrorMessage(throwable);
                        error.getError().getMessage();
                        int errorCode = error.getError().getCode();
                        // The checks run left to right. The cast to HttpException is reached only
                        // when an activity is attached and the body carried error code 1016. A 422
                        // with that code is treated as an expired session: stored login and search
                        // history are cleared and the session-expired screen is shown.
                        if (getActivity() != null && errorCode == 1016 && ((HttpException) throwable).code() == 422) {

                            binding.favoriteImg.setImageResource(R.drawable.icon_rating);
                            binding.favoriteImg.setColorFilter(null);
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.txt_color);
                            binding.ratingTxt.setTextColor(defaultColor);

                            binding.watchLaterImg.setImageResource(R.drawable.ic_icon_addtowatchlist);
                            binding.watchLaterImg.setColorFilter(null);
                            binding.watchLaterTxt.setTextColor(defaultColor);
                            binding.watchLaterTxt.setText("Add to List");

                            binding.ratingTxt.setText("Rate");
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }
                    }
                });
    }

    /**
     * listId is the listitem_id returned when the item was added, not the content id.
     */
    private void deleteItemFromWatchLater(String listName, String listId) {

        Helper.showProgressDialog(getActivity());
        mApiService.removeWatchLaterItem(PreferenceHandler.getSessionId(getActivity()), listId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Helper.dismissProgressDialog();
                        if (listName.equals("watchlater")) {
                            isItemInWatchLater = false;
                            Helper.showAddedtoListToast(getActivity(), "Removed from MyList!");
                            binding.watchLaterImg.setImageResource(R.drawable.ic_icon_addtowatchlist);
                            binding.watchLaterImg.setColorFilter(null);
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.txt_color);
                            binding.watchLaterTxt.setTextColor(defaultColor);
                            binding.watchLaterTxt.setText("Add to List");
                        } else {
                            isItemInFavorite = false;
                            binding.favoriteImg.setImageResource(R.drawable.icon_rating);
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.txt_color);
                            binding.favoriteImg.setColorFilter(null);
                            binding.ratingTxt.setTextColor(defaultColor);
                            binding.ratingTxt.setText("Rate");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // On failure the flag goes back to "in list", so the item still counts as
                        // added.
                        if (listName.equals("watchlater"))
                            isItemInWatchLater = true;
                        else
                            isItemInFavorite = true;
                        Helper.dismissProgressDialog();
                        DataError error = Constants.getErrorMessage(throwable);
                        error.getError().getMessage();
                        int errorCode = error.getError().getCode();
                        if (getActivity() != null && errorCode == 1016 && ((HttpException) throwable).code() == 422) {
                            Helper.clearLoginDetails(getActivity());

                            binding.watchLaterImg.setImageResource(R.drawable.ic_watchlist_deactive);
                            binding.watchLaterImg.setColorFilter(null);
                            int defaultColor = ContextCompat.getColor(getContext(), R.color.txt_color);
                            binding.watchLaterTxt.setTextColor(defaultColor);

                            binding.favoriteImg.setImageResource(R.drawable.icon_rating);
                            binding.favoriteImg.setColorFilter(null);
                            binding.watchLaterTxt.setTextColor(defaultColor);
                            binding.watchLaterTxt.setText("Rate");
                            Helper.clearLoginDetails(getActivity());
                            Helper.showSessionExpired((AppCompatActivity) getActivity());
                            Helper.deleteSearchHistory(getActivity());
                        }
                    }
                });
    }

    private void showDeleteAlert() {
        // Pauses playback so the video does not keep playing behind the dialog.
        if (binding.instaplay != null)
            binding.instaplay.pause();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.deleted_item_popup, null);
        GradientTextView cancel = (GradientTextView) view.findViewById(R.id.cancel);
        MyTextView title = (MyTextView) view.findViewById(R.id.title);
        GradientTextView delete = (GradientTextView) view.findViewById(R.id.delete);

        title.setText("Delete download ");
        cancel.setText("Cancel");
        delete.setText("Delete");

        AlertDialog alertDialog = builder.create();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();

                // Cleared before deleting, so the button no longer counts as downloaded even while
                // deletion runs.
                currentVideoDownloaded = false;
                // The database record is removed first, then the file through the downloader, both
                // by the content id shown.
                downloadsViewModel.deleteVideo(currentItem.getData().getContentId());
                InstaDownloader.getInstance().deleteDownload(currentItem.getData().getContentId());

                // Analytics is wrapped so a failure there does not skip resetting the download
                // button below.
                try {
                    downloadEvent = new DownloadEvent(currentItem.getData().getTitle(), currentItem.getData().getTheme(), mDbScheme.getProgress(),
                            currentItem.getData().getContentId(), "cancel", Helper.getDeviceType());
                    mAnalyticsEvent.logDownloadEvent(downloadEvent);
                }catch (Exception e)
                {e.printStackTrace();}

                binding.download.setVisibility(View.VISIBLE);
                binding.downloadProg.setVisibility(View.GONE);
                binding.download.setImageResource(R.drawable.ic_icon_download);
                binding.downloadText.setText("Download");


            }
        });

        alertDialog.setView(view);
        // The window exists only after create(). Dim amount 0.8 darkens the screen behind the
        // dialog to 80%.
        alertDialog.getWindow().setDimAmount(0.8f);
        alertDialog.show();
    }

    /**
     * Asks whether to cancel a download that is still in progress. Confirming removes both the
     * record and the partial file.
     */
    private void showRemoveAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.cancel_dialog, null);
        GradientTextView cancel = (GradientTextView) view.findViewById(R.id.cancel);
        GradientTextView doNotCancel = (GradientTextView) view.findViewById(R.id.do_not_cancel);
        MyTextView title = (MyTextView) view.findViewById(R.id.title);

        title.setText("Do you want to cancel the download?");
        cancel.setText("Cancel");
        doNotCancel.setText("Go Back");

        AlertDialog alertDialog = builder.create();

        // This button confirms the cancellation; "do_not_cancel" only closes the dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                downloadsViewModel.deleteVideo(currentItem.getData().getContentId());
                InstaDownloader.getInstance().deleteDownload(currentItem.getData().getContentId());

                try {
                    downloadEvent = new DownloadEvent(currentItem.getData().getTitle(), currentItem.getData().getTheme(), mDbScheme.getProgress(),
                            currentItem.getData().getContentId(), "cancel", Helper.getDeviceType());
                    mAnalyticsEvent.logDownloadEvent(downloadEvent);
                }catch (Exception e)
                {e.printStackTrace();}

                binding.download.setVisibility(View.VISIBLE);
                binding.downloadProg.setVisibility(View.GONE);
                binding.download.setImageResource(R.drawable.ic_icon_download);
                binding.downloadText.setText("Download");

                // The dialog is dismissed last here, after the delete, analytics and button reset.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }

            }
        });

        doNotCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });

        alertDialog.setView(view);
        alertDialog.getWindow().setDimAmount(0.8f);
        alertDialog.show();
    }
}
