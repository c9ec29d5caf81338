package com.pelnerio.common.utils;

import com.pelnerio.common.util.VideoDurationParser;

import java.io.File;

/**
 * The duration of a recorded voice message, read the same way as VideoDurationParser.
 */
public class AudioUtils {

    private AudioUtils() {
    }

    public static long getAmrDuration(File file) {
        return VideoDurationParser.getVideoDuration(file);
    }
}
