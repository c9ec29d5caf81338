/*
 * Presenter for a PlainView that adds only a stored Context; SettingPresenterFactory calls its
 * package-private constructor.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PlainView;

public class SettingPresenter extends BasePresenter<PlainView> {
    private Context context;
    SettingPresenter(Context context) {
        this.context = context;
    }
}
