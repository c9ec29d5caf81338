/*
 * Implemented by models that take the URL given to an uploaded file.
 */
package com.pelnerio.doctor.restful.model;

public interface UploadFileInfo {
    void setDataUrl(String url);
}
