/*
 * Implemented by anything that can report a URL through getReturnUrl.
 */
package com.pelnerio.doctor.restful.been;

public interface UploadFileResult {


    String getReturnUrl();
}
