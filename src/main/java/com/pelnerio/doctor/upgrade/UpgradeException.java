/*
 * Checked exception that carries a ResultCode with its message. getMessage adds the code and
 * repeats the message, so a null errorCode makes getMessage throw NullPointerException.
 */
package com.pelnerio.doctor.upgrade;

import com.pelnerio.doctor.restful.ResultCode;

/**
 * 更新异常类
 * 
 */
public class UpgradeException extends Exception {
	private ResultCode errorCode;
	private String errorMessage;

	public UpgradeException(ResultCode errorCode, String errorMessage) {
        super(errorMessage);
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	@Override
    public String getMessage() {
        return super.getMessage() + "\nerrorCode:" + errorCode.code() +" errorMessage:"+ errorMessage;
    }
}
