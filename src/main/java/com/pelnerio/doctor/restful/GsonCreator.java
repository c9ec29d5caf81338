package com.pelnerio.doctor.restful;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelnerio.doctor.restful.serializer.DateTypeAdapter;
import com.pelnerio.doctor.restful.serializer.GsonEnumTypeAdapterFactory;

import java.util.Date;

/**
 * The one Gson setup of the app: only @Expose fields, GsonEnum enums as their int code, Date as
 * epoch milliseconds.
 */
public class GsonCreator {

    private static final Gson GSON = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .registerTypeAdapterFactory(new GsonEnumTypeAdapterFactory())
            .registerTypeAdapter(Date.class, new DateTypeAdapter().nullSafe())
            .create();

    private GsonCreator() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
