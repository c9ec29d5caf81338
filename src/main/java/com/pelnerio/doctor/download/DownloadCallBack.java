/*
 * Callbacks reporting when a download starts, succeeds, or fails with its error.
 */
package com.pelnerio.doctor.download;

public interface DownloadCallBack {
    void onDownloadStart();
    void onDownloadSuccess();
    void onDownloadFailed(Throwable throwable);
}
