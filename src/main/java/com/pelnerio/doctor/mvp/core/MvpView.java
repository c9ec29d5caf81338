package com.pelnerio.doctor.mvp.core;

/**
 * 功能：MVP的V层接口
 */
public interface MvpView {}
