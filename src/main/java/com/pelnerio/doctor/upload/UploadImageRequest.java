/*
 * Image upload request: posts a jpeg to the picture endpoint with a per-user Authorization header
 * and parses the reply into RestfulResponse<UploadPictureResult>.
 */
package com.pelnerio.doctor.upload;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UploadPictureResult;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

public class UploadImageRequest extends AbsUploadRequest<UploadPictureResult> {
    private long userId;

    public UploadImageRequest(File file, long userId) {
        super(file);
        this.userId = userId;
    }

    @Override
    protected void inflateHeader(Map<String, String> header) {
        // It differs from the audio request only in the funcApi value; the key is the same on
        // every call, so repeated header reads overwrite the entry.
        header.put("Authorization", "realm=demorealm;userId=" + userId + ";funcApi=uploadMedicalRecord");
    }


    @Override
    public Type getResponseType() {
        // The anonymous subclass keeps the full generic type for Gson.
        return new TypeToken<RestfulResponse<UploadPictureResult>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "https://api.uploadhost.example/multimedia/pic/upload";
    }

    @Override
    public String getMediaType() {
        return "image/jpeg";
    }


}
