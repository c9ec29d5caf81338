/*
 * Type returned by UploadClient.upload; it declares no methods.
 */
package com.pelnerio.doctor.upload;

public interface UploadCancelable {
}
