/*
 * Binds one album row to a click: each instance keeps the adapter and that row's LocalAlbumBean,
 * and onClick passes both, with the clicked view, to the adapter's onItemClick.
 */
package com.pelnerio.doctor.controller.common;

import android.view.View;

import com.pelnerio.doctor.model.LocalAlbumBean;

/**
 * Listener for {@link AlbumActivity.AlbumAdapter}
 */
final class AlbumItemClickListener implements View.OnClickListener {

    private final AlbumActivity.AlbumAdapter adapter;

    /**
     * Fixed when the listener is made, so a reused row view needs a new listener to report its new
     * bean.
     */
    private final LocalAlbumBean bean;

    private AlbumItemClickListener(AlbumActivity.AlbumAdapter adapter, LocalAlbumBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    public static View.OnClickListener create(AlbumActivity.AlbumAdapter adapter,
                                              LocalAlbumBean bean) {
        return new AlbumItemClickListener(adapter, bean);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(bean, v);
    }
}
