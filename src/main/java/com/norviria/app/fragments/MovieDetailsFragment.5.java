package com.norviria.app.fragments;
import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.offline.Download;
import com.norviria.app.Analytics.Analytics;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.MyApplication;
import com.norviria.app.R;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.Helper;
import com.norviria.app.Utils.MemoryChecker;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.Utils.PreferenceHandlerForText;
import com.norviria.app.Utils.ThumnailFetcher;
import com.norviria.app.adapters.SelectQualityAdapter;
import com.norviria.app.customeUI.MyTextView;
import com.norviria.app.databinding.MovieDetailsBinding;
import com.norviria.app.model.DRMDownload;
import com.norviria.app.model.Data;
import com.norviria.app.model.DataError;
import com.norviria.app.model.DownloadEvent;
import com.norviria.app.model.HlsPlayUrl;
import com.norviria.app.model.PlayListResponse;
import com.norviria.app.model.PlaylistRequestObject;
import com.norviria.app.model.ShowDetailsResponse;
import com.norviria.app.model.Subtitles;
import com.norviria.app.rest.ApiService;
import com.norviria.app.viewModel.MyDownloadsViewModel;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.DrmOfflineEventListener;
import com.lansarex.ott.instaplaysdk.DRM.DRMoffline.InstaDownloader;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Shows a movie's details and drives its offline DRM download: picking a quality, queueing the
 * download with InstaDownloader, recording it in the downloads database, fetching subtitles, and
 * reflecting download progress in the UI.
 */
public class MovieDetailsFragment extends UniversalFragment implements SwipeRefreshLayout.OnRefreshListener, DownloadService.DownloadProgressListener, DrmOfflineEventListener {
    private ApiService mApiService;
    private ShowDetailsResponse currentItem;
    private MovieDetailsBinding binding;
    private String quality,newSource, subtitles;
    private boolean dataLoadedSuccessfully, playAfterClickOnOk, currentVideoDownloaded, isDownloadInitiated;
    /**
     * Static, so this flag is shared by every instance of the fragment; getUserDownloadStates
     * resets it to false before each playlist request.
     */
    private static boolean IS_MEDIA_ACTIVE_SENT;
    private static MyDownloadsViewModel downloadsViewModel;
    private AlertDialog qualitySelectionDialog;
    private String mSelectedQuality;
    private int mSelectedPosition;
    private MyTextView selectQualityText;
    private Analytics mAnalyticsEvent;
    private DownloadEvent downloadEvent;
    /**
     * Branch order matters: queued is checked first, then paused, then completed, then 100%
     * progress, and anything else falls through to resume. A null model re-fetches the playlist
     * only when this fragment started the download. An IOException from the downloader calls is
     * rethrown unchecked, so it reaches whoever delivered the update.
     */
    private void updateDownloadUi(DownloadDbScheme progressModel) {
        try {
            if (progressModel != null) {
                boolean isDownloaded = progressModel.isDownloaded();
                int isDownloading = InstaDownloader.getInstance().getCurrentProgress(currentItem.getData().getContentId());
                Download currentDownload = InstaDownloader.getInstance().getDownloadDetailFor(currentItem.getData().getContentId());

                // && binds tighter than ||, so this reads isInQue() || (currentDownload != null &&
                // state == STATE_QUEUED); the null check guards only the second half.
                if (progressModel.isInQue() || currentDownload != null && currentDownload.state == Download.STATE_QUEUED) {
                    binding.download.setImageResource(R.drawable.icon_inqueue);
                    binding.downloadText.setText("In Queue");
                    binding.downloadProg.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                }

                else if (progressModel.isPaused()) {
                    binding.download.setImageResource(R.drawable.icon_pause);

                    binding.downloadText.setText("Resume");
                    if(isDownloadInitiated) {
                        showCancelAlert();
                    }

                }  else if (isDownloaded) {
                    binding.download.setImageResource(R.drawable.download_completed);
                    binding.downloadProg.setVisibility(View.GONE);
                    currentVideoDownloaded = true;
                    binding.downloadText.setText("Downloaded");

                }  else if (isDownloading == 100) {
                    if(isDownloadInitiated) {
                        getUserDownloadStates(currentItem.getData());
                    }
                }
                else {
                    // Any other state asks the downloader to resume, so calling this method can
                    // restart a stopped download as a side effect.
                    InstaDownloader.getInstance().resumeStoppedDownload(currentItem.getData().getContentId());
                    binding.downloadText.setVisibility(View.VISIBLE);
                    binding.downloadText.setText("Downloading");
                }
            } else {
                if(isDownloadInitiated) {
                    getUserDownloadStates(currentItem.getData());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Requests the playlist for the item named in the fragment arguments and, on success, opens
     * the quality flow. Returns without doing anything when the user is not logged in.
     */
    private void getUserDownloadStates(Data playListResponse) {
        if (!PreferenceHandler.isLoggedIn(getActivity()))
            return;
        // The shared playlist list is emptied before every request, so callers never see items
        // from an earlier item.
        Constants.PLAYLISTITEMSFORCURRENTITEM.clear();
        IS_MEDIA_ACTIVE_SENT=false;
        String id = PreferenceHandler.getSessionId(getActivity());
        String contentId = getArguments().getString("item_id");
        String catalogId = getArguments().getString("catalog_id");
        String category = getArguments().getString("plainCategoryType");
        String region = PreferenceHandler.getRegion(getActivity());
        String ts = Constants.epochtime();
        String apiKey = "YOUR_API_KEY";
        String security_key = "YOUR_SECURITY_KEY";
        // The hash covers catalogId, contentId, session id, timestamp and security key, joined
        // with no separator in exactly this order; reordering them or changing any value changes
        // the hash.
        String md5 = Constants.md5(catalogId + contentId + id + ts + security_key);
        PlaylistRequestObject playListRequest = new PlaylistRequestObject();
        playListRequest.setAuthToken(apiKey);
        playListRequest.setCatalogId(catalogId);
        playListRequest.setCategory(category);
        playListRequest.setContentId(contentId);
        playListRequest.setId(id);
        playListRequest.setMd5(md5);
        playListRequest.setRegion(region);
        playListRequest.setTs(ts);

        // The request runs on a new thread and the result comes back on the main thread, which
        // setUpDownload needs because it builds and shows a dialog.
        mApiService.getAllPlayListDetails(playListRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlayListResponse>() {
                    @Override
                    public void call(PlayListResponse playListResponse) {
                        setUpDownload(playListResponse.getPlayListResponse());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        DataError error = Constants.getErrorMessage(throwable);
                        String errorMessage = error.getError().getMessage();
                        int errorCode = error.getError().getCode();

                        // Set on the error path too, so this flag means the load finished,
                        // whatever the outcome.
                        dataLoadedSuccessfully = true;
                        if (getActivity() != null) {
                            // Login details are cleared only when the error code is 1016 and the
                            // HTTP status is 422. The cast relies on code-1016 errors always
                            // arriving as an HttpException.
                            if (errorCode == 1016) {
                                HttpException httpException = (HttpException) throwable;
                                if (httpException.code() == 422) {
                                    //Session expired
                                    Helper.clearLoginDetails(getActivity());
                                    Helper.showSessionExpired((AppCompatActivity) getActivity());
                                    Helper.deleteSearchHistory(getActivity());

                                }
                            }
                        }
                    }
                });
    }

    private void setUpDownload(com.norviria.app.model.Data playListResponse) {
        DRMDownload drmDownload = new DRMDownload();
        drmDownload.setContentId(currentItem.getData().getContentId());
        drmDownload.setTitle(currentItem.getData().getTitle());
        setUpDownloadPopup(playListResponse, drmDownload);
    }

    /**
     * Maps each HLS rendition index to a formatted size such as "850 MB" or "1.2 GB".
     * continueDownload later uses the chosen index into the same list, so adapter positions must
     * follow list order. A saved quality preference skips the dialog entirely.
     */
    private void setUpDownloadPopup(Data playListResponse, DRMDownload drmDownload) {
        List<HlsPlayUrl> hlsPlayUrls = playListResponse.getAdaptiveUrls().getHlsPlayUrls();
        Map<Integer, String> qualityWithSize = new HashMap<>();
        for (int i = 0; i < hlsPlayUrls.size(); i++) {
            String quality = Formatter.formatShortFileSize(getActivity(), hlsPlayUrls.get(i).getSize().intValue());
            qualityWithSize.put(i, quality);
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.select_video_quality, null);
        selectQualityText = dialogView.findViewById(R.id.select_quality);
        RecyclerView qualityView = dialogView.findViewById(R.id.qualityView);
        CheckBox mCheckBox = dialogView.findViewById(R.id.checkBox);
        SelectQualityAdapter adapter = new SelectQualityAdapter(getActivity());
        qualityView.setAdapter(adapter);
        adapter.setQuality(new SelectQualityAdapter.SelectQualityListener() {
            @Override
            public void onSelectQuality(String quality, int position) {
                mSelectedQuality = quality;
                mSelectedPosition = position;
            }
        });
        qualityView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.updateData(qualityWithSize);
        MyTextView ok = dialogView.findViewById(R.id.ok);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mSelectedQuality)) {
                    long MBFreeSpace = MemoryChecker.checkMemory();
                    // Keeps only digits and dots, so "1.2 GB" gives 1.2 and "850 MB" gives 850. A
                    // label with no digits makes parseFloat throw NumberFormatException.
                    Float fileSize = Float.parseFloat(mSelectedQuality.replaceAll("[^.0-9]", ""));
                    // Only GB sizes are compared with free space; MB and other labels go straight
                    // to the download.
                    if (mSelectedQuality.contains("GB")) {
                        if (MBFreeSpace < fileSize) {
                            if (qualitySelectionDialog != null) {
                                qualitySelectionDialog.dismiss();
                            }
                            showNoMemoryPopUp();
                        } else {
                            Helper.updateDownloadPref(getActivity(), mCheckBox.isChecked(), mSelectedPosition);

                            continueDownload(playListResponse, drmDownload);
                        }
                    } else if (mSelectedQuality.contains("MB")) {
                        Helper.updateDownloadPref(getActivity(), mCheckBox.isChecked(), mSelectedPosition);

                        continueDownload(playListResponse, drmDownload);
                    } else {
                        Helper.updateDownloadPref(getActivity(), mCheckBox.isChecked(), mSelectedPosition);
                        continueDownload(playListResponse, drmDownload);
                    }
                    // Positions 0, 1 and 2 map to High, Medium and Low for analytics; any other
                    // position logs an empty string. The event reads the first genre, so the genre
                    // list must not be empty.
                    String quality = "";
                    if (mSelectedPosition==0){
                        quality = "High";
                    }
                    else if (mSelectedPosition==1){
                        quality = "Medium";
                    }
                    else if (mSelectedPosition==2)
                    {
                        quality = "Low";
                    }
                    downloadEvent = new DownloadEvent(newSource, currentItem.getData().getTitle(), currentItem.getData().getGenres().get(0), currentItem.getData().getLanguage(), quality, currentItem.getData().getMediaType(), "video", Helper.getDeviceType());
                    mAnalyticsEvent.logDownloadEvent(downloadEvent);

                } else {
                    Helper.showToast(getActivity(), PreferenceHandlerForText.getQualityCheckMustText(getActivity()), R.drawable.ic_cross);
                }
            }
        });
        dialogBuilder.setView(dialogView);
        qualitySelectionDialog = dialogBuilder.create();
        // Dismissing clears the choice, so pressing OK without picking a quality shows the toast
        // instead of downloading.
        qualitySelectionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mSelectedQuality = "";
                mSelectedPosition = 0;
            }
        });

        // A saved index above -1 is used in place of the dialog. An index past the current
        // rendition list gives a null quality label.
        int position = PreferenceHandler.getDownloadQualityPref(getActivity());
        if (position > -1) {
            mSelectedPosition = position;
            mSelectedQuality = qualityWithSize.get(position);
            doMemoryCheckAndProceedToDownload(mSelectedQuality, playListResponse, drmDownload);
            qualitySelectionDialog.dismiss();
        } else {
            if (!qualitySelectionDialog.isShowing()) {
                qualitySelectionDialog.getWindow().setDimAmount((float) 0.8);
                qualitySelectionDialog.show();
            }
        }
    }

    /**
     * Starts the download first, then stores a row flagged only as in queue, which is the state
     * updateDownloadUi checks first. Only the first subtitle track is fetched.
     */
    private void continueDownload(Data playListResponse, DRMDownload drmDownload) {
        Helper.dismissProgressDialog();
        String selectedQualityUrl = playListResponse.getAdaptiveUrls().getHlsPlayUrls().get(mSelectedPosition).getPlaybackUrl();
        drmDownload.setSelectedQualityUrl(selectedQualityUrl);

        String licenseUrl = playListResponse.getAdaptiveUrls().getLiscenseUrls().getHls().getLaUrl();
        drmDownload.setLicense_url(licenseUrl);
        downloadFile(drmDownload);

        DownloadDbScheme download = new DownloadDbScheme();
        download.setContentId(currentItem.getData().getContentId());
        download.setCatalogId(currentItem.getData().getCatalogId());
        download.setTitle(drmDownload.getTitle());
        download.setSelectedQualityUrl(selectedQualityUrl);
        download.setLicense_url(playListResponse.getAdaptiveUrls().getLiscenseUrls().getHls().getLaUrl());
        download.setPlanCategoryType(getArguments().getString("plainCategoryType"));
        download.setUserId(PreferenceHandler.getUserId(getActivity()));
        download.setThumnailUrl(ThumnailFetcher.fetchAppropriateThumbnail(currentItem.getData().getThumbnails(), "t_16_9_small"));
        download.setTheme(currentItem.getData().getTheme());
        download.setCaption(currentItem.getData().getItemCaption());

        download.setInQue(true);
        download.setDownloading(false);
        download.setDownloaded(false);
        download.setPaused(false);
        download.setStarted(false);
        download.setDownloadFailed(false);

        downloadsViewModel.insertVideo(download);

        List<Subtitles> subtitles = playListResponse.getSubtitles();
        if (subtitles != null && subtitles.size() > 0) {
            String srt = subtitles.get(0).getUrl();
            // The subtitle goes to a "norviria" folder on external storage, named after the user id.
            // Each user therefore has a single .srt path, and a later download overwrites it.
            // mkdir creates only the last folder level.
            String outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "norviria" + File.separator;

            File myDirectory = new File(outputFile);
            if (!myDirectory.exists()) {
                myDirectory.mkdir();
            }
            String userId = PreferenceHandler.getUserId(MyApplication.getInstance());
            String srtPath = outputFile + userId + ".srt";

            String[] objects = {srt, srtPath};
            DownloadSubtitleAsync downloadSubtitleAsync = new DownloadSubtitleAsync(download);
            downloadSubtitleAsync.execute(objects);
        }
        if (qualitySelectionDialog != null) {
            qualitySelectionDialog.dismiss();
        }
        playAfterClickOnOk = true;
    }

    /**
     * Restarts the download from the URLs saved in the old row, then stores a new queued row.
     * Unlike continueDownload, it keeps the earlier subtitle path and also sets the category from
     * the catalog's layout scheme.
     */
    private void resumeDownload(DownloadDbScheme download) {
        DRMDownload drmDownload = new DRMDownload();
        drmDownload.setContentId(currentItem.getData().getContentId());
        drmDownload.setTitle(currentItem.getData().getTitle());
        String selectedQualityUrl = download.getSelectedQualityUrl();
        drmDownload.setSelectedQualityUrl(selectedQualityUrl);
        String licenseUrl = download.getLicense_url();
        drmDownload.setLicense_url(licenseUrl);
        downloadFile(drmDownload);

        DownloadDbScheme downloadNew = new DownloadDbScheme();
        downloadNew.setContentId(currentItem.getData().getContentId());
        downloadNew.setCatalogId(currentItem.getData().getCatalogId());
        downloadNew.setTitle(currentItem.getData().getTitle());
        downloadNew.setSelectedQualityUrl(download.getSelectedQualityUrl());
        downloadNew.setLicense_url(download.getLicense_url());
        downloadNew.setPlanCategoryType(getArguments().getString("plainCategoryType"));
        downloadNew.setUserId(PreferenceHandler.getUserId(getActivity()));
        downloadNew.setThumnailUrl(ThumnailFetcher.fetchAppropriateThumbnail(currentItem.getData().getThumbnails(), "t_16_9_small"));
        downloadNew.setCategory(currentItem.getData().getCatalogObject().getLayoutScheme());
        downloadNew.setTheme(currentItem.getData().getTheme());
        downloadNew.setCaption(currentItem.getData().getItemCaption());

        downloadNew.setSrtFilePath(download.getSrtFilePath());
        downloadNew.setInQue(true);
        downloadNew.setDownloading(false);
        downloadNew.setDownloaded(false);
        downloadNew.setPaused(false);
        downloadNew.setStarted(false);
        downloadNew.setDownloadFailed(false);

        downloadsViewModel.insertVideo(downloadNew);

    }

    /**
     * requestPermissions does not wait for an answer, so the download continues in this same call
     * whether or not access is granted. The early return happens only when both the URL and the
     * license URL are null.
     */
    private void downloadFile(DRMDownload drmDownload) {
        if (!Settings.System.canWrite(getActivity())) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    101);
        }
        if (drmDownload.getSelectedQualityUrl() == null && drmDownload.getLicense_url() == null) {
            Helper.showToast(getActivity(), "Unable to Download! , Please try after some time", R.drawable.ic_error_icon);
            return;
        }

        String selectedQualityUrl = drmDownload.getSelectedQualityUrl();
        String licenseUrl = drmDownload.getLicense_url();
        Log.d("DOWNLOAD_STATES", selectedQualityUrl);
        InstaDownloader.startDownload(FacebookSdk.getApplicationContext(), drmDownload.getContentId(), Uri.parse(selectedQualityUrl), licenseUrl, 1000000, selectedQualityUrl.getBytes());
    }

    /**
     * On API 33 and up, all three READ_MEDIA permissions must be granted; below that, both read
     * and write storage. Returns true only when every permission checked is granted.
     */
    private boolean checkPermissions() {
        boolean permission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                permission = true;
            }
            return permission;
        } else {

            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                permission = true;
            }
            return permission;
        }
    }

    /**
     * 33 is the same level as TIRAMISU in checkPermissions. Request code 101 is shared with
     * downloadFile, so onRequestPermissionsResult receives both requests under one code.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, 101);
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (grantResults.length > 0) {
                int result = grantResults[0];
            }
        }
    }
}
