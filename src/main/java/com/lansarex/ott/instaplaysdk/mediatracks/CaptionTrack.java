package com.lansarex.ott.instaplaysdk.mediatracks;

/**
 * Immutable description of one caption track, in the form of VideoTrack. id is the format id,
 * which PlayerUI shows from its sixth character on.
 */
public class CaptionTrack
{
    public final String trackID;
    public final String language;
    public final String mimeType;
    public final String id;
    public final boolean isActive;

    public CaptionTrack(String trackID,
                        String language,
                        String mimeType,
                        String id,
                        boolean isActive)
    {
        this.trackID = trackID;
        this.language = language;
        this.mimeType = mimeType;
        this.id = id;
        this.isActive = isActive;
    }
}
