package com.pelnerio.doctor.restful;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

/**
 * The result of a server call, read from the int "code" of a RestfulResponse. Codes the server
 * never sends (NetError, NotFoundSDCard, DeletePateintError) are set by the app itself. Any code
 * not listed here is read as DefaultError.
 */
public enum ResultCode implements GsonEnum<ResultCode> {
    Ok(0),
    DefaultError(-1),
    NetError(-2),
    NotFoundSDCard(-3),
    DeletePateintError(-4),
    ValidateError(400),
    UnLoginError(401);

    /**
     * The same constant as Ok: callers test success either way.
     */
    public static final ResultCode Success = Ok;

    private final int code;

    ResultCode(int code) {
        this.code = code;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public ResultCode getDefault() {
        return DefaultError;
    }
}
