/*
 * Presenter with no fields or logic of its own, relying wholly on MvpBasePresenter over a plain
 * MvpView.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.core.MvpView;

import javax.inject.Inject;

public class FollowupFragmentPresenter extends MvpBasePresenter<MvpView> {
    @Inject
    public FollowupFragmentPresenter(){

    }
}
