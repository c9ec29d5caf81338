/*
 * Push channels each carry a fixed integer from code(). getDefault() gives Undefine, coded -1.
 */
package com.pelnerio.doctor.restful.model;

import com.pelnerio.doctor.restful.serializer.GsonEnum;

public enum PushServiceType implements GsonEnum<PushServiceType> {

	Undefine(-1), XiaoMi(2), Getui(3);

	private int code;

	PushServiceType(int code) {
		this.code = code;
	}

	@Override
	public int code() {
		return this.code;
	}

	@Override
	public PushServiceType getDefault() {
		return PushServiceType.Undefine;
	}
}
