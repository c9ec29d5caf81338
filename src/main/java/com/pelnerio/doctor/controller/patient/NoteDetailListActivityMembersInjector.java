/*
 * Dagger members injector that fills the injected fields of a NoteDetailListActivity from three
 * providers. create builds it, injectMembers casts the raw instance and passes it to
 * injectActivity, and injectActivity first hands the presenter provider to MvpActivityInjector,
 * then assigns the loading dialog and the repository.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.RemarkPresenter;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoteDetailListActivityMembersInjector implements MembersInjector {
    private final Provider<DemoDataRepository> demoDataRepositoryProvider;
    private final Provider<LoadingDialog> dialogProvider;
    private final Provider<RemarkPresenter> presenterProvider;

    public NoteDetailListActivityMembersInjector(Provider<RemarkPresenter> presenterProvider, Provider<LoadingDialog> dialogProvider, Provider<DemoDataRepository> demoDataRepositoryProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
        assert demoDataRepositoryProvider != null;
        this.demoDataRepositoryProvider = demoDataRepositoryProvider;
    }

    public static MembersInjector<NoteDetailListActivity> create(Provider<RemarkPresenter> presenterProvider, Provider<LoadingDialog> dialogProvider, Provider<DemoDataRepository> demoDataRepositoryProvider) {
        return new NoteDetailListActivityMembersInjector(presenterProvider, dialogProvider, demoDataRepositoryProvider);
    }

    public void injectActivity(NoteDetailListActivity noteDetailListActivity) {
        // A null activity fails fast here, before any provider is asked for a value.
        if (noteDetailListActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectActivity(noteDetailListActivity, presenterProvider);
        // get() is called on every injection; whether it yields a shared or a fresh object is up
        // to the provider's binding.
        noteDetailListActivity.loadingDialog = dialogProvider.get();
        noteDetailListActivity.demoRemarkProvider = demoDataRepositoryProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        // An object of any other type throws ClassCastException here.
        injectActivity((NoteDetailListActivity) instance);
    }
}
