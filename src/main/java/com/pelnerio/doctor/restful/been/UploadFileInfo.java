/*
 * Implemented by anything that can receive an uploaded file's URL through setDataUrl.
 */
package com.pelnerio.doctor.restful.been;

public interface UploadFileInfo {


    void setDataUrl(String s);
}
