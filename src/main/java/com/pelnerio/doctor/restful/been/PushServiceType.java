/*
 * Maps each push service to the integer code reported through GsonEnum; getDefault names Undefine,
 * with code -1, as the default constant.
 */
package com.pelnerio.doctor.restful.been;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

/**
 * <pre>
 * 推送服务类型
 * </pre>
 */
public enum PushServiceType implements GsonEnum<PushServiceType> {
    Undefine(-1),
    XiaoMi(2),
    Getui(3);
    private int code;

    PushServiceType(int code) {
        this.code = code;
    }

    @Override
    public PushServiceType getDefault() {
        return Undefine;
    }

    @Override
    public int code() {
        return code;
    }
}
