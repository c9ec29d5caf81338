/*
 * Presenter for the screen that explains how to add a patient; it only stores the context it is
 * given and adds no behavior to MvpBasePresenter.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.HowToInjectPatientActivityView;

import javax.inject.Inject;

public class HowToInjectPatientActivityPresenter extends MvpBasePresenter<HowToInjectPatientActivityView> {
    private Context mContext;

    /**
     * Package-private, so only code in this package, such as its factory, can construct it.
     */
    @Inject
    HowToInjectPatientActivityPresenter(Context context) {
        mContext = context;
    }

}
