/*
 * Lists the video tracks of the selector's mapped track info as labelled choices after an "Auto"
 * entry. createForTrackSelector sets the selector and dismiss listener directly on the instance,
 * not through fragment arguments. Choosing an entry clears every video override and, for any entry
 * but Auto, sets a single override for that track. The dialog then dismisses itself, and the
 * optional listener hears of the dismissal.
 */
package com.evvolin.livemidroll.qualitySwitch;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.ArrayList;
import java.util.List;

/**
 * The stream quality picker: "Auto" (the selector adapts) or one of the video tracks of the
 * playing stream, which is then forced through a track selection override.
 */
public class TrackSelectionDialog extends DialogFragment {
    /**
     * These fields are not kept in fragment arguments, so after the system recreates the dialog
     * they are null, which onCreateDialog handles.
     */
    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;

    /** True when the selector's current stream has video tracks to choose from. */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        // Also false when the selector is null or has no mapped track info yet.
        return !videoTracks(trackSelector).isEmpty();
    }

    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector,
                                                              DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    /** Each video track of the current stream, as an override that selects it alone. */
    private static List<TrackSelectionOverride> videoTracks(DefaultTrackSelector trackSelector) {
        List<TrackSelectionOverride> tracks = new ArrayList<>();
        // getCurrentMappedTrackInfo is null until the selector has made its first selection.
        MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        if (info == null) return tracks;
        for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
            // Only video renderers count; audio and text renderers are skipped.
            if (info.getRendererType(renderer) != C.TRACK_TYPE_VIDEO) continue;
            TrackGroupArray groups = info.getTrackGroups(renderer);
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    // One entry per track, in renderer, group and track order; a group of three
                    // renditions adds three overrides.
                    tracks.add(new TrackSelectionOverride(group, t));
                }
            }
        }
        return tracks;
    }

    private static String label(TrackSelectionOverride track) {
        // The overrides built above each hold exactly one index, so index 0 is that track.
        Format format = track.mediaTrackGroup.getFormat(track.trackIndices.get(0));
        // The label prefers height, then bitrate, then position. For example, height 720 gives
        // "720p"; no height with bitrate 2500000 gives "2500 kbps"; neither, at track index 1,
        // gives "2".
        if (format.height != Format.NO_VALUE) return format.height + "p";
        if (format.bitrate != Format.NO_VALUE) return format.bitrate / 1000 + " kbps";
        return String.valueOf(track.trackIndices.get(0) + 1);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (trackSelector == null) {
            // Recreated by the system without its selector: nothing to offer.
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        List<TrackSelectionOverride> tracks = videoTracks(trackSelector);
        // Slot 0 is Auto, so labels[i + 1] belongs to tracks[i].
        String[] labels = new String[tracks.size() + 1];
        labels[0] = "Auto";
        int checked = 0;
        for (int i = 0; i < tracks.size(); i++) {
            labels[i + 1] = label(tracks.get(i));
            // The checked entry is a track whose override equals the current override for its
            // group; if none match, 0 keeps Auto checked, and if several match, the last wins.
            if (tracks.get(i).equals(trackSelector.getParameters().overrides.get(tracks.get(i).mediaTrackGroup))) {
                checked = i + 1;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("Quality")
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // Clearing all video overrides first keeps at most one in force, and Auto
                    // (which 0) leaves none so the selector adapts.
                    DefaultTrackSelector.Parameters.Builder parameters = trackSelector.buildUponParameters()
                            .clearOverridesOfType(C.TRACK_TYPE_VIDEO);
                    // which - 1 undoes the offset that the Auto slot adds.
                    if (which > 0) parameters.setOverrideForType(tracks.get(which - 1));
                    trackSelector.setParameters(parameters);
                    dialog.dismiss();
                })
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's listener runs after the fragment's own dismissal handling.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }
}
