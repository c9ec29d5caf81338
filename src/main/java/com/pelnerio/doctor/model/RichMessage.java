/*
 * IM message content whose type arrives as a string and whose body arrives as an untyped map.
 * getType turns the string into a Type constant, getBody converts the map into a chosen RichBody
 * class, and getBodyString returns the map as JSON text.
 */
package com.pelnerio.doctor.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.model.ImContent;

import java.util.Map;

public class RichMessage implements ImContent {
    @Expose
    @SerializedName("msgType")
    private String typeStr;
    @Expose
    @SerializedName("msgBody")
    private Map<String, Object> body;

    /**
     * Serializes the map back to JSON and parses that text as bodyClass. A null or empty map
     * yields null, and so does any exception during the conversion, after its stack trace is
     * printed.
     */
    public <T extends RichBody> T getBody(Class<T> bodyClass) {
        try {
            if ((this.body != null) && (!this.body.isEmpty())) {
                // round-trip the raw map through JSON to get the typed body
                Gson gson = GsonCreator.getGson();
                return gson.fromJson(gson.toJson(this.body), bodyClass);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns an empty string, not null, when the body is null or empty.
     */
    public String getBodyString() {
        if ((this.body != null) && (!this.body.isEmpty())) {
            return GsonCreator.getGson().toJson(this.body);
        }
        return "";
    }

    /**
     * Maps the three known msgType strings to constants; any other value, including null, returns
     * null.
     */
    public Type getType() {
        if ("button".equals(this.typeStr)) {
            return Type.Button;
        }
        if ("richtext".equals(this.typeStr)) {
            return Type.Image;
        }
        if ("pictext".equals(this.typeStr)) {
            return Type.MultipleImage;
        }
        return null;
    }

    public static enum Type {
        Button,
        Image,
        MultipleImage;
    }
}
