/*
 * Checked exception that saveResponse raises when the target file already exists.
 */
package com.pelnerio.doctor.download;

public class DownloadException extends Exception {

    public DownloadException() {
    }

    public DownloadException(String detailMessage) {
        super(detailMessage);
    }
}
