package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientInfoPresenter;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

/**
 * Members injector for {@link SimpleWebViewActivity}
 */
public final class SimpleWebViewActivityInjector
        implements b.a_2 {

    private final c.a.a_2<PatientInfoPresenter> presenterProvider;

    private final c.a.a_2<DoctorAccountManger> accountManagerProvider;

    private final c.a.a_2<LoadingDialog> dialogProvider;

    private final c.a.a_2<PatientRepository> settingsProvider;

    /**
     * All four providers must be non-null; the asserts check this only when assertions are
     * enabled, otherwise a null fails later during injection.
     */
    public SimpleWebViewActivityInjector(
            c.a.a_2<PatientInfoPresenter> presenterProvider,
            c.a.a_2<DoctorAccountManger> accountManagerProvider,
            c.a.a_2<LoadingDialog> dialogProvider,
            c.a.a_2<PatientRepository> settingsProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static b.a_2<SimpleWebViewActivity>
    create(
            c.a.a_2<PatientInfoPresenter> presenterProvider,
            c.a.a_2<DoctorAccountManger> accountManagerProvider,
            c.a.a_2<LoadingDialog> dialogProvider,
            c.a.a_2<PatientRepository> settingsProvider) {
        return new SimpleWebViewActivityInjector(presenterProvider, accountManagerProvider, dialogProvider, settingsProvider);
    }

    /**
     * After the presenter, fields are set in order with one get() each; if any step throws, the
     * fields after it stay unassigned.
     */
    public void injectActivity(SimpleWebViewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // call parent injector
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
        instance.accountManager = accountManagerProvider.get();
        instance.loadingDialog = dialogProvider.get();
        // settingsProvider supplies the PatientRepository that is stored in infoStore.
        instance.infoStore = settingsProvider.get();
    }

    @Override
    public void injectMembers(Object o) {
        // A null passes the cast and hits the null check; a wrong type throws ClassCastException.
        injectActivity((SimpleWebViewActivity) o);
    }
}
