/*
 * Describes one upload: the target URL, the headers, the file sent as a multipart part, and how to
 * parse the body into a typed RestfulResponse.
 */
package com.pelnerio.doctor.upload;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UploadFileResult;

import java.io.File;
import java.util.Map;

public interface UploadRequest<Result extends UploadFileResult> {
    public abstract String getUrl();

    public abstract Map<String, String> getHeaders();

    public abstract RestfulResponse<Result> parseResponse(String responseBody);

    public abstract File getFile();
}
