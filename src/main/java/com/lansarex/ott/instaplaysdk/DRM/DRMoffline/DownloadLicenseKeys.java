package com.lansarex.ott.instaplaysdk.DRM.DRMoffline;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * Fetches the Widevine offline license of a DASH stream and stores its key set id, Base64, in the
 * helper's preferences under the stream URI: where ExoPlayerWrapper looks for it to play the
 * download. Execute with (stream URI, license server URL). Streams without DRM data store
 * nothing; failures are logged.
 */
public class DownloadLicenseKeys extends AsyncTask<String, Void, byte[]> {
    private static final String TAG = "DownloadLicenseKeys";

    private String contentUri;

    @Override
    protected byte[] doInBackground(String... params) {
        contentUri = params[0];
        InstaDrmDownloadHelper helper = InstaDrmDownloadHelper.getInstance();
        HttpDataSource.Factory httpFactory = helper.buildHttpDataSourceFactory();
        try {
            DataSource dataSource = helper.buildDataSourceFactory().createDataSource();
            DashManifest manifest = DashUtil.loadManifest(dataSource, Uri.parse(contentUri));
            Format format = DashUtil.loadFormatWithDrmInitData(dataSource, manifest.getPeriod(0));
            if (format == null) {
                return null;
            }
            OfflineLicenseHelper licenseHelper = OfflineLicenseHelper.newWidevineInstance(
                    params[1], httpFactory, new DrmSessionEventListener.EventDispatcher());
            try {
                return licenseHelper.downloadLicense(format);
            } finally {
                licenseHelper.release();
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to fetch the offline license of " + contentUri, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(byte[] keySetId) {
        if (keySetId != null && keySetId.length > 0) {
            InstaDrmDownloadHelper.getInstance().getSharedPreferences().edit()
                    .putString(contentUri, Base64.encodeToString(keySetId, Base64.DEFAULT)).apply();
        }
    }
}
