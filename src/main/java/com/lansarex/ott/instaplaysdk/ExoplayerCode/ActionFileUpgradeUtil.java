package com.lansarex.ott.instaplaysdk.ExoplayerCode;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.StreamKey;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves the downloads recorded in an action file of an older downloader into a download index,
 * then deletes the file. The file holds an int version, an int action count, and per action: its
 * type ("dash", "hls", "ss" or "progressive"), an int version, the URI, a remove flag, an int
 * length and that many bytes of app data, then for "progressive" a flag and (if set) a custom
 * cache key, else an int count of stream keys of three ints each (period, group, stream).
 */
public final class ActionFileUpgradeUtil {

    /**
     * Gives the id a download is stored under; without one, the URI string is the id.
     */
    public interface DownloadIdProvider {
        String getId(DownloadRequest downloadRequest);
    }

    private ActionFileUpgradeUtil() {
    }

    public static void upgradeAndDelete(File actionFile, @Nullable DownloadIdProvider downloadIdProvider,
                                        DefaultDownloadIndex downloadIndex, boolean deleteOnFailure,
                                        boolean addNewDownloadsAsCompleted) throws IOException {
        if (!actionFile.exists()) {
            return;
        }
        try (DataInputStream input = new DataInputStream(new FileInputStream(actionFile))) {
            input.readInt();
            int actionCount = input.readInt();
            long now = System.currentTimeMillis();
            for (int i = 0; i < actionCount; i++) {
                String type = input.readUTF();
                input.readInt();
                Uri uri = Uri.parse(input.readUTF());
                boolean isRemoveAction = input.readBoolean();
                byte[] data = new byte[input.readInt()];
                input.readFully(data);
                List<StreamKey> streamKeys = new ArrayList<>();
                String customCacheKey = null;
                if ("progressive".equals(type)) {
                    customCacheKey = input.readBoolean() ? input.readUTF() : null;
                } else {
                    for (int keys = input.readInt(); keys > 0; keys--) {
                        streamKeys.add(new StreamKey(input.readInt(), input.readInt(), input.readInt()));
                    }
                }
                DownloadRequest request = new DownloadRequest.Builder(uri.toString(), uri)
                        .setStreamKeys(streamKeys).setCustomCacheKey(customCacheKey).setData(data).build();
                if (downloadIdProvider != null) {
                    request = request.copyWithId(downloadIdProvider.getId(request));
                }
                Download existing = downloadIndex.getDownload(request.id);
                if (isRemoveAction) {
                    if (existing != null) {
                        downloadIndex.removeDownload(request.id);
                    }
                } else {
                    downloadIndex.putDownload(existing != null
                            ? new Download(existing.request.copyWithMergedRequest(request), existing.state,
                            existing.startTimeMs, now, existing.contentLength, existing.stopReason, existing.failureReason)
                            : new Download(request, addNewDownloadsAsCompleted ? Download.STATE_COMPLETED : Download.STATE_QUEUED,
                            now, now, C.LENGTH_UNSET, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE));
                }
            }
        } catch (IOException e) {
            if (deleteOnFailure) {
                actionFile.delete();
            }
            throw e;
        }
        actionFile.delete();
    }
}
