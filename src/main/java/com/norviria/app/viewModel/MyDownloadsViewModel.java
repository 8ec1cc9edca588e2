/*
 * Lets download screens read and change the local downloads table through MyDownloadsRepo, and
 * passes repository callbacks on to screen listeners. Each repository callback is bridged by an
 * anonymous listener that reads this view model's listener field when the event fires. So screen
 * listeners may be set before or after the bridges exist, and a null field just drops the event.
 * The bridges are installed only inside isContentPresent, and failed-download updates go through a
 * separate DownloadFailedUpdateAsync instead of the repository.
 */
package com.norviria.app.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norviria.app.Database.AppDatabase;
import com.norviria.app.Database.DownloadDAO;
import com.norviria.app.Database.DownloadDbScheme;
import com.norviria.app.Database.DownloadFailedUpdateAsync;
import com.norviria.app.repository.MyDownloadsRepo;

import java.util.List;

public class MyDownloadsViewModel extends AndroidViewModel {

    /**
     * The bridges read these fields at callback time rather than copying them when they are made,
     * so replacing one redirects later events.
     */
    private DownloadFailedUpdateAsyncListener mListener;
    private DownloadProgressListener mProgressListener;
    private UpdateDeleteAsync deleteListener;
    private final DownloadDAO downloadDAO;
    private DownloadExistListener listener;
    private static final String TAG = "MyDownloadsViewModel";

    private MyDownloadsRepo repo;

    public MyDownloadsViewModel(@NonNull Application application) {
        super(application);
        downloadDAO = AppDatabase.getInstance(application).getDownloadDbSceme();
        repo = new MyDownloadsRepo(application);

    }

    public LiveData<List<DownloadDbScheme>> getAllDownloads() {
        return repo.getAllDownloads();
    }

    public void deleteAll() {
        repo.deleteAll();
    }

    public LiveData<List<DownloadDbScheme>> getAllDownloadsForKids(String genre) {
        return repo.getAllDownloadsForKids(genre);
    }

    /**
     * Starts the existence lookup for the id first, then installs three fresh bridges on the
     * repository; each call replaces the repository's listeners with new bridges to the same
     * fields.
     */
    public void isContentPresent(String id) {
        repo.isContentPresent(id);
        repo.setDownloadExistListener(new MyDownloadsRepo.DownloadExistListener() {
            @Override
            public void onDownloadsExists(DownloadDbScheme dbScheme) {
                if (listener != null)
                    listener.onDownloadsExists(dbScheme);
            }
        });

        repo.setUpDownloadProgressListener(new MyDownloadsRepo.DownloadProgressListener() {
            @Override
            public void onProgressUpdate(DownloadDbScheme dbScheme) {
                if (mProgressListener != null)
                    mProgressListener.onProgressUpdate(dbScheme);
            }
        });

        repo.setUpdateDeleteAsync(new MyDownloadsRepo.UpdateDeleteAsync() {
            @Override
            public void onDelete(String id) {
                if (deleteListener != null)
                    deleteListener.onDelete(id);
            }
        });
    }

    public void setUpdateDeleteAsync(UpdateDeleteAsync updateDeleteAsync) {
        deleteListener = updateDeleteAsync;
    }

    public void updateStatus(DownloadDbScheme scheme) {
        repo.updateStatus(scheme);
    }

    /**
     * Uses a new DownloadFailedUpdateAsync per call and wires its completion to mListener before
     * execute, so the callback is in place before the work begins; with no listener set, the
     * result is ignored.
     */
    public void updateDownloadsFailed(DownloadDbScheme scheme) {
        DownloadFailedUpdateAsync updateAsync = new DownloadFailedUpdateAsync();
        updateAsync.setOnDownloadFailedUpdateAsyncListener(dbScheme -> {
            if (mListener != null)
                mListener.downloadFailed(dbScheme);
        });
        updateAsync.execute(scheme);
    }

    public void setOnDownloadFailedUpdateAsyncListener(DownloadFailedUpdateAsyncListener listener) {
        this.mListener = listener;
    }

    public void setUpDownloadProgressListener(DownloadProgressListener listener) {
        this.mProgressListener = listener;
    }

    public void setDownloadExistListener(DownloadExistListener listener) {
        this.listener = listener;
    }


    public void insertVideo(DownloadDbScheme scheme) {
        repo.insert(scheme);
    }

    public void deleteVideo(String contentId) {
        repo.deleteContent(contentId);

    }

    public void updateDownloads(DownloadDbScheme dbScheme) {
        repo.updateDownloads(dbScheme);
    }

    /**
     * Callback types the screen implements. Each receives the DownloadDbScheme row, or the content
     * id for deletes, handed up from the repository or the failed-update task.
     */
    public interface DownloadFailedUpdateAsyncListener {
        void downloadFailed(DownloadDbScheme dbScheme);
    }

    public interface DownloadExistListener {
        void onDownloadsExists(DownloadDbScheme dbScheme);
    }

    public interface DownloadProgressListener {
        void onProgressUpdate(DownloadDbScheme dbScheme);
    }

    public interface UpdateDeleteAsync {
        void onDelete(String id);
    }

    public void stopUpdate() {
        repo.stopUpdate();
    }

    public void updateStartedStatus(DownloadDbScheme scheme) {
        repo.updateStartedStatus(scheme);
    }


}
