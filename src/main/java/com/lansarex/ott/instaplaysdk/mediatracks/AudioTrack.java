package com.lansarex.ott.instaplaysdk.mediatracks;

/**
 * Immutable description of one audio track, in the form of VideoTrack: the constructor stores
 * each argument as given. groupID holds the format id, which ExoPlayerWrapper matches against the
 * id of the playing video format.
 */
public class AudioTrack
{
    public final String trackID;
    public final String language;
    public final String mimeType;
    public final int sampleRate;
    public final int channelCount;
    public final int bitrate;
    public final String groupID;
    public final boolean isActive;

    public AudioTrack(  String trackID,
                        String language,
                        String mimeType,
                        int sampleRate,
                        int channelCount,
                        int bitrate,
                        String groupID,
                        boolean isActive)
    {
        this.trackID = trackID;
        this.language = language;
        this.mimeType = mimeType;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitrate = bitrate;
        this.groupID = groupID;
        this.isActive = isActive;
    }
}
