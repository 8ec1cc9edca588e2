/*
 * Probes the device for optional libraries and for Dolby audio support. The codec checks walk
 * MediaCodecList for a decoder that handles a given MIME type. The device-aware Atmos check
 * instead reads the encodings of the current audio outputs through AudioManager, using the shared
 * contains() helper.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

import java.util.Arrays;

public class Utils {

    /**
     * Reports a library as present only if Class.forName loads the named class. A
     * ClassNotFoundException prints its stack trace and yields false.
     */
    private static boolean hasOKHttpOnClasspath() {
        boolean classPresent =true;
        try {
            Class.forName("com.squareup.okhttp3.OkHttpClient");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            classPresent =false;
        }
        return classPresent;
    }

    private static boolean hasGoogleVrClasspath() {
        boolean classPresent = true;
        try {
            Class.forName("com.google.vr.sdk.widgets");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            classPresent =false;
        }
        return classPresent;
    }
    /**
     * Scans every codec the platform lists, skips encoders, and returns true at the first decoder
     * whose supported types include audio/ac4, ignoring case. It returns false if no decoder
     * matches.
     */
    public final boolean isDolbyAtmosSupported() {
        boolean isSupported = false;
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        for (MediaCodecInfo codec : codecList.getCodecInfos()) {
            if (!codec.isEncoder()) {
                for (String type : codec.getSupportedTypes()) {
                    String typeRequired = "audio/ac4";
                    if (type.equalsIgnoreCase(typeRequired)) {
                        isSupported = true;
                        break;
                    }
                }
                // The break above leaves only the type loop, so this check is what ends the codec
                // scan after a match.
                if (isSupported) {
                    return isSupported;
                }
            }
        }
        return isSupported;
    }

    /**
     * Runs the same scan as isDolbyAtmosSupported() but looks for audio/eac3. It is static, so it
     * needs no instance.
     */
    public static final boolean isDolby51Supported() {
        boolean isSupported = false;
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        for (MediaCodecInfo codec : codecList.getCodecInfos()) {
            if (!codec.isEncoder()) {
                for (String type : codec.getSupportedTypes()) {
                    String typeRequired = "audio/eac3";
                    if (type.equalsIgnoreCase(typeRequired)) {
                        isSupported = true;
                        break;
                    }
                }
                if (isSupported) {
                    return isSupported;
                }
            }
        }
        return isSupported;
    }

    /**
     * Judges support from the connected outputs rather than from codecs. The built-in speaker sets
     * the speaker flags, an HDMI ARC device sets the HDMI flags, and all other device types are
     * ignored.
     */
    public final boolean isDolbyAtmosSupported(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceInfo[]  connectedDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        boolean isHdmiConnected = false;
        boolean isHdmiEac3JocSupported = false;
        boolean isTvSpeakerEac3Supported = false;
        boolean isTvSpeakerEac3JocSupported = false;

        int length = connectedDevices.length;
        for (int i = 0; i < length; i++) {
            AudioDeviceInfo device = connectedDevices[i];
            int deviceType = device.getType();
            // If several devices of one type are listed, the last one's encodings overwrite the
            // earlier flags.
            if (deviceType != AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                if (deviceType == AudioDeviceInfo.TYPE_HDMI_ARC) {
                    isHdmiEac3JocSupported = contains(device.getEncodings(), AudioFormat.ENCODING_E_AC3_JOC);
                    isHdmiConnected = true;
                }
            } else {
                isTvSpeakerEac3JocSupported = contains(device.getEncodings(), AudioFormat.ENCODING_E_AC3_JOC);
                isTvSpeakerEac3Supported = contains(device.getEncodings(), AudioFormat.ENCODING_E_AC3);
            }
        }

        Log.d("PlaybackCapabilities", "isHdmiConnected: " +
                isHdmiConnected +" \n isHdmiEac3JocSupported: "+
                isHdmiEac3JocSupported +" \n " + " isTvSpeakerEac3Supported: "+
                isTvSpeakerEac3Supported +" \n " + " isTvSpeakerEac3JocSupported: "+
                isTvSpeakerEac3JocSupported +" \n"
        );

        // With HDMI ARC present, both conditions must hold. For example, an ARC device with E-AC-3
        // JOC but a speaker without E-AC-3 gives false. With no ARC device, only the speaker's JOC
        // support counts.
        if (isHdmiConnected) {
            return isHdmiEac3JocSupported && isTvSpeakerEac3Supported;
        } else return isTvSpeakerEac3JocSupported;
    }
    /**
     * Does a linear scan of the array, so an empty array gives false.
     */
    public static boolean contains(int[] arr, int i) {
        return Arrays.stream(arr).anyMatch(y -> y == i);
    }
}
