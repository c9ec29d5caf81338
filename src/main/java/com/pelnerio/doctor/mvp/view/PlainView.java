package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

/**
 * 最简单的View接口
 * <p/>
 */
public interface PlainView extends MvpView {

}
