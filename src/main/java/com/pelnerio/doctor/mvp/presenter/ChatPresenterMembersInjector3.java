/*
 * Sets the seven dependency fields of a MessageListPresenter from seven providers. Several fields
 * are named differently from the types they receive. When a field seems to hold an unexpected
 * object, check the mapping in injectFields.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.restful.ApiService;

public final class ChatPresenterMembersInjector3 implements dagger.MembersInjector {
    /**
     * The fields are declared in a different order from the constructor's parameters. Only the
     * constructor's assignments decide which provider fills which field.
     */
    private final javax.inject.Provider<MdtApplyManager> mdtApplyManagerProvider;
    private final javax.inject.Provider<ImChatRepository> imChatRepositoryProvider;
    private final javax.inject.Provider<ApiService> apiServiceProvider;
    private final javax.inject.Provider<PatientRepository> patientRepositoryProvider;
    private final javax.inject.Provider<ProductApplyStatePresenter> productApplyStatePresenterProvider;
    private final javax.inject.Provider<DemoDataRepository> demoDataRepositoryProvider;
    private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

    /**
     * Arguments must come in this order: ApiService, DemoDataRepository, DoctorAccountManger,
     * PatientRepository, ImChatRepository, ProductApplyStatePresenter, MdtApplyManager. The
     * asserts reject null only when Java assertions are enabled.
     */
    public ChatPresenterMembersInjector3(javax.inject.Provider<ApiService> pvdr, javax.inject.Provider<DemoDataRepository> pvdr2, javax.inject.Provider<DoctorAccountManger> pvdr3, javax.inject.Provider<PatientRepository> pvdr4, javax.inject.Provider<ImChatRepository> pvdr5, javax.inject.Provider<ProductApplyStatePresenter> pvdr6, javax.inject.Provider<MdtApplyManager> pvdr7) {
        assert pvdr != null;
        this.apiServiceProvider = pvdr;
        assert pvdr2 != null;
        this.demoDataRepositoryProvider = pvdr2;
        assert pvdr3 != null;
        this.accountManagerProvider = pvdr3;
        assert pvdr4 != null;
        this.patientRepositoryProvider = pvdr4;
        assert pvdr5 != null;
        this.imChatRepositoryProvider = pvdr5;
        assert pvdr6 != null;
        this.productApplyStatePresenterProvider = pvdr6;
        assert pvdr7 != null;
        this.mdtApplyManagerProvider = pvdr7;
    }

    public static dagger.MembersInjector<MessageListPresenter> create(javax.inject.Provider<ApiService> pvdr, javax.inject.Provider<DemoDataRepository> pvdr2, javax.inject.Provider<DoctorAccountManger> pvdr3, javax.inject.Provider<PatientRepository> pvdr4, javax.inject.Provider<ImChatRepository> pvdr5, javax.inject.Provider<ProductApplyStatePresenter> pvdr6, javax.inject.Provider<MdtApplyManager> pvdr7) {
        return new ChatPresenterMembersInjector3(pvdr, pvdr2, pvdr3, pvdr4, pvdr5, pvdr6, pvdr7);
    }

    public void injectFields(MessageListPresenter instance) {
        // A null target fails at once with a fixed message rather than on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each line calls get once per injection, so whether presenters share an object depends on
        // how each provider is bound.
        instance.apiService = this.apiServiceProvider.get();
        // profileStore receives the DemoDataRepository.
        instance.profileStore = this.demoDataRepositoryProvider.get();
        instance.accountManager = this.accountManagerProvider.get();
        // chatStore receives the PatientRepository, and groupStore receives the ImChatRepository.
        instance.chatStore = this.patientRepositoryProvider.get();
        instance.groupStore = this.imChatRepositoryProvider.get();
        // productApplyStore receives the ProductApplyStatePresenter, and unreadStore receives the
        // MdtApplyManager.
        instance.productApplyStore = this.productApplyStatePresenterProvider.get();
        instance.unreadStore = this.mdtApplyManagerProvider.get();
    }

    @Override
    public void injectMembers(Object instance) {
        injectFields((MessageListPresenter) instance);
    }
}
