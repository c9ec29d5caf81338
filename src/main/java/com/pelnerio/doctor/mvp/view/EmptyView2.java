/*
 * Adds no methods, so an implementer needs only what MvpView itself requires.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;

public interface EmptyView2 extends MvpView {
}
