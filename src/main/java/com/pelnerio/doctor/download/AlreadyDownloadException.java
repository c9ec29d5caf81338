/*
 * Checked exception with an optional message and cause; because it extends Exception, any method
 * throwing it must declare it.
 */
package com.pelnerio.doctor.download;

public class AlreadyDownloadException extends Exception {
    public AlreadyDownloadException() {}
    public AlreadyDownloadException(String detailMessage) {
        super(detailMessage);
    }
    public AlreadyDownloadException(String message, Throwable cause) {
        super(message, cause);
    }
    public AlreadyDownloadException(Throwable cause) {
        super(cause);
    }
}
