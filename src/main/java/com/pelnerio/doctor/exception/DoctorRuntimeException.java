/*
 * Unchecked exception that carries a ResultCode alongside its message or cause.
 */
package com.pelnerio.doctor.exception;

import com.pelnerio.doctor.restful.ResultCode;

/**
 * Unchecked counterpart of DoctorException.
 */
public class DoctorRuntimeException extends RuntimeException {

    /**
     * Stored as given; nothing rejects null, so getResultCode may return null.
     */
    private ResultCode resultCode;

    public DoctorRuntimeException(String message, ResultCode resultCode) {
        super(message);
        this.resultCode = resultCode;
    }

    /**
     * The message becomes the cause's toString(), or null when the cause is null.
     */
    public DoctorRuntimeException(Throwable throwable, ResultCode resultCode) {
        super(throwable);
        this.resultCode = resultCode;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }
}
