/*
 * Lists the kinds of IM message content, each paired with the integer code that code() returns.
 * getDefault() supplies Undefine, whose code Integer.MAX_VALUE lies well outside the other codes
 * 1, 2, 3, 7 and 101.
 */
package com.pelnerio.doctor.restful.model;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

public enum ImContentType implements GsonEnum<ImContentType> {

    /**
     * 文字
     */
    Text(1),
    /**
     * 图片
     */
    Image(2),
    /**
     * 音频
     */
    Audio(3),
    /**
     * 单独的提示文字
     */
    Tips(7),
    /**
     * 图文消息
     */
    RichMessage(101),
    /**
     * 占位
     */
    Undefine(Integer.MAX_VALUE);;

    private int code;

    ImContentType(int code) {
        this.code = code;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public ImContentType getDefault() {
        return Undefine;
    }
}
