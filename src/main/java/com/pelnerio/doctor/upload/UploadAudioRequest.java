/*
 * Audio upload request: posts an mp3 file to the audio endpoint with a per-user Authorization
 * header and parses the reply into RestfulResponse<UploadAudioResult>.
 */
package com.pelnerio.doctor.upload;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.UploadAudioResult;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

public class UploadAudioRequest extends AbsUploadRequest<UploadAudioResult> {

    private long userId;

    public UploadAudioRequest(File file, long userId) {
        super(file);
        this.userId = userId;
    }

    @Override
    protected void inflateHeader(Map<String, String> header) {
        // The key is the same on every call, so repeated header reads overwrite the entry rather
        // than add one; for example, userId 42 gives
        // realm=demorealm;userId=42;funcApi=TImTransmit.
        header.put("Authorization", "realm=demorealm;userId=" + userId + ";funcApi=TImTransmit");
    }

    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the full generic type, which Gson needs to build
        // the nested result.
        return new TypeToken<RestfulResponse<UploadAudioResult>>() {
        }.getType();
    }

    @Override
    public String getUrl() {
        return "https://api.uploadhost.example/multimedia/audio/upload";
    }

    @Override
    public String getMediaType() {
        return "audio/mp3";
    }
}
