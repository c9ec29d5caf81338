/*
 * Implemented by upload responses to give back the URL returned for the file.
 */
package com.pelnerio.doctor.restful.model;

public interface UploadFileResult {
    String getReturnUrl();
}
