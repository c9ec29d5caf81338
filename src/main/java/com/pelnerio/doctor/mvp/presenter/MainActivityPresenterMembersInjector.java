/*
 * Fills MainActivityPresenter's six package-private dependency fields from six providers.
 * MainActivityPresenterFactory runs it right after constructing the presenter, so the fields are
 * set before get() returns. onStart reads accountManager, and loadPendingCount reads four of the
 * repositories, so a presenter that skipped this injection would dereference null fields when
 * those methods run. Each field has a matching provider, and every call to injectMembers asks each
 * provider once, so the binding decides whether instances are shared between presenters.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.repository.NewMedicalStore;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;

public final class MainActivityPresenterMembersInjector implements dagger.MembersInjector<MainActivityPresenter> {
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
    private final javax.inject.Provider<NewMedicalStore> newMedicalStoreProvider;
    private final javax.inject.Provider<PatientRepository> patientRepositoryProvider;
    private final javax.inject.Provider<ImChatRepository> imChatRepositoryProvider;
    private final javax.inject.Provider<ProductApplyStatePresenter> productApplyStatePresenterProvider;
    private final javax.inject.Provider<MdtApplyManager> mdtApplyManagerProvider;

    public MainActivityPresenterMembersInjector(javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
            javax.inject.Provider<NewMedicalStore> newMedicalStoreProvider,
            javax.inject.Provider<PatientRepository> patientRepositoryProvider,
            javax.inject.Provider<ImChatRepository> imChatRepositoryProvider,
            javax.inject.Provider<ProductApplyStatePresenter> productApplyStatePresenterProvider,
            javax.inject.Provider<MdtApplyManager> mdtApplyManagerProvider) {
        // The asserts check only when assertions are enabled. Otherwise a null provider is stored
        // unchecked and surfaces only when injectMembers calls get() on it.
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert newMedicalStoreProvider != null;
        this.newMedicalStoreProvider = newMedicalStoreProvider;
        assert patientRepositoryProvider != null;
        this.patientRepositoryProvider = patientRepositoryProvider;
        assert imChatRepositoryProvider != null;
        this.imChatRepositoryProvider = imChatRepositoryProvider;
        assert productApplyStatePresenterProvider != null;
        this.productApplyStatePresenterProvider = productApplyStatePresenterProvider;
        assert mdtApplyManagerProvider != null;
        this.mdtApplyManagerProvider = mdtApplyManagerProvider;
    }

    public static dagger.MembersInjector<MainActivityPresenter> create(javax.inject.Provider<DoctorAccountManger> accountManagerProvider,
        javax.inject.Provider<NewMedicalStore> newMedicalStoreProvider,
        javax.inject.Provider<PatientRepository> patientRepositoryProvider,
        javax.inject.Provider<ImChatRepository> imChatRepositoryProvider,
        javax.inject.Provider<ProductApplyStatePresenter> productApplyStatePresenterProvider,
        javax.inject.Provider<MdtApplyManager> mdtApplyManagerProvider) {
        return new MainActivityPresenterMembersInjector(accountManagerProvider, newMedicalStoreProvider, patientRepositoryProvider, imChatRepositoryProvider, productApplyStatePresenterProvider, mdtApplyManagerProvider);
    }

    @Override
    public void injectMembers(MainActivityPresenter instance) {
        // This check does not depend on assertions, so a null instance is always rejected with a
        // NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The assignments follow the field declaration order. No presenter code reads these fields
        // during injection.
        instance.accountManager = accountManagerProvider.get();
        instance.newMedicalStore = newMedicalStoreProvider.get();
        // patientRepository supplies countPushInfo, the first source of the pending-count zip.
        instance.patientRepository = patientRepositoryProvider.get();
        // imChatRepository supplies loadUnreadCount, the second zip source.
        instance.imChatRepository = imChatRepositoryProvider.get();
        // productApplyStatePresenter supplies observeApplyState, the fourth zip source, whose
        // pending number is added to the total.
        instance.productApplyStatePresenter = productApplyStatePresenterProvider.get();
        // mdtApplyManager supplies observeApplyCount, the third zip source.
        instance.mdtApplyManager = mdtApplyManagerProvider.get();
    }
}
