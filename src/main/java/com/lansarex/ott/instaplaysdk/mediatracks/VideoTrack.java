/*
 * Plain value object describing one video rendition: every field is public and final, set once by
 * the constructor and never changed afterwards.
 */
package com.lansarex.ott.instaplaysdk.mediatracks;

public class VideoTrack
{
    public final String trackID;
    public final String trackName;
    public final String mimeType;
    public final String codecs;
    public final int bitrate;
    public final float frameRate;
    public final int width;
    public final int height;
    public final String audioGroupID;
    /**
     * Because this flag is final, a change in which track is active needs a new VideoTrack
     * instance.
     */
    public final boolean isActive;

    /**
     * Copies each argument as given with no checks, so null strings or zero and negative numbers
     * reach the fields unchanged.
     */
    public VideoTrack(  String trackID,
                        String trackName,
                        String mimeType,
                        String codecs,
                        int bitrate,
                        float frameRate,
                        int width, int height,
                        String audioGroupID,
                        boolean isActive)
    {
        this.trackID = trackID;
        this.trackName = trackName;
        this.mimeType = mimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.audioGroupID = audioGroupID;
        this.isActive = isActive;
    }
}
