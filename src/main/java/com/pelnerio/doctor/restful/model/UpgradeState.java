/*
 * Lists the update states with their numeric codes. getDefault names Undefine as the fallback
 * state, and its code is Integer.MAX_VALUE.
 */
package com.pelnerio.doctor.restful.model;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

/**
 * 是否有新版本更新（0-不更新，1-可更新，2-强制更新）
 */
public enum UpgradeState implements GsonEnum<UpgradeState>{
	NoNeed (0),     //不需要更新
	Select (1),     //可更新
	Force  (2),     //强制更新
	Undefine(Integer.MAX_VALUE);

	UpgradeState(int code) {
		this.code = code;
	}

	private int code;

	@Override
	public int code() {
		return code;
	}

	@Override
	public UpgradeState getDefault() {
		return Undefine;
	}
}
