package com.pelnerio.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream copying. Closing the streams is left to the caller.
 */
public class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Copies everything from in to out and flushes out; returns the number of bytes copied.
     */
    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        out.flush();
        return total;
    }
}
