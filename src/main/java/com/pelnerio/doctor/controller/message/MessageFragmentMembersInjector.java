/*
 * Dagger members injector for MessageFragment. It keeps three providers; on injectMembers it first
 * passes the presenter provider to MvpFragmentInjector, then fills the fragment's accountManager
 * and progressDialog fields from the other two. A null fragment is rejected with a
 * NullPointerException instead of being skipped.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.MessageListPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentMembersInjector implements MembersInjector<MessageFragment> {
    private final Provider<MessageListPresenter> presenterProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<LoadingDialog> dialogProvider;

    public MessageFragmentMembersInjector(Provider<MessageListPresenter> presenterProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<LoadingDialog> dialogProvider) {
        // These asserts execute only with assertions enabled. Otherwise a null provider is
        // accepted here and fails only when injectMessageFragment calls get() on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
    }

    public static MembersInjector<MessageFragment> create(Provider<MessageListPresenter> presenterProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<LoadingDialog> dialogProvider) {
        return new MessageFragmentMembersInjector(presenterProvider, accountManagerProvider, dialogProvider);
    }

    public void injectMessageFragment(MessageFragment instance) {
        if (instance != null) {
            MvpFragmentInjector.injectFragment(instance,presenterProvider);
            instance.accountManager = accountManagerProvider.get();
            // get() is called fresh on each injection, so the fragment receives whatever
            // LoadingDialog the provider yields: one per call unless its binding is scoped.
            instance.progressDialog = dialogProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    @Override
    public void injectMembers(MessageFragment instance) {
        injectMessageFragment(instance);
    }
}
