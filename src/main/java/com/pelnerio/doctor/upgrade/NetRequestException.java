/*
 * Checked exception for the upgrade download that carries a ResultCode and a readable message
 * alongside the standard exception message. DownloadManager throws it and passes it to
 * Callback.onFailed.
 */
package com.pelnerio.doctor.upgrade;

import com.pelnerio.doctor.restful.ResultCode;

public class NetRequestException extends Exception {

    private ResultCode errorCode;
    private String errorMessage;

    public NetRequestException(Throwable detailMessage, ResultCode errorCode, String errorMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public NetRequestException(ResultCode errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ResultCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ResultCode errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * With the two-argument constructor, the message text appears twice, e.g. "x\nerrorCode:<code>
     * errorMessage:x"; with the cause constructor, the first part is the cause's toString.
     */
    @Override
    public String getMessage() {
        return super.getMessage() + "\nerrorCode:" + errorCode.code() + " errorMessage:" + errorMessage;
    }
}
