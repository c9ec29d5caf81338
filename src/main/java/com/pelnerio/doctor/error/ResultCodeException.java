/*
 * Checked exception carrying a ResultCode. Only the no-argument constructor defaults the code to
 * DefaultError; the message-only and cause-only constructors leave it null, and the two-argument
 * ones set the given code after delegating.
 */
package com.pelnerio.doctor.error;

import com.pelnerio.doctor.restful.ResultCode;

public class ResultCodeException extends Exception {

    private ResultCode resultCode;

    public ResultCodeException() {
        resultCode = ResultCode.DefaultError;
    }

    public ResultCodeException(String detailMessage) {
        super(detailMessage);
    }

    public ResultCodeException(String message, ResultCode resultCode) {
        this(message);
        this.resultCode = resultCode;
    }

    public ResultCodeException(Throwable throwable) {
        super(throwable);
    }

    public ResultCodeException(Throwable throwable, ResultCode resultCode) {
        this(throwable);
        this.resultCode = resultCode;
    }
}
