package com.lansarex.ott.instaplaysdk.DRM;

import java.util.UUID;

/**
 * DRM settings of one InstaMediaItem. ExoPlayerWrapper builds its DRM session manager from these
 * fields, and the Cast receiver gets drmLicenseUrl as "licenseUrl".
 */
public class InstaDrmContent {
    public String drmLicenseUrl;
    public UUID drmSchemeUuid;
    /**
     * Extra headers of the license request, read as name, value pairs.
     */
    public String[] keyRequestPropertiesArray;
    public boolean multiSession;
}
