/*
 * A Gson adapter that writes a Date as the long from getTime() and reads it back through new
 * Date(long), mapping JSON null to a null Date in both directions.
 */
package com.pelnerio.doctor.restful.serializer;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * A Date travels as a JSON number: milliseconds since 1970-01-01 UTC.
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getTime());
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // Peeking first is needed because nextLong on a null token throws, so the null is consumed
        // and returned as null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new Date(in.nextLong());
    }
}
