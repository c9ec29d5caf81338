/*
 * Sets the two injected fields of a PasswordLoginPresenter, the API service and the account
 * manager, from their providers. injectMembers fills both at once and is what the factory applies
 * right after construction; the static helpers fill a single field each. Both fields must be set
 * before the presenter's doLogin runs, since it uses them directly.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordLoginPresenter_MembersInjector implements MembersInjector<PasswordLoginPresenter> {
    private final Provider<ApiService> mApiServiceProvider;
    private final Provider<DoctorAccountManger> mDoctorAccountMangerProvider;

    public PasswordLoginPresenter_MembersInjector(Provider<ApiService> mApiServiceProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
        assert mApiServiceProvider != null;
        this.mApiServiceProvider = mApiServiceProvider;
        assert mDoctorAccountMangerProvider != null;
        this.mDoctorAccountMangerProvider = mDoctorAccountMangerProvider;
    }

    public static MembersInjector<PasswordLoginPresenter> create(Provider<ApiService> mApiServiceProvider, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
        return new PasswordLoginPresenter_MembersInjector(mApiServiceProvider, mDoctorAccountMangerProvider);
    }

    @Override
    public void injectMembers(PasswordLoginPresenter instance) {
        // Rejecting null here gives a clear message instead of a bare NullPointerException at the
        // first assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried on every call, so every presenter receives whatever the
        // providers return at that moment.
        instance.mApiService = mApiServiceProvider.get();
        instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    }

    /**
     * No null check here; passing a null instance throws when the field is written.
     */
    public static void injectMApiService(PasswordLoginPresenter instance, Provider<ApiService> mApiServiceProvider) {
        instance.mApiService = mApiServiceProvider.get();
    }

    public static void injectMDoctorAccountManger(PasswordLoginPresenter instance, Provider<DoctorAccountManger> mDoctorAccountMangerProvider) {
        instance.mDoctorAccountManger = mDoctorAccountMangerProvider.get();
    }
}
