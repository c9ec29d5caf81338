/*
 * Lists kinds of IM message content, each carrying an integer code, with Undefine
 * (Integer.MAX_VALUE) as the value getDefault returns for GsonEnum.
 */
package com.pelnerio.doctor.restful.been;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

public enum ImContentType implements GsonEnum<ImContentType> {

    Text(0x01),
    Image(0x02),
    Audio(0x03),
    Tips(0x07),
    RichMessage(0x65),

    Undefine(0x7fffffff),
    ;

    private int code;

    ImContentType(int t) {
        code = t;
    }

    public int code() {
        return code;
    }

    @Override public ImContentType getDefault() {
        return Undefine;
    }
}
