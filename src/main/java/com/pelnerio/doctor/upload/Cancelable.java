/*
 * Handle returned by asynchronous uploads so a caller can stop one in flight.
 */
package com.pelnerio.doctor.upload;

public interface Cancelable {
    void cancel();
}
