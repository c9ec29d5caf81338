package com.pelnerio.doctor.exception;

import com.pelnerio.doctor.restful.ResultCode;

/**
 * Checked exception of the older provider/upload code, carrying the ResultCode of a failed call.
 */
public class DoctorException extends Exception {

    private ResultCode resultCode;

    public DoctorException(String message, ResultCode resultCode) {
        super(message);
        this.resultCode = resultCode;
    }

    public DoctorException(Throwable throwable, ResultCode resultCode) {
        super(throwable);
        this.resultCode = resultCode;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }
}
