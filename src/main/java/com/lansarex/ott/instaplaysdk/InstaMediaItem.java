/*
 * Describes one item for the player to load: its media location, optional subtitle file, ad
 * settings (an ad URL, an Adds object, or a DAI flag with an asset key), DRM content, encryption
 * key and IV, and seek-preview and content identifiers. Most constructors pass null or false for
 * the options they lack and chain to one of three full constructors. Each full constructor parses
 * mediaPath into mediaUri and classifies the stream with inferContentType. Two constructors
 * instead take the key and IV from DownloadSupervisor's shared EncryptionKeys. Subtitle, DRM,
 * header, cast, thumbnail and content-ID fields can still change after construction, while the
 * final fields cannot.
 */
package com.lansarex.ott.instaplaysdk;

import android.net.Uri;

import com.lansarex.ott.instaplaysdk.DRM.InstaDrmContent;
import com.lansarex.ott.instaplaysdk.ads.Adds;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadSupervisor;
import com.lansarex.ott.instaplaysdk.instaplaydownload.EncryptionKeys;

import java.util.Locale;
import java.util.Map;

/**
 * One playable item. The final fields are fixed at construction; the cast item, custom headers,
 * DRM content, subtitle URI, thumbnail URL and content ID stay mutable. Every constructor parses
 * mediaPath into mediaUri and derives mediaType from its path.
 */
public class InstaMediaItem {
    /**
     * No constructor assigns this; it stays null until setInstaCastItem is called.
     */
    public InstaCastItem instaCastItem;
    /**
     * Extra request headers, null unless set through setmCustomHeader, since no constructor takes
     * them.
     */
    public Map<String,String> mCustomHeader;
    /**
     * Assigned only by the InstaDrmContent constructors, after their chained call returns, or by
     * setInstaDrmContent; null otherwise.
     */
    public InstaDrmContent instaDrmContent;

    public String seekPreviewThumbnailUrl;
    public String contentID;
    /**
     * True only when a caller passes it to a constructor whose second parameter is the boolean
     * flag; every other constructor passes false.
     */
    public final boolean isEncrypted;
    /**
     * The uri of the media to be played.
     */
    public final Uri mediaUri;

    /**
     * Kept as given; mediaUri is parsed from it, and the media type is derived from that URI's
     * path.
     */
    public final String mediaPath;

    public Uri srtFileUri;

    /**
     * Stored as passed, or, in the two constructors that take only the encryption flag, read from
     * DownloadSupervisor's EncryptionKeys together with encIV.
     */
    public final byte[] encKey;
    public final byte[] encIV;
    public final String adURL;
    public final Adds adsObject;
    /**
     * Set only by the (mediaPath, isDaiAd, daiAssetKey) constructor and the full constructors;
     * every other constructor passes false and null.
     */
    public final boolean isDaiAd;
    public final String daiAssetKey;

    public InstaMediaItem(String mediaPath, Uri srtFileUri) {
        this(mediaPath, false, null, null, null, null, false, null,srtFileUri,null,null);
    }

    public InstaMediaItem(String mediaPath, Uri srtFileUri, String seekPreviewThumbnailUrl, String contentID) {
        this(mediaPath, false, null, null, null, null, false, null,srtFileUri,seekPreviewThumbnailUrl,contentID);
    }

    public InstaMediaItem(String mediaPath, Uri srtFileUri,Adds adsObject) {
        this(mediaPath, false, null, null, null, adsObject, false, null,srtFileUri,null,null);
    }

    public InstaMediaItem(String mediaPath, Uri srtFileUri, Adds adsObject, String seekPreviewThumbnailUrl, String contentID) {
        this(mediaPath, false, null, null, null, adsObject, false, null,srtFileUri,seekPreviewThumbnailUrl,contentID);
    }

    public InstaMediaItem(String mediaPath, String adURL) {
        this(mediaPath, false, null, null, adURL, null, false, null);
    }

    public InstaMediaItem(String mediaPath, Adds adsObject) {
        this(mediaPath, false, null, null, null, adsObject, false, null);
    }

    public InstaMediaItem(String mediaPath,Adds adsObject, String seekPreviewThumbnailUrl, String contentID) {
        this(mediaPath, false, null, null, null, adsObject, false, null,seekPreviewThumbnailUrl,contentID);
    }

    public InstaMediaItem(String mediaPath) {
        this(mediaPath, false, null, null, null, null, false, null);
    }

    public InstaMediaItem(String mediaPath, String drmConfiguration, String seekPreviewThumbnailUrl, String contentID) {
        this(mediaPath, false, null, null, null, null, false, null,seekPreviewThumbnailUrl,contentID);
    }

    /**
     * No chained constructor accepts DRM content, so it is assigned after this(...) returns.
     */
    public InstaMediaItem(String mediaPath, InstaDrmContent instaDrmContent) {
        this(mediaPath, false, null, null, null, null, false, null);
        this.instaDrmContent = instaDrmContent;
    }

    public InstaMediaItem(String mediaPath, InstaDrmContent instaDrmContent, String seekPreviewThumbnailUrl, String contentID) {
        this(mediaPath, false, null, null, null, null, false, null,seekPreviewThumbnailUrl,contentID);
        this.instaDrmContent = instaDrmContent;
    }


    public InstaMediaItem(String mediaPath, String adURL, InstaDrmContent instaDrmContent) {
        this(mediaPath, false, null, null, adURL, null, false, null);
        this.instaDrmContent = instaDrmContent;
    }

    public InstaMediaItem(String mediaPath, String adURL, InstaDrmContent instaDrmContent, String seekPreviewThumbnailUrl, String contentID) {
        this(mediaPath, false, null, null, adURL, null, false, null,seekPreviewThumbnailUrl,contentID);
        this.instaDrmContent = instaDrmContent;
    }

    public InstaMediaItem(String mediaPath, Adds adsObject, InstaDrmContent instaDrmContent) {
        this(mediaPath, false, null, null, null, adsObject, false, null);
        this.instaDrmContent = instaDrmContent;
    }

    public InstaMediaItem(String mediaPath, Adds adsObject, InstaDrmContent instaDrmContent, String seekPreviewThumbnailUrl, String contentID) {
        this(mediaPath, false, null, null, null, adsObject, false, null,seekPreviewThumbnailUrl,contentID);
        this.instaDrmContent = instaDrmContent;
    }

    public InstaMediaItem(String mediaPath, boolean isDaiAd, String daiAssetKey) {
        this(mediaPath, false, null, null, null, null, isDaiAd, daiAssetKey);
    }

    /**
     * Assigns every final field itself rather than chaining, because the key and IV come from one
     * EncryptionKeys object fetched first; getEncryptionKeys must return non-null, as its result
     * is dereferenced at once.
     */
    public InstaMediaItem(String mediaPath, boolean isEncrypted) {
        EncryptionKeys enKeys = DownloadSupervisor.INSTANCE.getEncryptionKeys();
        this.mediaPath = mediaPath;
        this.isEncrypted = isEncrypted;
        this.encKey = enKeys.getsKey();
        this.encIV = enKeys.getIv();
        this.adURL = null;
        this.adsObject = null;
        this.isDaiAd = false;
        this.daiAssetKey = null;
        mediaUri = Uri.parse(mediaPath);
        mediaType = inferContentType(mediaUri.getPath());
    }

    /**
     * Same as the constructor above, plus the subtitle URI.
     */
    public InstaMediaItem(String mediaPath, boolean isEncrypted, Uri srtFileUri) {
        EncryptionKeys enKeys = DownloadSupervisor.INSTANCE.getEncryptionKeys();
        this.mediaPath = mediaPath;
        this.isEncrypted = isEncrypted;
        this.encKey = enKeys.getsKey();
        this.encIV = enKeys.getIv();
        this.adURL = null;
        this.adsObject = null;
        this.isDaiAd = false;
        this.daiAssetKey = null;
        this.srtFileUri = srtFileUri;
        mediaUri = Uri.parse(mediaPath);
        mediaType = inferContentType(mediaUri.getPath());
    }


    public InstaMediaItem(String mediaPath, boolean isEncrypted, byte[] encKey, byte[] encIV) {
        this(mediaPath, isEncrypted, encKey, encIV, null, null, false, null);
    }

    /**
     * Leaves srtFileUri, seekPreviewThumbnailUrl and contentID null; the other chained
     * constructors reach the two longer variants below to set them.
     */
    public InstaMediaItem(String mediaPath, boolean isEncrypted, byte[] encKey, byte[] encIV, String adURL, Adds adsObject, boolean isDaiAd, String daiAssetKey) {
        this.mediaPath = mediaPath;
        this.isEncrypted = isEncrypted;
        this.encKey = encKey;
        this.encIV = encIV;
        this.adURL = adURL;
        this.adsObject = adsObject;
        this.isDaiAd = isDaiAd;
        this.daiAssetKey = daiAssetKey;
        mediaUri = Uri.parse(mediaPath);
        mediaType = inferContentType(mediaUri.getPath());
    }

    public InstaMediaItem(String mediaPath, boolean isEncrypted, byte[] encKey, byte[] encIV, String adURL, Adds adsObject, boolean isDaiAd, String daiAssetKey, String seekPreviewThumbnailUrl, String contentID) {
        this.mediaPath = mediaPath;
        this.isEncrypted = isEncrypted;
        this.encKey = encKey;
        this.encIV = encIV;
        this.adURL = adURL;
        this.adsObject = adsObject;
        this.isDaiAd = isDaiAd;
        this.daiAssetKey = daiAssetKey;
        mediaUri = Uri.parse(mediaPath);
        mediaType = inferContentType(mediaUri.getPath());
        this.seekPreviewThumbnailUrl = seekPreviewThumbnailUrl;
        this.contentID = contentID;
    }

    public InstaMediaItem(String mediaPath, boolean isEncrypted, byte[] encKey, byte[] encIV, String adURL, Adds adsObject, boolean isDaiAd, String daiAssetKey, Uri srtFileUri, String seekPreviewThumbnailUrl, String contentID) {
        this.mediaPath = mediaPath;
        this.isEncrypted = isEncrypted;
        this.encKey = encKey;
        this.encIV = encIV;
        this.adURL = adURL;
        this.adsObject = adsObject;
        this.isDaiAd = isDaiAd;
        this.daiAssetKey = daiAssetKey;
        this.srtFileUri = srtFileUri;
        mediaUri = Uri.parse(mediaPath);
        this.seekPreviewThumbnailUrl = seekPreviewThumbnailUrl;
        this.contentID = contentID;
        mediaType = inferContentType(mediaUri.getPath());
    }

    /**
     * The media type.
     */
    private final int mediaType;

    public InstaCastItem getInstaCastItem() {
        return instaCastItem;
    }

    public void setInstaCastItem(InstaCastItem instaCastItem) {
        this.instaCastItem = instaCastItem;
    }
    public Map<String, String> getmCustomHeader() {
        return mCustomHeader;
    }

    public void setmCustomHeader(Map<String, String> mCustomHeader) {
        this.mCustomHeader = mCustomHeader;
    }

    public Uri getSrtFileUri() {
        return srtFileUri;
    }

    public void setSrtFileUri(Uri srtFileUri) {
        this.srtFileUri = srtFileUri;
    }

    public InstaDrmContent getInstaDrmContent() {
        return instaDrmContent;
    }

    public void setInstaDrmContent(InstaDrmContent instaDrmContent) {
        this.instaDrmContent = instaDrmContent;
    }
    // 0 = DASH, 2 = HLS, 1 = SmoothStreaming, 4 = other
    public static int inferContentType(String fileName) {
        // Lowercasing with Locale.US makes the suffix checks ignore case, so VIDEO.MPD gives 0. A
        // null name, such as the path of an opaque URI, stays null and gives 4.
        fileName = toLowerInvariant(fileName);
        if (fileName == null) {
            return 4;
        }
        if (fileName.endsWith(".mpd")) {
            return 0;
        } else if (fileName.endsWith(".m3u8")) {
            return 2;
        } else if (fileName.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return 1;
        } else {
            return 4;
        }
    }

    public static String toLowerInvariant(String text) {
        return text == null ? null : text.toLowerCase(Locale.US);
    }

}
