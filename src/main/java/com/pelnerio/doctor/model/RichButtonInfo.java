package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;
import java.util.Map;

/**
 * One button of a rich button card. eventKey names the action the chat screen takes;
 * eventUrl and param are what it posts or opens for it.
 */
public class RichButtonInfo {
    @Expose
    private String text;
    @Expose
    private String eventKey;
    @Expose
    private String eventUrl;
    @Expose
    private Map<String, Object> param;

    public String getText() {
        return text;
    }

    public String getEventKey() {
        return eventKey;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public Map<String, Object> getParam() {
        return param;
    }
}
