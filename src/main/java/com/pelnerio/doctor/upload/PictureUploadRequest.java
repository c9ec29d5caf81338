/*
 * Upload request for a picture: it posts the file to the picture upload endpoint with an
 * Authorization header carrying the user id, and parses the reply as a RestfulResponse of
 * UploadPictureResult; UploadClient.uploadForUrl sends one after compressing the image.
 */
package com.pelnerio.doctor.upload;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UploadPictureResult;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

public class PictureUploadRequest extends AbstractUploadRequest<UploadPictureResult> {

    private long userId;

    public PictureUploadRequest(File file, long userId) {
        super(file);
        this.userId = userId;
    }

    @Override
    protected void fillHeaders(Map<String, String> headersMap) {
        headersMap.put("Authorization", "realm=healthsync;userId=" + userId + ";funcApi=uploadMedicalRecord");
    }

    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the generic argument at runtime for Gson.
        return new TypeToken<RestfulResponse<UploadPictureResult>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "https://api.healthsync.example/multimedia/pic/upload";
    }
}
