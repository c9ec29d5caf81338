package com.pelnerio.doctor.upload;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UploadAudioResult;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

public class UploadAudioRequest extends AbsUploadRequest<UploadAudioResult> {

    private long userId;

    private static final ThreadLocal<Long> PENDING_USER_ID = new ThreadLocal<>();

    public UploadAudioRequest(File file, long userId) {
        super(withPendingUserId(file, userId));
        PENDING_USER_ID.remove();
        this.userId = userId;
    }

    private static File withPendingUserId(File file, long userId) {
        PENDING_USER_ID.set(userId);
        return file;
    }

    @Override
    protected void inflateHeader(Map<String, String> header) {
        Long pending = PENDING_USER_ID.get();
        long id = pending != null ? pending : userId;
        header.put("Authorization", "realm=demorealm;userId=" + id + ";funcApi=TImTransmit");
    }

    @Override
    public Type getResponseType() {
        return new TypeToken<RestfulResponse<UploadAudioResult>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "http://api.uploadhost.example/multimedia/audio/upload";
    }

    @Override
    public String getMediaType() {
        return "audio/mp3";
    }
}
