/*
 * Deprecated view with one callback that shows a page from a URL string.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

@Deprecated
public interface LegacyView extends MvpView {
    void showPage(String url);
}
