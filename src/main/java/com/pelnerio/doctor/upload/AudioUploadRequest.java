/*
 * Upload request for an audio file: it posts the file to the audio upload endpoint with an
 * Authorization header carrying the user id, and parses the reply as a RestfulResponse of
 * UploadAudioResult.
 */
package com.pelnerio.doctor.upload;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UploadAudioResult;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

public class AudioUploadRequest extends AbstractUploadRequest<UploadAudioResult> {

    private long userId;

    public AudioUploadRequest(File file, long userId) {
        super(file);
        this.userId = userId;
    }

    @Override
    protected void fillHeaders(Map<String, String> headersMap) {
        // For userId 42 the value contains ";userId=42;" followed by the TImTransmit funcApi.
        headersMap.put("Authorization", "realm=healthsync;userId=" + userId + ";funcApi=TImTransmit");
    }

    @Override
    public Type getResponseType() {
        return new TypeToken<RestfulResponse<UploadAudioResult>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "https://api.healthsync.example/multimedia/audio/upload";
    }
}
