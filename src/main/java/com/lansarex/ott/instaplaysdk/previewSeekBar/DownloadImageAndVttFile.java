/*
 * Fetches thumbnail sprites for seek-bar previews. The constructor starts a worker thread at once,
 * and run does all the work in order, reporting each step through the listener. It stops at the
 * first failure that leaves nothing to use. A failed single image is only logged and clears the
 * all-downloaded flag, so the parsed module is still handed on.
 */
package com.lansarex.ott.instaplaysdk.previewSeekBar;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * On a thread of its own: downloads the thumbnail WebVTT file at the given URL, parses it, and
 * downloads each sprite image its cues name (relative to the file's URL) to
 * filesDir/&lt;content id&gt;/&lt;image name&gt;, where InstaPlayView and PlayerUI read them. The
 * listener hears each step, from that thread.
 */
public class DownloadImageAndVttFile {
    private static final String TAG = "DownloadImageAndVttFile";

    public enum STATE_OF_DOWNLOAD {
        DOWNLOADING_VTT, PARSING_VTT, DOWNLOADING_IMAGES, COMPLETED
    }

    public interface DownloadImageVttFileListener {
        void OnDownloadFailed();

        void OnDownloadSuccess(boolean isSuccess);

        void OnDownloadProgress(STATE_OF_DOWNLOAD state_of_download);

        void OnParseComplete(WebVTTModule webVTTModule, boolean isAllFilesDownloadSuccess);

        void OnParseFailed();

        void ParsingDownloadComplete(WebVTTModule webVTTModule);

        void ParsingIsAllFilesDownloadFailed(boolean isAllFilesDownloadSuccess);
    }

    public DownloadImageAndVttFile(WeakReference<Context> contextRef, VttData vttData, String vttUrl,
                                   DownloadImageVttFileListener listener) {
        // The thread is not kept; the listener is the only way to learn the outcome.
        new Thread(() -> run(contextRef, vttData, vttUrl, listener), TAG).start();
    }

    private static void run(WeakReference<Context> contextRef, VttData vttData, String vttUrl,
                            DownloadImageVttFileListener listener) {
        listener.OnDownloadProgress(STATE_OF_DOWNLOAD.DOWNLOADING_VTT);
        String vtt;
        try {
            vtt = new String(fetch(vttUrl), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "Failed to download " + vttUrl, e);
            listener.OnDownloadFailed();
            return;
        }
        listener.OnDownloadProgress(STATE_OF_DOWNLOAD.PARSING_VTT);
        WebVTTModule module = WebVTTModule.parse(vtt);
        Context context = contextRef.get();
        // The context is held only weakly, so a context that has been collected ends the run here,
        // the same way a failed parse does.
        if (module == null || context == null) {
            listener.OnParseFailed();
            return;
        }
        listener.OnDownloadProgress(STATE_OF_DOWNLOAD.DOWNLOADING_IMAGES);
        // A LinkedHashSet fetches each sprite once, however many cues name it, in the order the
        // names are first seen.
        Set<String> images = new LinkedHashSet<>();
        for (WebVTTData cue : module.subtitles) {
            // A cue text like sprite1.jpg#xywh=0,0,160,90 yields sprite1.jpg; text with no # or
            // starting with # names no image.
            String[] parts = cue.getText().split("#");
            if (parts.length > 1 && !parts[0].isEmpty()) {
                images.add(parts[0]);
            }
        }
        File folder = new File(context.getFilesDir(), String.valueOf(vttData.getContent_id()));
        // A folder that cannot be made starts the flag as false, though each image is still tried.
        boolean allDownloaded = folder.isDirectory() || folder.mkdirs();
        for (String image : images) {
            File file = new File(folder, image);
            if (!isInside(folder, file)) {
                Log.e(TAG, "Image path outside content folder: " + image);
                allDownloaded = false;
                continue;
            }
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // The image name resolves against the VTT URL, so a bare name lands beside the VTT
                // file and an absolute URL is used as it stands.
                out.write(fetch(new URL(new URL(vttUrl), image).toString()));
            } catch (IOException e) {
                Log.e(TAG, "Failed to download " + image, e);
                allDownloaded = false;
            }
        }
        listener.OnDownloadProgress(STATE_OF_DOWNLOAD.COMPLETED);
        // These last calls always come together: success and parse-complete carry the flag, then
        // exactly one of the two final callbacks follows.
        listener.OnDownloadSuccess(allDownloaded);
        listener.OnParseComplete(module, allDownloaded);
        if (allDownloaded) {
            listener.ParsingDownloadComplete(module);
        } else {
            listener.ParsingIsAllFilesDownloadFailed(false);
        }
    }

    private static boolean isInside(File folder, File file) {
        try {
            // Comparing canonical paths rejects names such as ../x that escape the folder.
            // Appending the separator stops a sibling folder whose name merely starts with the
            // same text from passing.
            return file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any final status other than 200 is a failure; otherwise the whole body is read into
            // memory.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }
}
