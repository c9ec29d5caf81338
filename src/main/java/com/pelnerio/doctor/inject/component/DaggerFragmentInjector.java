package com.pelnerio.doctor.inject.component;

import android.app.Activity;
import android.content.Context;

import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.followup.FollowupFragment;
import com.pelnerio.doctor.controller.followup.FollowupFragmentInjector;
import com.pelnerio.doctor.controller.followup.FollowupStatisticalFragment;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragment;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV2;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV2Injector;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3Injector;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentInjector;
import com.pelnerio.doctor.controller.followup.statistic.FollowupDailyFragment;
import com.pelnerio.doctor.controller.followup.statistic.FollowupDailyFragmentMembersInjector;
import com.pelnerio.doctor.controller.followup.statistic.FollowupStatisticFragment;
import com.pelnerio.doctor.controller.followup.statistic.FollowupStatisticFragmentMembersInjector;
import com.pelnerio.doctor.controller.followup.FollowupStatisticalFragmentMembersInjector;
import com.pelnerio.doctor.controller.guide.AppFirstGuideFragment;
import com.pelnerio.doctor.controller.guide.AppFirstGuideFragmentMembersInjector;
import com.pelnerio.doctor.controller.home.HomeFragment;
import com.pelnerio.doctor.controller.home.HomeFragmentMembersInjector;
import com.pelnerio.doctor.controller.mdt.MdtApplyDetailFragment;
import com.pelnerio.doctor.controller.mdt.MdtApplyDetailFragmentInjector;
import com.pelnerio.doctor.controller.medical.InHospitalMedicalBookFragment;
import com.pelnerio.doctor.controller.medical.InHospitalMedicalBookFragmentMembersInjector;
import com.pelnerio.doctor.controller.medical.MedicalLibraryFragment;
import com.pelnerio.doctor.controller.medical.New_MedicalBookFragment;
import com.pelnerio.doctor.controller.medical.MedicalLibraryFragmentMembersInjector;
import com.pelnerio.doctor.controller.medical.MedicalBookFragmentMembersInjector;
import com.pelnerio.doctor.controller.message.AddPatientByMobileFragment;
import com.pelnerio.doctor.controller.message.GoAppointmentReviewRemindFragment;
import com.pelnerio.doctor.controller.message.ImMessageFragment;
import com.pelnerio.doctor.controller.message.MessageFragment;
import com.pelnerio.doctor.controller.message.NoWaitReservedReviewRemindFragment;
import com.pelnerio.doctor.controller.message.OverdueOrderFragment;
import com.pelnerio.doctor.controller.message.PendingOrderFragment;
import com.pelnerio.doctor.controller.message.SendQuestionNewLeftFragment;
import com.pelnerio.doctor.controller.message.TimeOutReviewRemindFragment;
import com.pelnerio.doctor.controller.message.WatiReservedReviewRemindFragment;
import com.pelnerio.doctor.controller.message.MessageFragmentMembersInjector;
import com.pelnerio.doctor.controller.message.NoWaitReservedReviewRemindFragmentInjector;
import com.pelnerio.doctor.controller.message.OverdueOrderFragmentInjector;
import com.pelnerio.doctor.controller.message.PendingOrderFragmentInjector;
import com.pelnerio.doctor.controller.message.SendQuestionNewLeftFragmentMembersInjector;
import com.pelnerio.doctor.controller.message.TimeOutReviewRemindFragmentMembersInjector;
import com.pelnerio.doctor.controller.message.WatiReservedReviewRemindFragmentInjector;
import com.pelnerio.doctor.controller.message.GoAppointmentReviewRemindFragmentInjector;
import com.pelnerio.doctor.controller.message.ImMessageFragmentInjector;
import com.pelnerio.doctor.controller.message.AddPatientByMobileFragmentInjector;
import com.pelnerio.doctor.controller.patient.AddDiagnoseCardFragment;
import com.pelnerio.doctor.controller.patient.AddDiagnoseCardFragmentInjector;
import com.pelnerio.doctor.controller.patient.AddPatientFragment;
import com.pelnerio.doctor.controller.patient.CreateGroupFragment;
import com.pelnerio.doctor.controller.patient.CustomGroupListFragmentV2;
import com.pelnerio.doctor.controller.patient.DiseaseGroupListFragmentV2;
import com.pelnerio.doctor.controller.patient.FocusListFragment;
import com.pelnerio.doctor.controller.patient.FollowedGroupListFragment;
import com.pelnerio.doctor.controller.patient.MdtGroupListFragment;
import com.pelnerio.doctor.controller.patient.MineMemberGroupListFragment;
import com.pelnerio.doctor.controller.patient.ModifyGroupFragment;
import com.pelnerio.doctor.controller.patient.PatientFragment;
import com.pelnerio.doctor.controller.patient.CreateGroupFragmentInjector;
import com.pelnerio.doctor.controller.patient.CustomGroupListFragmentV2MembersInjector;
import com.pelnerio.doctor.controller.patient.DiseaseGroupListFragmentV2MembersInjector;
import com.pelnerio.doctor.controller.patient.FocusListFragmentInjector;
import com.pelnerio.doctor.controller.patient.FollowedGroupListFragmentInjector;
import com.pelnerio.doctor.controller.patient.MdtGroupListFragmentInjector;
import com.pelnerio.doctor.controller.patient.MineMemberGroupListFragmentInjector;
import com.pelnerio.doctor.controller.patient.ModifyGroupFragmentInjector;
import com.pelnerio.doctor.controller.patient.PatientFragmentInjector;
import com.pelnerio.doctor.controller.patient.AddPatientFragmentInjector;
import com.pelnerio.doctor.controller.patient.statistic.AgeSpreadFragment;
import com.pelnerio.doctor.controller.patient.statistic.AgeSpreadFragmentMembersInjector;
import com.pelnerio.doctor.controller.patient.statistic.DiseaseTypeFragment;
import com.pelnerio.doctor.controller.patient.statistic.DiseaseTypeFragmentMembersInjector;
import com.pelnerio.doctor.controller.patient.statistic.GenderSpreadFragment;
import com.pelnerio.doctor.controller.patient.statistic.GenderSpreadFragmentMembersInjector;
import com.pelnerio.doctor.controller.patient.statistic.MapStatisticFragment;
import com.pelnerio.doctor.controller.patient.statistic.MapStatisticFragmentMembersInjector;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.FirstLaunchPrefsProvider;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.repository.MdtApplyManagerFactory;
import com.pelnerio.doctor.repository.MdtApplyManagerMembersInjector;
import com.pelnerio.doctor.repository.NewMedicalStore;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.repository.PatientGroupManagerFactory;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.repository.PatientRepositoryProvider;
import com.pelnerio.doctor.repository.PatientRepositoryMembersInjector;
import com.pelnerio.doctor.repository.PatientStatisticRepository;
import com.pelnerio.doctor.repository.StatisticPresenterFactory;
import com.pelnerio.doctor.repository.StatisticPresenterMembersInjector;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.DemoDataRepositoryFactory;
import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.repository.ProfessionalRankRepository;
import com.pelnerio.doctor.inject.module.FragmentActivityProvider;
import com.pelnerio.doctor.inject.module.FragmentModule;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.RestfulPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.PatientListPresenter;
import com.pelnerio.doctor.mvp.presenter.GroupPatientPresenter;
import com.pelnerio.doctor.mvp.presenter.ContextPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.PresenterMembersInjector2;
import com.pelnerio.doctor.mvp.presenter.PatientGroupListPresenter;
import com.pelnerio.doctor.mvp.presenter.ContextPresenterFactory2;
import com.pelnerio.doctor.mvp.presenter.PresenterMembersInjector3;
import com.pelnerio.doctor.mvp.presenter.PatientListPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.PatientListPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.WaitAlertPresenter;
import com.pelnerio.doctor.mvp.presenter.WaitAlertPresenter_Factory;
import com.pelnerio.doctor.mvp.presenter.WaitAlertPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenter.FollowupDailyPresenter;
import com.pelnerio.doctor.mvp.presenter.FollowupDailyPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.FollowupStatisticPresenter;
import com.pelnerio.doctor.mvp.presenter.PatientSpreadPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.PatientSpreadMembersInjector;
import com.pelnerio.doctor.mvp.presenter.FollowupStatisticsPresenter;
import com.pelnerio.doctor.mvp.presenter.FollowupStatisticsPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.FollowupStatisticsMembersInjector;
import com.pelnerio.doctor.mvp.presenter.HomePresenter;
import com.pelnerio.doctor.mvp.presenter.HomePresenterFactory;
import com.pelnerio.doctor.mvp.presenter.HomePresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.PatientChatPresenter;
import com.pelnerio.doctor.mvp.presenter.ChatPresenterProvider;
import com.pelnerio.doctor.mvp.presenter.ChatPresenterMembersInjector;
import com.pelnerio.doctor.mvp.presenter.MedicalBookPresenter;
import com.pelnerio.doctor.mvp.presenter.MedicalBookPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.MedicalBookPresenterInjector;
import com.pelnerio.doctor.mvp.presenter.MdtDetailPresenter;
import com.pelnerio.doctor.mvp.presenter.QaProvider;
import com.pelnerio.doctor.mvp.presenter.QaMembersInjector;
import com.pelnerio.doctor.mvp.presenter.PatientListPresenter2;
import com.pelnerio.doctor.mvp.presenter.ChatPresenterFactory;
import com.pelnerio.doctor.mvp.presenter.ChatPresenterMembersInjector2;
import com.pelnerio.doctor.mvp.presenter.MessageListPresenter;
import com.pelnerio.doctor.mvp.presenter.ChatPresenterFactory2;
import com.pelnerio.doctor.mvp.presenter.ChatPresenterMembersInjector3;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordPresenter2;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordPresenter_Factory;
import com.pelnerio.doctor.mvp.presenter.MedicalRecordPresenter_MembersInjector;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductApplyInfo;
import com.pelnerio.doctor.ui.dialog.DialogFactory;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import java.util.List;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Connects every fragment listed in FragmentInjector to its dependencies. All providers and
 * injectors are created once, in initialize, when the component is built. After that, each inject
 * method only hands its fragment to the matching injector. Objects obtained from AppComponent are
 * fetched from it on every get() and are not held here, so how long they live depends on the
 * AppComponent getters.
 */
public final class DaggerFragmentInjector implements FragmentInjector {
    /**
     * These fields are assigned only in initialize and never reassigned. They cannot be final,
     * because Java lets final fields be set only in the constructor itself, not in a method it
     * calls.
     */
    private Provider<Context> contextProvider;
    private Provider<FollowupDailyPresenter> followupDailyPresenterProvider;
    private MembersInjector<FollowupFragment> followupInjector;
    private Provider<DoctorAccountManger> accountManagerProvider;
    private MembersInjector<FollowupStatisticsPresenter> followupStatisticsPresenterInjector;
    private Provider<FollowupStatisticsPresenter> followupStatisticsPresenterProvider;
    private MembersInjector<FollowupStatisticalFragment> followupStatisticalInjector;
    private Provider<ApiService> apiServiceProvider;
    private Provider<DemoDataRepository> demoDataRepositoryProvider;
    private MembersInjector<PatientListPresenter> patientListPresenterInjector;
    private Provider<PatientListPresenter> patientListPresenterProvider;
    private MembersInjector<PatientGroupListFragment> patientGroupListInjector;
    private Provider<FirstLaunchPrefs> firstLaunchPrefsProvider;
    private MembersInjector<AppFirstGuideFragment> appFirstGuideInjector;
    private Provider<NewProfitRepository> newProfitRepositoryProvider;
    private MembersInjector<HomePresenter> homePresenterInjector;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<Activity> activityProvider;
    private Provider<LoadingDialog> dialogProvider;
    private Provider<ProfessionalRankRepository> professionalRankRepositoryProvider;
    private MembersInjector<HomeFragment> homeInjector;
    private MembersInjector<PatientListPresenter2> patientListPresenter2Injector;
    private Provider<PatientListPresenter2> patientListPresenter2Provider;
    private Provider<NewMedicalStore> newMedicalStoreProvider;
    private MembersInjector<PatientRepository> patientRepositoryInjector;
    private Provider<PatientRepository> patientRepositoryProvider;
    private MembersInjector<MedicalLibraryFragment> medicalLibraryInjector;
    private Provider<ImChatRepository> imChatRepositoryProvider;
    private MembersInjector<PatientChatPresenter> patientChatPresenterInjector;
    private Provider<PatientChatPresenter> patientChatPresenterProvider;
    private MembersInjector<ImMessageFragment> imMessageInjector;
    private Provider<ProductApplyStatePresenter> productApplyStatePresenterProvider;
    private MembersInjector<MdtApplyManager> mdtApplyManagerInjector;
    private Provider<MdtApplyManager> mdtApplyManagerProvider;
    private MembersInjector<MessageListPresenter> messageListPresenterInjector;
    private Provider<MessageListPresenter> messageListPresenterProvider;
    private MembersInjector<MessageFragment> messageInjector;
    private MembersInjector<GroupPatientPresenter> groupPatientPresenterInjector;
    private Provider<GroupPatientPresenter> groupPatientPresenterProvider;
    private MembersInjector<PatientGroupListFragmentV2> patientGroupListV2Injector;
    private Provider<PatientGroupApi> patientGroupApiProvider;
    private MembersInjector<AddPatientByMobileFragment> addPatientByMobileInjector;
    private Provider<DiseaseCallback> diseaseCallbackProvider;
    private MembersInjector<AddDiagnoseCardFragment> addDiagnoseCardInjector;
    private MembersInjector<PatientGroupListPresenter> patientGroupListPresenterInjector;
    private Provider<PatientGroupListPresenter> patientGroupListPresenterProvider;
    private MembersInjector<PatientGroupListFragmentV3> patientGroupListV3Injector;
    private MembersInjector<FollowupStatisticPresenter> followupStatisticPresenterInjector;
    private Provider<FollowupStatisticPresenter> followupStatisticPresenterProvider;
    private MembersInjector<FollowupStatisticFragment> followupStatisticInjector;
    private MembersInjector<CreateGroupFragment> createGroupInjector;
    private Provider<PatientNumberRepository> patientNumberRepositoryProvider;
    private MembersInjector<PatientFragment> patientInjector;
    private MembersInjector<ModifyGroupFragment> modifyGroupInjector;
    private MembersInjector<AddPatientFragment> addPatientInjector;
    private Provider<RestfulPresenter<Tuple2<List<ProductApplyInfo>, RefreshDirection>>> productApplyInfoProvider;
    private MembersInjector<OverdueOrderFragment> overdueOrderInjector;
    private MembersInjector<PendingOrderFragment> pendingOrderInjector;
    private MembersInjector<PatientStatisticRepository> patientStatisticRepositoryInjector;
    private Provider<PatientStatisticRepository> patientStatisticRepositoryProvider;
    private MembersInjector<DiseaseTypeFragment> diseaseTypeInjector;
    private MembersInjector<MapStatisticFragment> mapStatisticInjector;
    private MembersInjector<AgeSpreadFragment> ageSpreadInjector;
    private MembersInjector<GenderSpreadFragment> genderSpreadInjector;
    private MembersInjector<CustomGroupListFragmentV2> customGroupListV2Injector;
    private MembersInjector<DiseaseGroupListFragmentV2> diseaseGroupListV2Injector;
    private MembersInjector<FollowupDailyFragment> followupDailyInjector;
    private MembersInjector<MdtDetailPresenter> mdtDetailPresenterInjector;
    private Provider<MdtDetailPresenter> mdtDetailPresenterProvider;
    private MembersInjector<MdtApplyDetailFragment> mdtApplyDetailInjector;
    private MembersInjector<FocusListFragment> focusListInjector;
    private MembersInjector<WaitAlertPresenter> waitAlertPresenterInjector;
    private Provider<WaitAlertPresenter> waitAlertPresenterProvider;
    private MembersInjector<NoWaitReservedReviewRemindFragment> noWaitReviewInjector;
    private MembersInjector<GoAppointmentReviewRemindFragment> goAppointmentInjector;
    private MembersInjector<WatiReservedReviewRemindFragment> watiReservedInjector;
    private MembersInjector<TimeOutReviewRemindFragment> timeOutReviewInjector;
    private MembersInjector<SendQuestionNewLeftFragment> sendQuestionInjector;
    private MembersInjector<MdtGroupListFragment> mdtGroupInjector;
    private MembersInjector<MineMemberGroupListFragment> mineMemberGroupInjector;
    private MembersInjector<FollowedGroupListFragment> followedGroupInjector;
    private MembersInjector<MedicalRecordPresenter2> medicalRecordPresenterInjector;
    private Provider<MedicalRecordPresenter2> medicalRecordPresenterProvider;
    private MembersInjector<New_MedicalBookFragment> newMedicalBookInjector;
    private MembersInjector<MedicalBookPresenter> medicalBookPresenterInjector;
    private Provider<MedicalBookPresenter> medicalBookPresenterProvider;
    private MembersInjector<InHospitalMedicalBookFragment> inHospitalMedicalBookInjector;

    /**
     * Only build() calls this, after both modules are checked, so builder is never null here. The
     * assert runs only when assertions are enabled.
     */
    private DaggerFragmentInjector(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The only way to get a component is through the returned Builder. It refuses to build until
     * both modules are set.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call reads the provider fields passed to it at that moment,
     * so a field must be assigned above every line that passes it. If an assignment moves below
     * its first use, that factory or injector receives null instead of a provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // appModule is copied into a final field when this provider is built, so a later
        // appComponent on the same Builder does not reach it. Every get() calls getContext()
        // again, and nothing is cached here. A null result throws NullPointerException with the
        // message below, so null never reaches a presenter.
        this.contextProvider = new Factory<Context>() {
            private final AppComponent appModule = builder.appModule;

            @Override
            public Context get() {
                return Preconditions.checkNotNull(
                        appModule.getContext(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Needs contextProvider, so it must stay below it. Most presenter and fragment injectors
        // below take this provider, and it is created ahead of all of them.
        this.demoDataRepositoryProvider = DemoDataRepositoryFactory.create(contextProvider);
        // The noOp injector means FollowupDailyPresenter gets no member fields filled. The factory
        // gives it only the context. This provider feeds FollowupFragment, not
        // FollowupDailyFragment.
        this.followupDailyPresenterProvider = FollowupDailyPresenterFactory.create(
                MembersInjectors.<FollowupDailyPresenter>noOp(), contextProvider);
        this.followupInjector =
                FollowupFragmentInjector.create(followupDailyPresenterProvider);
        // Same null-checked pattern as contextProvider, backed by getAccountManager(). Almost
        // every injector below takes it, so it has to be set before the first of them, the
        // followup statistics presenter injector.
        this.accountManagerProvider = new Factory<DoctorAccountManger>() {
            private final AppComponent appModule = builder.appModule;

            @Override
            public DoctorAccountManger get() {
                return Preconditions.checkNotNull(
                        appModule.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Presenter injectors and their providers come in pairs. The injector must be assigned
        // first, because the presenter factory takes it together with contextProvider.
        this.followupStatisticsPresenterInjector =
                FollowupStatisticsMembersInjector.create(accountManagerProvider);
        this.followupStatisticsPresenterProvider =
                FollowupStatisticsPresenterProvider.create(followupStatisticsPresenterInjector, contextProvider);
        this.followupStatisticalInjector =
                FollowupStatisticalFragmentMembersInjector.create(followupStatisticsPresenterProvider);
        // Same pattern, backed by getApiService(). The followup wiring above does not use it. It
        // has to stay above patientListPresenterInjector, the first injector that does.
        this.apiServiceProvider =
                new Factory<ApiService>() {
                    private final AppComponent appModule = builder.appModule;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(
                                appModule.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Arguments are api, account, demo in that order. Keep the order matching this create
        // method, since the other presenter injectors take the same three providers in different
        // orders.
        this.patientListPresenterInjector =
                PatientListPresenterMembersInjector.create(
                        apiServiceProvider, accountManagerProvider, demoDataRepositoryProvider);
        this.patientListPresenterProvider =
                PatientListPresenterFactory.create(patientListPresenterInjector, contextProvider);
        this.patientGroupListInjector =
                PatientGroupListFragmentInjector.create(patientListPresenterProvider);
        this.appFirstGuideInjector =
                AppFirstGuideFragmentMembersInjector.create(accountManagerProvider);
        // The Provider<NewProfitRepository> used by HomePresenter comes from
        // PatientGroupManagerFactory and is built on the context alone.
        this.newProfitRepositoryProvider = PatientGroupManagerFactory.create(contextProvider);
        this.homePresenterInjector =
                HomePresenterMembersInjector.create(
                        apiServiceProvider, accountManagerProvider, newProfitRepositoryProvider);
        this.homePresenterProvider = HomePresenterFactory.create(homePresenterInjector, contextProvider);
        // This is the only dependency taken from dataModule. builder.dataModule is read now, which
        // is why build() refuses to run without it. The provider from FragmentActivityProvider is
        // passed through dagger.internal.DoubleCheck.provider before it is stored.
        this.activityProvider = dagger.internal.DoubleCheck.provider(FragmentActivityProvider.createProvider(builder.dataModule));
        // Dialogs are built from activityProvider, not contextProvider. So every injector that
        // takes dialogProvider (home, IM message, message list, diagnose card, custom group list
        // and both medical book fragments) also depends on dataModule being set.
        this.dialogProvider = DialogFactory.create(activityProvider);
        // Same null-checked pattern, backed by getProfessionalRankRepository(). Only the home
        // fragment uses it.
        this.professionalRankRepositoryProvider =
                new Factory<ProfessionalRankRepository>() {
                    private final AppComponent appModule = builder.appModule;

                    @Override
                    public ProfessionalRankRepository get() {
                        return Preconditions.checkNotNull(
                                appModule.getProfessionalRankRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Needs the home presenter pair, the account manager, dialogs and the professional rank
        // repository. All four must be assigned above this line.
        this.homeInjector =
                HomeFragmentMembersInjector.create(
                        homePresenterProvider, accountManagerProvider, dialogProvider,
                        professionalRankRepositoryProvider);
        // The PatientListPresenter2 pair is built by the ChatPresenter*2 classes. Arguments are
        // account, api, demo, with account first. PatientListPresenterMembersInjector above takes
        // api first, so the two calls cannot be copied into each other.
        this.patientListPresenter2Injector =
                ChatPresenterMembersInjector2.create(
                        accountManagerProvider, apiServiceProvider, demoDataRepositoryProvider);
        this.patientListPresenter2Provider =
                ChatPresenterFactory.create(patientListPresenter2Injector, contextProvider);
        // Same null-checked pattern, backed by getNewMedicalStore(). Only the medical library
        // fragment takes it.
        this.newMedicalStoreProvider =
                new Factory<NewMedicalStore>() {
                    private final AppComponent appModule = builder.appModule;

                    @Override
                    public NewMedicalStore get() {
                        return Preconditions.checkNotNull(
                                appModule.getNewMedicalStore(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Takes only apiService. The medical library, patient chat and message list wiring all
        // take the provider made from it, so this pair must come before all three.
        this.patientRepositoryInjector =
                PatientRepositoryMembersInjector.create(apiServiceProvider);
        this.patientRepositoryProvider =
                PatientRepositoryProvider.create(patientRepositoryInjector, contextProvider);
        // Takes five providers. The last two, the patient repository and the account manager, are
        // the reason this line sits after the patient repository pair.
        this.medicalLibraryInjector =
                MedicalLibraryFragmentMembersInjector.create(
                        patientListPresenter2Provider, demoDataRepositoryProvider, newMedicalStoreProvider,
                        patientRepositoryProvider, accountManagerProvider);
        // Same null-checked pattern, backed by getImChatRepository(). Both the patient chat and
        // the message list presenters take it.
        this.imChatRepositoryProvider =
                new Factory<ImChatRepository>() {
                    private final AppComponent appModule = builder.appModule;

                    @Override
                    public ImChatRepository get() {
                        return Preconditions.checkNotNull(
                                appModule.getImChatRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Needs patientRepositoryProvider, so it must stay below the patient repository pair.
        // Argument order is api, IM chat, demo, account, patient repository.
        this.patientChatPresenterInjector =
                ChatPresenterMembersInjector.create(
                        apiServiceProvider,
                        imChatRepositoryProvider,
                        demoDataRepositoryProvider,
                        accountManagerProvider,
                        patientRepositoryProvider);
        this.patientChatPresenterProvider =
                ChatPresenterProvider.create(patientChatPresenterInjector, contextProvider);
        // The IM message fragment gets the chat presenter, dialogs, account and demo data. Because
        // it takes dialogs, it also depends on dataModule.
        this.imMessageInjector =
                ImMessageFragmentInjector.create(
                        patientChatPresenterProvider, dialogProvider, accountManagerProvider,
                        demoDataRepositoryProvider);
        // Same null-checked pattern, backed by getProductApplyStatePresenter(). It is shared by
        // the message list, the overdue order fragment and all four review-remind fragments.
        this.productApplyStatePresenterProvider =
                new Factory<ProductApplyStatePresenter>() {
                    private final AppComponent appModule = builder.appModule;

                    @Override
                    public ProductApplyStatePresenter get() {
                        return Preconditions.checkNotNull(
                                appModule.getProductApplyStatePresenter(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The MDT apply manager pair is also passed to mdtDetailPresenterInjector further down, so
        // it has to stay ahead of it.
        this.mdtApplyManagerInjector =
                MdtApplyManagerMembersInjector.create(apiServiceProvider, accountManagerProvider);
        this.mdtApplyManagerProvider = MdtApplyManagerFactory.create(mdtApplyManagerInjector, contextProvider);
        // Takes seven providers in this exact order. The last two, the product apply state and the
        // MDT apply manager, are why this block comes after both of them.
        this.messageListPresenterInjector =
                ChatPresenterMembersInjector3.create(
                        apiServiceProvider,
                        demoDataRepositoryProvider,
                        accountManagerProvider,
                        patientRepositoryProvider,
                        imChatRepositoryProvider,
                        productApplyStatePresenterProvider,
                        mdtApplyManagerProvider);
        this.messageListPresenterProvider =
                ChatPresenterFactory2.create(messageListPresenterInjector, contextProvider);
        // The message fragment gets the message list presenter, the account manager and dialogs.
        this.messageInjector =
                MessageFragmentMembersInjector.create(
                        messageListPresenterProvider, accountManagerProvider, dialogProvider);
        // The GroupPatientPresenter pair uses PresenterMembersInjector2 and
        // ContextPresenterFactory. Arguments are account, demo, api. It feeds only
        // PatientGroupListFragmentV2.
        this.groupPatientPresenterInjector =
                PresenterMembersInjector2.create(
                        accountManagerProvider, demoDataRepositoryProvider, apiServiceProvider);
        this.groupPatientPresenterProvider =
                ContextPresenterFactory.create(groupPatientPresenterInjector, contextProvider);
        this.patientGroupListV2Injector =
                PatientGroupListFragmentV2Injector.create(groupPatientPresenterProvider);
        // Same null-checked pattern, backed by getPatientGroupApi(). The group create, modify,
        // list, focus and add-patient fragments all take it, so it sits before the first of them.
        this.patientGroupApiProvider =
                new Factory<PatientGroupApi>() {
                    private final AppComponent appModule = builder.appModule;

                    @Override
                    public PatientGroupApi get() {
                        return Preconditions.checkNotNull(
                                appModule.getPatientGroupApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.addPatientByMobileInjector =
                AddPatientByMobileFragmentInjector.create(apiServiceProvider, patientGroupApiProvider);
        // Same null-checked pattern, backed by getDiseaseCallback(). Only the add diagnose card
        // fragment uses it.
        this.diseaseCallbackProvider =
                new Factory<DiseaseCallback>() {
                    private final AppComponent appModule = builder.appModule;

                    @Override
                    public DiseaseCallback get() {
                        return Preconditions.checkNotNull(
                                appModule.getDiseaseCallback(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.addDiagnoseCardInjector =
                AddDiagnoseCardFragmentInjector.create(diseaseCallbackProvider, dialogProvider);
        // The PatientGroupListPresenter pair uses PresenterMembersInjector3 and
        // ContextPresenterFactory2, with the same argument order as the V2 pair. The V3 fragment
        // gets this presenter plus the account manager.
        this.patientGroupListPresenterInjector =
                PresenterMembersInjector3.create(
                        accountManagerProvider, demoDataRepositoryProvider, apiServiceProvider);
        this.patientGroupListPresenterProvider =
                ContextPresenterFactory2.create(patientGroupListPresenterInjector, contextProvider);
        this.patientGroupListV3Injector =
                PatientGroupListFragmentV3Injector.create(patientGroupListPresenterProvider, accountManagerProvider);
        // The FollowupStatisticPresenter pair is built by the PatientSpread classes. Arguments are
        // api, account, demo.
        this.followupStatisticPresenterInjector =
                PatientSpreadMembersInjector.create(
                        apiServiceProvider, accountManagerProvider, demoDataRepositoryProvider);
        this.followupStatisticPresenterProvider =
                PatientSpreadPresenterProvider.create(followupStatisticPresenterInjector, contextProvider);
        this.followupStatisticInjector =
                FollowupStatisticFragmentMembersInjector.create(
                        followupStatisticPresenterProvider, accountManagerProvider);
        this.createGroupInjector = CreateGroupFragmentInjector.create(patientGroupApiProvider);
        // Same null-checked pattern, backed by getPatientNumberRepository(). Only PatientFragment
        // takes it.
        this.patientNumberRepositoryProvider =
                new Factory<PatientNumberRepository>() {
                    private final AppComponent appModule = builder.appModule;

                    @Override
                    public PatientNumberRepository get() {
                        return Preconditions.checkNotNull(
                                appModule.getPatientNumberRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Built from the context alone. It is placed just before its only user, the patient
        // fragment injector.
        this.firstLaunchPrefsProvider = FirstLaunchPrefsProvider.create(contextProvider);
        this.patientInjector =
                PatientFragmentInjector.create(
                        accountManagerProvider, patientNumberRepositoryProvider, firstLaunchPrefsProvider);
        this.modifyGroupInjector = ModifyGroupFragmentInjector.create(patientGroupApiProvider);
        this.addPatientInjector = AddPatientFragmentInjector.create(patientGroupApiProvider);
        // The noOp injector means the RestfulPresenter gets no member fields filled, only the
        // context. This one provider is handed to both the overdue and the pending order
        // fragments.
        this.productApplyInfoProvider =
                RestfulPresenterProvider.create(
                        MembersInjectors.<RestfulPresenter<Tuple2<List<ProductApplyInfo>,
                                RefreshDirection>>>noOp(),
                        contextProvider);
        // The overdue order fragment takes productApplyStatePresenterProvider as its fourth
        // argument. Pending orders take the same first three providers but not that one.
        this.overdueOrderInjector =
                OverdueOrderFragmentInjector.create(
                        productApplyInfoProvider,
                        apiServiceProvider,
                        accountManagerProvider,
                        productApplyStatePresenterProvider);
        this.pendingOrderInjector =
                PendingOrderFragmentInjector.create(
                        productApplyInfoProvider, apiServiceProvider, accountManagerProvider);
        // The PatientStatisticRepository pair is built by the StatisticPresenter classes from api
        // and account. The four statistic fragments below take identical arguments: account,
        // repository, demo.
        this.patientStatisticRepositoryInjector =
                StatisticPresenterMembersInjector.create(
                        apiServiceProvider, accountManagerProvider);
        this.patientStatisticRepositoryProvider =
                StatisticPresenterFactory.create(patientStatisticRepositoryInjector, contextProvider);
        this.diseaseTypeInjector =
                DiseaseTypeFragmentMembersInjector.create(
                        accountManagerProvider, patientStatisticRepositoryProvider, demoDataRepositoryProvider);
        this.mapStatisticInjector =
                MapStatisticFragmentMembersInjector.create(
                        accountManagerProvider, patientStatisticRepositoryProvider, demoDataRepositoryProvider);
        this.ageSpreadInjector =
                AgeSpreadFragmentMembersInjector.create(
                        accountManagerProvider, patientStatisticRepositoryProvider, demoDataRepositoryProvider);
        this.genderSpreadInjector =
                GenderSpreadFragmentMembersInjector.create(
                        accountManagerProvider, patientStatisticRepositoryProvider, demoDataRepositoryProvider);
        // Unlike CustomGroupListFragment, the V2 custom and disease group lists get no profile
        // presenter, only dialogs (custom list only), the patient group API and the account
        // manager.
        this.customGroupListV2Injector =
                CustomGroupListFragmentV2MembersInjector.create(
                        dialogProvider, patientGroupApiProvider, accountManagerProvider);
        this.diseaseGroupListV2Injector =
                DiseaseGroupListFragmentV2MembersInjector.create(
                        patientGroupApiProvider, accountManagerProvider);
        // The daily followup fragment receives only the account manager.
        this.followupDailyInjector =
                FollowupDailyFragmentMembersInjector.create(accountManagerProvider);
        // Needs mdtApplyManagerProvider from above. This is the second consumer of that provider
        // after the message list.
        this.mdtDetailPresenterInjector =
                QaMembersInjector.create(
                        apiServiceProvider,
                        mdtApplyManagerProvider
                );
        this.mdtDetailPresenterProvider = QaProvider.create(mdtDetailPresenterInjector, contextProvider);
        this.mdtApplyDetailInjector = MdtApplyDetailFragmentInjector.create(mdtDetailPresenterProvider);
        this.focusListInjector =
                FocusListFragmentInjector.create(patientGroupApiProvider, accountManagerProvider);
        // The four review-remind fragments below take this presenter, api, account and product
        // apply state, in that same order.
        this.waitAlertPresenterInjector =
                WaitAlertPresenter_MembersInjector.create(apiServiceProvider, accountManagerProvider);
        this.waitAlertPresenterProvider =
                WaitAlertPresenter_Factory.create(waitAlertPresenterInjector, contextProvider);
        this.noWaitReviewInjector =
                NoWaitReservedReviewRemindFragmentInjector.create(
                        waitAlertPresenterProvider,
                        apiServiceProvider,
                        accountManagerProvider,
                        productApplyStatePresenterProvider
                );
        this.goAppointmentInjector =
                GoAppointmentReviewRemindFragmentInjector.create(
                        waitAlertPresenterProvider,
                        apiServiceProvider,
                        accountManagerProvider,
                        productApplyStatePresenterProvider
                );
        this.watiReservedInjector =
                WatiReservedReviewRemindFragmentInjector.create(
                        waitAlertPresenterProvider,
                        apiServiceProvider,
                        accountManagerProvider,
                        productApplyStatePresenterProvider
                );
        this.timeOutReviewInjector =
                TimeOutReviewRemindFragmentMembersInjector.create(
                        waitAlertPresenterProvider,
                        apiServiceProvider,
                        accountManagerProvider,
                        productApplyStatePresenterProvider
                );
        // The send question fragment receives only the account manager.
        this.sendQuestionInjector =
                SendQuestionNewLeftFragmentMembersInjector.create(
                        accountManagerProvider
                );
        this.mdtGroupInjector = MdtGroupListFragmentInjector.create(patientGroupApiProvider);
        this.mineMemberGroupInjector =
                MineMemberGroupListFragmentInjector.create(patientGroupApiProvider, accountManagerProvider);
        this.followedGroupInjector =
                FollowedGroupListFragmentInjector.create(patientGroupApiProvider, accountManagerProvider);
        // Arguments are account, api, demo. The resulting presenter goes only to
        // New_MedicalBookFragment.
        this.medicalRecordPresenterInjector =
                MedicalRecordPresenter_MembersInjector.create(
                        accountManagerProvider,
                        apiServiceProvider,
                        demoDataRepositoryProvider
                );
        this.medicalRecordPresenterProvider =
                MedicalRecordPresenter_Factory.create(medicalRecordPresenterInjector, contextProvider);
        // Arguments are presenter, demo, dialog, account. The in-hospital medical book injector
        // below mirrors this order with its own presenter.
        this.newMedicalBookInjector =
                MedicalBookFragmentMembersInjector.create(medicalRecordPresenterProvider, demoDataRepositoryProvider,
                        dialogProvider, accountManagerProvider);
        // Same argument order as the medical record presenter injector. This pair feeds only
        // InHospitalMedicalBookFragment.
        this.medicalBookPresenterInjector =
                MedicalBookPresenterInjector.create(
                        accountManagerProvider,
                        apiServiceProvider,
                        demoDataRepositoryProvider
                );
        this.medicalBookPresenterProvider =
                MedicalBookPresenterFactory.create(medicalBookPresenterInjector, contextProvider);
        this.inHospitalMedicalBookInjector =
                InHospitalMedicalBookFragmentMembersInjector.create(medicalBookPresenterProvider,
                        demoDataRepositoryProvider, dialogProvider, accountManagerProvider);
    }

    /**
     * Each inject method only forwards to the injector built in initialize. None can run before
     * it, because the constructor calls initialize and build() is the only way to get an instance.
     * Each method is named after the fragment class it injects, as FragmentInjector declares.
     */
    @Override
    public void injectFollowupFragment(FollowupFragment followupFragment) {
        this.followupInjector.injectMembers(followupFragment);
    }

    @Override
    public void injectFollowupStatisticalFragment(FollowupStatisticalFragment fragment) {
        this.followupStatisticalInjector.injectMembers(fragment);
    }

    @Override
    public void injectPatientGroupListFragment(PatientGroupListFragment fragment) {
        this.patientGroupListInjector.injectMembers(fragment);
    }

    @Override
    public void injectPatientGroupListFragmentV2(PatientGroupListFragmentV2 fragment) {
        this.patientGroupListV2Injector.injectMembers(fragment);
    }

    @Override
    public void injectPatientGroupListFragmentV3(PatientGroupListFragmentV3 fragment) {
        this.patientGroupListV3Injector.injectMembers(fragment);
    }

    @Override
    public void injectFollowupDailyFragment(FollowupDailyFragment fragment) {
        this.followupDailyInjector.injectMembers(fragment);
    }

    @Override
    public void injectFollowupStatisticFragment(FollowupStatisticFragment fragment) {
        this.followupStatisticInjector.injectMembers(fragment);
    }

    @Override
    public void injectAppFirstGuideFragment(AppFirstGuideFragment fragment) {
        this.appFirstGuideInjector.injectMembers(fragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
        this.homeInjector.injectMembers(fragment);
    }

    @Override
    public void injectMdtApplyDetailFragment(MdtApplyDetailFragment fragment) {
        this.mdtApplyDetailInjector.injectMembers(fragment);
    }

    @Override
    public void injectInHospitalMedicalBookFragment(InHospitalMedicalBookFragment fragment) {
        this.inHospitalMedicalBookInjector.injectMembers(fragment);
    }

    @Override
    public void injectMedicalLibraryFragment(MedicalLibraryFragment fragment) {
        this.medicalLibraryInjector.injectMembers(fragment);
    }

    @Override
    public void injectNew_MedicalBookFragment(New_MedicalBookFragment fragment) {
        this.newMedicalBookInjector.injectMembers(fragment);
    }

    @Override
    public void injectAddPatientByMobileFragment(AddPatientByMobileFragment fragment) {
        this.addPatientByMobileInjector.injectMembers(fragment);
    }

    @Override
    public void injectGoAppointmentReviewRemindFragment(GoAppointmentReviewRemindFragment fragment) {
        this.goAppointmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectImMessageFragment(ImMessageFragment fragment) {
        this.imMessageInjector.injectMembers(fragment);
    }

    @Override
    public void injectMessageFragment(MessageFragment fragment) {
        this.messageInjector.injectMembers(fragment);
    }

    @Override
    public void injectNoWaitReservedReviewRemindFragment(NoWaitReservedReviewRemindFragment fragment) {
        this.noWaitReviewInjector.injectMembers(fragment);
    }

    @Override
    public void injectOverdueOrderFragment(OverdueOrderFragment fragment) {
        this.overdueOrderInjector.injectMembers(fragment);
    }

    @Override
    public void injectPendingOrderFragment(PendingOrderFragment fragment) {
        this.pendingOrderInjector.injectMembers(fragment);
    }

    @Override
    public void injectTimeOutReviewRemindFragment(TimeOutReviewRemindFragment fragment) {
        this.timeOutReviewInjector.injectMembers(fragment);
    }

    @Override
    public void injectWatiReservedReviewRemindFragment(WatiReservedReviewRemindFragment fragment) {
        this.watiReservedInjector.injectMembers(fragment);
    }

    @Override
    public void injectAddDiagnoseCardFragment(AddDiagnoseCardFragment fragment) {
        this.addDiagnoseCardInjector.injectMembers(fragment);
    }

    @Override
    public void injectAddPatientFragment(AddPatientFragment fragment) {
        this.addPatientInjector.injectMembers(fragment);
    }

    @Override
    public void injectCreateGroupFragment(CreateGroupFragment fragment) {
        this.createGroupInjector.injectMembers(fragment);
    }


    @Override
    public void injectCustomGroupListFragmentV2(CustomGroupListFragmentV2 fragment) {
        this.customGroupListV2Injector.injectMembers(fragment);
    }


    @Override
    public void injectDiseaseGroupListFragmentV2(DiseaseGroupListFragmentV2 fragment) {
        this.diseaseGroupListV2Injector.injectMembers(fragment);
    }

    @Override
    public void injectFocusListFragment(FocusListFragment fragment) {
        this.focusListInjector.injectMembers(fragment);
    }

    @Override
    public void injectFollowedGroupListFragment(FollowedGroupListFragment fragment) {
        this.followedGroupInjector.injectMembers(fragment);
    }


    @Override
    public void injectMdtGroupListFragment(MdtGroupListFragment fragment) {
        this.mdtGroupInjector.injectMembers(fragment);
    }

    @Override
    public void injectMineMemberGroupListFragment(MineMemberGroupListFragment fragment) {
        this.mineMemberGroupInjector.injectMembers(fragment);
    }

    @Override
    public void injectModifyGroupFragment(ModifyGroupFragment fragment) {
        this.modifyGroupInjector.injectMembers(fragment);
    }

    @Override
    public void injectPatientFragment(PatientFragment fragment) {
        this.patientInjector.injectMembers(fragment);
    }

    @Override
    public void injectAgeSpreadFragment(AgeSpreadFragment fragment) {
        this.ageSpreadInjector.injectMembers(fragment);
    }

    @Override
    public void injectDiseaseTypeFragment(DiseaseTypeFragment fragment) {
        this.diseaseTypeInjector.injectMembers(fragment);
    }

    @Override
    public void injectGenderSpreadFragment(GenderSpreadFragment fragment) {
        this.genderSpreadInjector.injectMembers(fragment);
    }

    @Override
    public void injectMapStatisticFragment(MapStatisticFragment fragment) {
        this.mapStatisticInjector.injectMembers(fragment);
    }

    /**
     * Both modules are required before build(). Setters reject null right away with
     * NullPointerException, and calling a setter again replaces the earlier value. Modules are
     * read while build() runs, so setter calls made afterwards do not reach a component already
     * built.
     */
    public static final class Builder {
        private FragmentModule dataModule;
        private AppComponent appModule;

        private Builder() {
        }

        /**
         * This module supplies the context, account manager, API service and every other provider
         * backed by appModule.
         */
        public Builder appComponent(AppComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * This module is used only for the Activity provider, which dialogs depend on.
         */
        public Builder fragmentModule(FragmentModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * dataModule is checked first, so with neither module set the message names
         * FragmentModule. Each call makes a new component with its own providers and injectors.
         * The return type exposes only the FragmentInjector methods.
         */
        public FragmentInjector build() {
            if (dataModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentInjector(this);
        }
    }


}
