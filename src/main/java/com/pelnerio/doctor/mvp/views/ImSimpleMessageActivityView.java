/*
 * An empty MvpView subtype that gives its screen a distinct view type.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface ImSimpleMessageActivityView extends MvpView {
}
