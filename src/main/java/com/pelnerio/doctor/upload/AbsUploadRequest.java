/*
 * Base for upload requests: it holds the file and a header map, lets each subclass put its own
 * entries into that map whenever headers are read, and parses the server's JSON reply with the
 * shared Gson into a RestfulResponse of the type the subclass declares.
 */
package com.pelnerio.doctor.upload;

import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UploadFileResult;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Hashtable;
import java.util.Map;

public abstract  class  AbsUploadRequest<Result extends UploadFileResult> implements UploadRequest<Result> {
    private File file;
    /**
     * Hashtable rejects null keys and values, so a subclass must never put a null header value.
     */
    private Map<String, String> header = new Hashtable<String, String>();


    public AbsUploadRequest(File file) {
        this.file = file;
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Filled on reading: in the constructor, subclass fields such as userId are not set yet.
        inflateHeader(header);
        return header;
    }

    @Override
    public RestfulResponse<Result> handlerResponse(String jsonStr) {
        return GsonCreator.getGson().fromJson(jsonStr, getResponseType());
    }

    protected abstract void inflateHeader(Map<String, String> header);

    public abstract Type getResponseType();


}
