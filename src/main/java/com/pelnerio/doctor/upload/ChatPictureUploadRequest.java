package com.pelnerio.doctor.upload;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UploadPictureResult;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * A picture sent through the chat transmission channel: the picture upload address of
 * PictureUploadRequest, under the funcApi of the chat uploads (AudioUploadRequest). Used by
 * MedicalRecordPresenter for the pictures added while editing a record.
 */
public class ChatPictureUploadRequest extends AbstractUploadRequest<UploadPictureResult> {

    private long userId;

    public ChatPictureUploadRequest(File file, long userId) {
        super(file);
        this.userId = userId;
    }

    @Override
    protected void fillHeaders(Map<String, String> headersMap) {
        headersMap.put("Authorization", "realm=healthsync;userId=" + userId + ";funcApi=TImTransmit");
    }

    @Override
    public Type getResponseType() {
        return new TypeToken<RestfulResponse<UploadPictureResult>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "https://api.healthsync.example/multimedia/pic/upload";
    }
}
