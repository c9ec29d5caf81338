/*
 * Unchecked exception carrying a ResultCode, read through getResultCode. The no-argument
 * constructor sets DefaultError, the message-only one leaves it null, and the message-and-code one
 * stores the given code.
 */
package com.pelnerio.doctor.error;

import com.pelnerio.doctor.restful.ResultCode;

public class RuntimeResultCodeException extends RuntimeException {

    private ResultCode resultCode;

    public RuntimeResultCodeException() {
        resultCode = ResultCode.DefaultError;
    }

    public RuntimeResultCodeException(String detailMessage) {
        super(detailMessage);
    }

    public RuntimeResultCodeException(String message, ResultCode resultCode) {
        this(message);
        this.resultCode = resultCode;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }
}
