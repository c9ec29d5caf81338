/*
 * Fills the three package-private dependency fields of an AccountInfoPresenter from three
 * providers, one provider per field.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.restful.ApiService;

public final class AccountPresenterMembersInjector2 implements dagger.MembersInjector {
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
    private final javax.inject.Provider<ApiService> apiServiceProvider;
    private final javax.inject.Provider<NewProfitRepository> newProfitRepositoryProvider;

    /**
     * Arguments come in the order ApiService, DoctorAccountManger, NewProfitRepository, which
     * differs from the field declaration order. The asserts check for null only when Java
     * assertions are enabled.
     */
    public AccountPresenterMembersInjector2(javax.inject.Provider<ApiService> pvdr, javax.inject.Provider<DoctorAccountManger> pvdr2, javax.inject.Provider<NewProfitRepository> pvdr3) {
        assert pvdr != null;
        this.apiServiceProvider = pvdr;
        assert pvdr2 != null;
        this.accountManagerProvider = pvdr2;
        assert pvdr3 != null;
        this.newProfitRepositoryProvider = pvdr3;
    }

    public static dagger.MembersInjector<AccountInfoPresenter> create(javax.inject.Provider<ApiService> pvdr, javax.inject.Provider<DoctorAccountManger> pvdr2, javax.inject.Provider<NewProfitRepository> pvdr3) {
        return new AccountPresenterMembersInjector2(pvdr, pvdr2, pvdr3);
    }

    public void injectFields(AccountInfoPresenter instance) {
        // A null target fails at once with a fixed message instead of failing on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get on every provider, so whether presenters share an instance
        // depends on how the providers are bound.
        instance.apiService = this.apiServiceProvider.get();
        instance.accountManager = this.accountManagerProvider.get();
        instance.profileService = this.newProfitRepositoryProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        injectFields((AccountInfoPresenter) instance);
    }
}
