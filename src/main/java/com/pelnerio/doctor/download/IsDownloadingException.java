/*
 * Unchecked exception with the same four constructors as AlreadyDownloadException; extending
 * RuntimeException, callers need neither a throws clause nor a catch.
 */
package com.pelnerio.doctor.download;

public class IsDownloadingException extends RuntimeException {
    public IsDownloadingException() {}
    public IsDownloadingException(String detailMessage) {
        super(detailMessage);
    }
    public IsDownloadingException(String message, Throwable cause) {
        super(message, cause);
    }
    public IsDownloadingException(Throwable cause) {
        super(cause);
    }
}
