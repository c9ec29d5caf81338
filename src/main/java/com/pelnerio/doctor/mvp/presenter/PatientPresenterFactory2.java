package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Builds a new FollowupPresenter on every get(); nothing is cached, so each caller gets its own
 * presenter instance.
 */
public final class PatientPresenterFactory2 implements b.a.a_2<FollowupPresenter> {
    private final b.a_2<FollowupPresenter> patientPresenterProvider;
    private final c.a.a_2<Context> contextProvider;

    public PatientPresenterFactory2(b.a_2<FollowupPresenter> patientPresenterProvider, c.a.a_2<Context> contextProvider) {
        assert patientPresenterProvider != null;
        this.patientPresenterProvider = patientPresenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * contextProvider.get() is read on every call, and the new presenter is passed to b.a.b_2.a
     * together with patientPresenterProvider before it is returned.
     */
    public FollowupPresenter createPresenter() {
        return b.a.b_2.a(patientPresenterProvider, new FollowupPresenter(contextProvider.get()));
    }

    @Override
    public FollowupPresenter get() {
        return createPresenter();
    }

    public static b.a.a_2<FollowupPresenter> presenterProvider(
            b.a_2<FollowupPresenter> patientPresenterProvider, c.a.a_2<Context> contextProvider) {
        return new PatientPresenterFactory2(patientPresenterProvider, contextProvider);
    }
}
