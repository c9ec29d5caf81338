package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;

/**
 * Body of a rich message of type "button": a card with title, price, payment state,
 * HTML description, up to two buttons and a bottom link.
 */
public class RichButtonMessage implements RichBody {
    @Expose
    private String title;
    @Expose
    private Double price;
    @Expose
    private String state;
    @Expose
    private String description;
    @Expose
    private RichButtonInfo[] richButtonInfos;
    @Expose
    private RichBottomButtonInfo richBottomButtonInfo;

    public String getTitle() {
        return title;
    }

    public Double getPrice() {
        return price;
    }

    public String getState() {
        return state;
    }

    public String getDescription() {
        return description;
    }

    public RichButtonInfo[] getRichButtonInfos() {
        return richButtonInfos;
    }

    public RichBottomButtonInfo getRichBottomButtonInfo() {
        return richBottomButtonInfo;
    }
}
