/*
 * Base for file upload requests: it holds the file, builds the header map on demand through the
 * subclass's fillHeaders hook, and turns a response body into a RestfulResponse with Gson using
 * the subclass's getResponseType.
 */
package com.pelnerio.doctor.upload;

import com.google.gson.Gson;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UploadFileResult;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Hashtable;
import java.util.Map;

public abstract class AbstractUploadRequest<Result extends UploadFileResult> implements UploadRequest<Result> {

    private File file;

    /**
     * Reused across calls; a put with an existing key replaces the value, so repeated getHeaders
     * calls don't pile up entries.
     */
    private Map<String, String> headers = new Hashtable<String, String>();

    public AbstractUploadRequest(File file) {
        this.file = file;
    }

    @Override
    public RestfulResponse<Result> parseResponse(String body) {
        Gson gson = GsonCreator.getGson();
        return gson.fromJson(body, getResponseType());
    }

    @Override
    public File getFile() {
        return file;
    }

    protected abstract void fillHeaders(Map<String, String> headersMap);

    @Override
    public Map<String, String> getHeaders() {
        // Filled on reading: in the constructor, subclass fields such as userId are not set yet.
        fillHeaders(headers);
        return headers;
    }

    public abstract Type getResponseType();
}
