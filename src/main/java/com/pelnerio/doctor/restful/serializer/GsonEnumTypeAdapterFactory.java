/*
 * Gson calls create for each type it meets and falls through to its other factories when this
 * returns null. For a GsonEnum type it returns an adapter holding that enum's constants. Writing
 * sends code() as a JSON number. Reading takes an int and scans the constants in declaration
 * order, so if two constants share a code, the first one wins.
 */
package com.pelnerio.doctor.restful.serializer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes every enum implementing GsonEnum as its int code() and reads it back from that int. An
 * int no constant has gives the enum's getDefault().
 */
public class GsonEnumTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Lifting to the superclass gives such a value its enum's adapter instead of Gson's own
        // enum handling.
        if (!rawType.isEnum() && rawType.getSuperclass() != null && rawType.getSuperclass().isEnum()) {
            // a constant with a body is a subclass of its enum
            rawType = rawType.getSuperclass();
        }
        if (!rawType.isEnum() || !GsonEnum.class.isAssignableFrom(rawType)) {
            return null;
        }
        return (TypeAdapter<T>) new GsonEnumTypeAdapter(rawType.getEnumConstants());
    }

    private static final class GsonEnumTypeAdapter extends TypeAdapter<Object> {
        private final Object[] constants;

        GsonEnumTypeAdapter(Object[] constants) {
            this.constants = constants;
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(((GsonEnum<?>) value).code());
            }
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            int code = in.nextInt();
            for (Object constant : constants) {
                if (((GsonEnum<?>) constant).code() == code) {
                    return constant;
                }
            }
            // For example, with Gender, reading 2 gives Female, while 7 matches nothing and gives
            // Undefine; the first constant serves only to call getDefault.
            return constants.length == 0 ? null : ((GsonEnum<?>) constants[0]).getDefault();
        }
    }
}
