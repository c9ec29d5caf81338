package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.repository.NewMedicalStore;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;

/**
 * Supplies every field MainActivityPresenter reads in onStart and loadPendingCount. Leaving one
 * out makes those calls throw NullPointerException.
 */
public final class MainActivityPresenterMembersInjector implements b.a_2<MainActivityPresenter> {
    private final c.a.a_2<DoctorAccountManger> accountManagerProvider;
    private final c.a.a_2<NewMedicalStore> newMedicalStoreProvider;
    private final c.a.a_2<PatientRepository> patientRepositoryProvider;
    private final c.a.a_2<ImChatRepository> imChatRepositoryProvider;
    private final c.a.a_2<ProductApplyStatePresenter> productApplyStatePresenterProvider;
    private final c.a.a_2<MdtApplyManager> mdtApplyManagerProvider;

    public MainActivityPresenterMembersInjector(c.a.a_2<DoctorAccountManger> accountManagerProvider,
            c.a.a_2<NewMedicalStore> newMedicalStoreProvider,
            c.a.a_2<PatientRepository> patientRepositoryProvider,
            c.a.a_2<ImChatRepository> imChatRepositoryProvider,
            c.a.a_2<ProductApplyStatePresenter> productApplyStatePresenterProvider,
            c.a.a_2<MdtApplyManager> mdtApplyManagerProvider) {
        // These asserts are skipped unless assertions are enabled. With them off, a null provider
        // is stored and only fails when injectMembers calls get() on it.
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

    public static b.a_2<MainActivityPresenter> create(c.a.a_2<DoctorAccountManger> accountManagerProvider,
        c.a.a_2<NewMedicalStore> newMedicalStoreProvider,
        c.a.a_2<PatientRepository> patientRepositoryProvider,
        c.a.a_2<ImChatRepository> imChatRepositoryProvider,
        c.a.a_2<ProductApplyStatePresenter> productApplyStatePresenterProvider,
        c.a.a_2<MdtApplyManager> mdtApplyManagerProvider) {
        return new MainActivityPresenterMembersInjector(accountManagerProvider, newMedicalStoreProvider, patientRepositoryProvider, imChatRepositoryProvider, productApplyStatePresenterProvider, mdtApplyManagerProvider);
    }

    @Override
    public void injectMembers(MainActivityPresenter instance) {
        // Null is rejected before any assignment, so the presenter is never partly injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are queried again on each call. Re-injecting swaps in whatever get()
        // returns at that moment.
        instance.accountManager = accountManagerProvider.get();
        instance.newMedicalStore = newMedicalStoreProvider.get();
        instance.patientRepository = patientRepositoryProvider.get();
        instance.imChatRepository = imChatRepositoryProvider.get();
        instance.productApplyStatePresenter = productApplyStatePresenterProvider.get();
        instance.mdtApplyManager = mdtApplyManagerProvider.get();
    }
}
