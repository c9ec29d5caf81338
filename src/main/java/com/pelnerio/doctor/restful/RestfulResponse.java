package com.pelnerio.doctor.restful;

import com.google.gson.annotations.Expose;

/**
 * The envelope of every server answer: {"code": int, "message": string, "result": T}. Built only
 * by Gson; the int code is read into a ResultCode.
 */
public class RestfulResponse<T> {

    @Expose
    private ResultCode code;

    @Expose
    private String message;

    @Expose
    private T result;

    public ResultCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
