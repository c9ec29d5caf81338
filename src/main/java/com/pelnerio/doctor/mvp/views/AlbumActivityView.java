/*
 * A single callback that passes a list of LocalAlbumBean entries to the album screen.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.model.LocalAlbumBean;
import com.pelnerio.doctor.mvp.core.MvpView;

import java.util.List;

public interface AlbumActivityView extends MvpView {

    void onGetData(List<LocalAlbumBean> beanList);
}
