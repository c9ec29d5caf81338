/*
 * Builds and holds the application's object graph: a Builder takes the required AppModule, the
 * private constructor runs initialize once, and initialize wires each Provider and MembersInjector
 * field in dependency order, starting from the context provider and the API service. Providers
 * wrapped in DoubleCheck hand out one instance per component, created on the first get(); the rest
 * get no caching here. Callers either pull shared objects through the getters, all of which read
 * memoized providers, or pass objects they built themselves to an inject overload, which fills
 * their fields from those same providers. The fields are written only during construction and read
 * afterwards.
 */
package com.pelnerio.doctor.inject.component;

import android.accounts.AccountManager;
import android.content.Context;
import android.location.LocationManager;

import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.DoctorApplication_MembersInjector;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.account.DoctorAccountManger_Factory;
import com.pelnerio.doctor.account.DoctorAccountManger_MembersInjector;
import com.pelnerio.doctor.inject.module.AccountManagerProvider;
import com.pelnerio.doctor.inject.module.ApiServiceProvider;
import com.pelnerio.doctor.inject.module.AppModule;
import com.pelnerio.doctor.inject.module.ContextProvider;
import com.pelnerio.doctor.inject.module.LocationManagerProvider;
import com.pelnerio.doctor.inject.module.ManagerProvider;
import com.pelnerio.doctor.inject.module.PatientGroupApiProvider;
import com.pelnerio.doctor.patientgroup.DiseaseCache;
import com.pelnerio.doctor.patientgroup.PatientGroupRepository;
import com.pelnerio.doctor.patientgroup.PresenterFactory;
import com.pelnerio.doctor.patientgroup.PresenterManagerFactory;
import com.pelnerio.doctor.patientgroup.PresenterManagerInjector;
import com.pelnerio.doctor.patientgroup.PresenterMembersInjector;
import com.pelnerio.doctor.ping.GuestSessionManager;
import com.pelnerio.doctor.ping.GuestSessionManagerFactory;
import com.pelnerio.doctor.ping.GuestSessionManagerMembersInjector;
import com.pelnerio.doctor.ping.PingManager;
import com.pelnerio.doctor.ping.PingManager2;
import com.pelnerio.doctor.ping.PingManagerFactory;
import com.pelnerio.doctor.ping.PingManagerInjector;
import com.pelnerio.doctor.ping.PingManagerMembersInjector;
import com.pelnerio.doctor.push.handler.MdtApplyStateHandler;
import com.pelnerio.doctor.push.handler.MdtApplyStateHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.NewFollowupDailyHandler;
import com.pelnerio.doctor.push.handler.NewFollowupDailyHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.NewFollowupResultHandler;
import com.pelnerio.doctor.push.handler.NewFollowupResultHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.NewMedicalHandler;
import com.pelnerio.doctor.push.handler.NewMedicalHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.NewMessageHandler;
import com.pelnerio.doctor.push.handler.NewMessageHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.NewPatientHandler;
import com.pelnerio.doctor.push.handler.NewPatientHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.NewProfitEventHandler;
import com.pelnerio.doctor.push.handler.NewProfitEventHandler_MembersInjector;
import com.pelnerio.doctor.push.handler.ServiceStatesPushInfoHandler;
import com.pelnerio.doctor.push.handler.ServiceStatesPushInfoHandler_MembersInjector;
import com.pelnerio.doctor.repository.ChatPresenterFactory;
import com.pelnerio.doctor.repository.ChatPresenterMembersInjector;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.DemoDataRepositoryFactory;
import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.repository.FollowupHandlerProvider;
import com.pelnerio.doctor.repository.FollowupResultPushHandler;
import com.pelnerio.doctor.repository.Icd03Repository;
import com.pelnerio.doctor.repository.Icd03RepositoryFactory;
import com.pelnerio.doctor.repository.Icd03RepositoryInjector;
import com.pelnerio.doctor.repository.Icd10Repository;
import com.pelnerio.doctor.repository.Icd10RepositoryFactory;
import com.pelnerio.doctor.repository.Icd10RepositoryMembersInjector;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.repository.MdtApplyManagerFactory;
import com.pelnerio.doctor.repository.MdtApplyManagerMembersInjector;
import com.pelnerio.doctor.repository.NewMedicalStore;
import com.pelnerio.doctor.repository.NewMedicalStoreFactory;
import com.pelnerio.doctor.repository.NewProfitRepository;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.PatientGroupManagerFactory;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.PatientNumberRepositoryFactory;
import com.pelnerio.doctor.repository.PatientNumberRepositoryMembersInjector;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.repository.PatientRepositoryMembersInjector;
import com.pelnerio.doctor.repository.PatientRepositoryProvider;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.repository.ProductApplyStatePresenterFactory;
import com.pelnerio.doctor.repository.ProductApplyStatePresenterMembersInjector;
import com.pelnerio.doctor.repository.ProfessionalRankRepository;
import com.pelnerio.doctor.repository.UserServiceInjector;
import com.pelnerio.doctor.repository.UserServiceProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.ApiServiceFactory;
import com.pelnerio.doctor.restful.ApiServiceFactory_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Instances come only from builder().build(), since the constructor is private. Each instance owns
 * its own cached objects, so two built components do not share an ApiService or an account
 * manager.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of the graph: every factory below that needs a Context receives this provider, and
   * because it is memoized they all see the single Context taken from the AppModule.
   */
  private Provider<Context> contextProvider;

  private Provider<ApiServiceFactory> apiServiceFactoryProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<AccountManager> accountManagerProvider;

  /**
   * Injectors like this one fill fields on an object; each is paired with the provider on the
   * following field, whose factory receives the injector together with the context provider.
   */
  private MembersInjector<DoctorAccountManger> doctorAccountMangerMembersInjector;

  /**
   * The chat, patient-number, patient-group, product-apply, MDT, ping and handler injectors all
   * take this one memoized provider, so they see one account manager per component.
   */
  private Provider<DoctorAccountManger> doctorAccountMangerProvider;

  private Provider<NewMedicalStore> newMedicalStoreProvider;

  private MembersInjector<ImChatRepository> chatRepositoryMembersInjector;

  private Provider<ImChatRepository> imChatRepositoryProvider;

  /**
   * Unlike most providers here, the DiseaseCache provider below is not wrapped in DoubleCheck, so
   * the component keeps no single DiseaseCache; only the DiseaseCallback built from it is cached.
   */
  private MembersInjector<DiseaseCache> diseaseCacheMembersInjector;

  private Provider<DiseaseCache> diseaseCacheProvider;

  private Provider<DiseaseCallback> diseaseCallbackProvider;

  private MembersInjector<PatientNumberRepository> patientNumberRepositoryMembersInjector;

  private Provider<PatientNumberRepository> patientNumberRepositoryProvider;

  private Provider<DemoDataRepository> demoDataRepositoryProvider;

  private MembersInjector<PatientGroupRepository> patientGroupRepositoryMembersInjector;

  private Provider<PatientGroupRepository> patientGroupRepositoryProvider;

  private Provider<PatientGroupApi> patientGroupApiProvider;

  private MembersInjector<ProfessionalRankRepository> professionalRankRepositoryMembersInjector;

  private Provider<ProfessionalRankRepository> professionalRankRepositoryProvider;

  private MembersInjector<ProductApplyStatePresenter> productApplyStatePresenterMembersInjector;

  private Provider<ProductApplyStatePresenter> productApplyStatePresenterProvider;

  private MembersInjector<Icd10Repository> icd10RepositoryMembersInjector;

  private Provider<Icd10Repository> icd10RepositoryProvider;

  private MembersInjector<Icd03Repository> icd03RepositoryMembersInjector;

  private Provider<Icd03Repository> icd03RepositoryProvider;

  private MembersInjector<DoctorApplication> doctorApplicationMembersInjector;

  /**
   * The handler injectors from here on have no matching Provider field: their targets are created
   * outside the component and reach it only through the inject overloads.
   */
  private MembersInjector<ServiceStatesPushInfoHandler>
      serviceStatesPushInfoHandlerMembersInjector;

  private Provider<NewProfitRepository> newProfitRepositoryProvider;

  private MembersInjector<NewProfitEventHandler> newProfitEventHandlerMembersInjector;

  private MembersInjector<NewMessageHandler> newMessageHandlerMembersInjector;

  private Provider<FollowupResultPushHandler> followupResultPushHandlerProvider;

  private MembersInjector<NewFollowupResultHandler> newFollowupResultHandlerMembersInjector;

  private MembersInjector<NewMedicalHandler> newMedicalHandlerMembersInjector;

  private MembersInjector<PatientRepository> patientRepositoryMembersInjector;

  private Provider<PatientRepository> patientRepositoryProvider;

  private MembersInjector<NewPatientHandler> newPatientHandlerMembersInjector;

  private MembersInjector<MdtApplyManager> mdtApplyManagerMembersInjector;

  private Provider<MdtApplyManager> mdtApplyManagerProvider;

  private MembersInjector<MdtApplyStateHandler> mdtApplyStateHandlerMembersInjector;

  private Provider<LocationManager> locationManagerProvider;

  private MembersInjector<PingManager> pingManagerMembersInjector;

  private Provider<PingManager> pingManagerProvider;

  private MembersInjector<GuestSessionManager> guestSessionManagerMembersInjector;

  private Provider<GuestSessionManager> guestSessionManagerProvider;

  /**
   * PingManager2 likewise has no provider; it is filled only through inject(PingManager2).
   */
  private MembersInjector<PingManager2> pingManager2MembersInjector;

  private MembersInjector<NewFollowupDailyHandler> newFollowupDailyHandlerMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked the module. The assert fires
   * only when the JVM runs with assertions enabled, so it is not a guard on its own.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder on each call; appModule must be set on it before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call reads the field values at that moment, so a
   * provider must be assigned before any later line passes it on. Moving the apiServiceProvider
   * line below the DoctorAccountManger injector, for example, would hand that injector a null
   * provider. No get() happens here, so nothing is constructed until a getter or injector first
   * needs it.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes: the first get() calls the wrapped provider and every later
    // get() returns that same object, with locking so concurrent first calls still yield one
    // instance.
    this.contextProvider = DoubleCheck.provider(ContextProvider.createProvider(builder.appModule));

    this.apiServiceFactoryProvider = DoubleCheck.provider(ApiServiceFactory_Factory.create());

    // ApiService depends only on the cached ApiServiceFactory, so the factory and the service are
    // each built at most once per component.
    this.apiServiceProvider =
        DoubleCheck.provider(ApiServiceProvider.createProvider(apiServiceFactoryProvider));

    this.accountManagerProvider =
        DoubleCheck.provider(AccountManagerProvider.createProvider(this.contextProvider));

    this.doctorAccountMangerMembersInjector =
        DoctorAccountManger_MembersInjector.create(
            this.accountManagerProvider, this.apiServiceProvider);

    // The account manager's factory gets both its injector and the context provider; the injector
    // in turn needs the AccountManager and ApiService providers, which is why those two are
    // assigned first.
    this.doctorAccountMangerProvider =
        DoubleCheck.provider(
            DoctorAccountManger_Factory.create(
                doctorAccountMangerMembersInjector, this.contextProvider));

    this.newMedicalStoreProvider =
        DoubleCheck.provider(NewMedicalStoreFactory.create(this.contextProvider));

    this.chatRepositoryMembersInjector =
        ChatPresenterMembersInjector.create(
            this.apiServiceProvider, this.doctorAccountMangerProvider);

    // Assigned early because the push-state and new-message handler injectors below both take this
    // cached chat repository.
    this.imChatRepositoryProvider =
        DoubleCheck.provider(
            ChatPresenterFactory.create(chatRepositoryMembersInjector, this.contextProvider));

    this.diseaseCacheMembersInjector = PresenterManagerInjector.create(this.apiServiceProvider);

    this.diseaseCacheProvider =
        PresenterManagerFactory.create(diseaseCacheMembersInjector, this.contextProvider);

    // The callback is memoized while its source provider is not, so getDiseaseCallback returns one
    // object even though diseaseCacheProvider itself offers no sharing.
    this.diseaseCallbackProvider =
        DoubleCheck.provider(ManagerProvider.createProvider(this.diseaseCacheProvider));

    this.patientNumberRepositoryMembersInjector =
        PatientNumberRepositoryMembersInjector.create(
            this.doctorAccountMangerProvider, this.apiServiceProvider);

    // Cached, and later handed to both the patient-group injector and the new-patient handler
    // injector, so they and getPatientNumberRepository all draw on one memoized provider.
    this.patientNumberRepositoryProvider =
        DoubleCheck.provider(
            PatientNumberRepositoryFactory.create(
                patientNumberRepositoryMembersInjector, this.contextProvider));

    // Not wrapped in DoubleCheck, so the component does not cache DemoDataRepository; its only
    // user here is the patient-group injector.
    this.demoDataRepositoryProvider = DemoDataRepositoryFactory.create(this.contextProvider);

    // The patient-group injector takes four providers, all assigned above; two of them (account
    // manager, patient number) are cached and two (demo data, via its factory, and API service,
    // cached) come from earlier lines, so this line must stay after them.
    this.patientGroupRepositoryMembersInjector =
        PresenterMembersInjector.create(
            this.doctorAccountMangerProvider,
            this.apiServiceProvider,
            this.patientNumberRepositoryProvider,
            this.demoDataRepositoryProvider);

    this.patientGroupRepositoryProvider =
        PresenterFactory.create(patientGroupRepositoryMembersInjector, this.contextProvider);

    // PatientGroupApi is cached though its repository provider is not, so getPatientGroupApi
    // returns a single object per component.
    this.patientGroupApiProvider =
        DoubleCheck.provider(
            PatientGroupApiProvider.createProvider(this.patientGroupRepositoryProvider));

    this.professionalRankRepositoryMembersInjector =
        UserServiceInjector.create(this.apiServiceProvider);

    this.professionalRankRepositoryProvider =
        DoubleCheck.provider(
            UserServiceProvider.create(
                professionalRankRepositoryMembersInjector, this.contextProvider));

    this.productApplyStatePresenterMembersInjector =
        ProductApplyStatePresenterMembersInjector.create(
            this.doctorAccountMangerProvider, this.apiServiceProvider);

    this.productApplyStatePresenterProvider =
        DoubleCheck.provider(
            ProductApplyStatePresenterFactory.create(
                productApplyStatePresenterMembersInjector, this.contextProvider));

    this.icd10RepositoryMembersInjector =
        Icd10RepositoryMembersInjector.create(this.apiServiceProvider);

    this.icd10RepositoryProvider =
        DoubleCheck.provider(
            Icd10RepositoryFactory.create(icd10RepositoryMembersInjector, this.contextProvider));

    // The ICD-10 and ICD-03 repositories follow the same shape: an injector holding only the API
    // service provider, then a cached factory that also takes the context.
    this.icd03RepositoryMembersInjector = Icd03RepositoryInjector.create(this.apiServiceProvider);

    this.icd03RepositoryProvider =
        DoubleCheck.provider(
            Icd03RepositoryFactory.create(icd03RepositoryMembersInjector, this.contextProvider));

    // The application injector is built from the account manager provider alone.
    this.doctorApplicationMembersInjector =
        DoctorApplication_MembersInjector.create(this.doctorAccountMangerProvider);

    // The push-state handler receives the cached chat repository and product-apply presenter, the
    // same objects that getImChatRepository and getProductApplyStatePresenter return.
    this.serviceStatesPushInfoHandlerMembersInjector =
        ServiceStatesPushInfoHandler_MembersInjector.create(
            this.imChatRepositoryProvider, this.productApplyStatePresenterProvider);

    // NewProfitRepository comes from PatientGroupManagerFactory with only the context and is not
    // cached by the component.
    this.newProfitRepositoryProvider = PatientGroupManagerFactory.create(this.contextProvider);

    this.newProfitEventHandlerMembersInjector =
        NewProfitEventHandler_MembersInjector.create(
            this.doctorAccountMangerProvider, this.newProfitRepositoryProvider);

    this.newMessageHandlerMembersInjector =
        NewMessageHandler_MembersInjector.create(
            this.imChatRepositoryProvider, this.doctorAccountMangerProvider);

    // Not cached either; the follow-up result handler injector below is its only user.
    this.followupResultPushHandlerProvider = FollowupHandlerProvider.create(this.contextProvider);

    this.newFollowupResultHandlerMembersInjector =
        NewFollowupResultHandler_MembersInjector.create(this.followupResultPushHandlerProvider);

    this.newMedicalHandlerMembersInjector =
        NewMedicalHandler_MembersInjector.create(
            this.newMedicalStoreProvider, this.doctorAccountMangerProvider);

    this.patientRepositoryMembersInjector =
        PatientRepositoryMembersInjector.create(this.apiServiceProvider);

    // The patient repository is left uncached; the new-patient handler injector pairs it with the
    // cached account manager and patient-number providers.
    this.patientRepositoryProvider =
        PatientRepositoryProvider.create(patientRepositoryMembersInjector, this.contextProvider);

    this.newPatientHandlerMembersInjector =
        NewPatientHandler_MembersInjector.create(
            this.patientRepositoryProvider,
            this.doctorAccountMangerProvider,
            this.patientNumberRepositoryProvider);

    this.mdtApplyManagerMembersInjector =
        MdtApplyManagerMembersInjector.create(this.apiServiceProvider, this.doctorAccountMangerProvider);

    // The MDT apply manager is uncached, and the MDT state handler injector must come after this
    // line because it takes mdtApplyManagerProvider.
    this.mdtApplyManagerProvider =
        MdtApplyManagerFactory.create(mdtApplyManagerMembersInjector, this.contextProvider);

    this.mdtApplyStateHandlerMembersInjector =
        MdtApplyStateHandler_MembersInjector.create(mdtApplyManagerProvider, this.doctorAccountMangerProvider);

    // LocationManager is memoized and derived from the context, so every ping manager the
    // component produces shares one provider for it.
    this.locationManagerProvider =
        DoubleCheck.provider(LocationManagerProvider.createProvider(this.contextProvider));

    this.pingManagerMembersInjector =
        PingManagerMembersInjector.create(this.locationManagerProvider);

    // PingManager and GuestSessionManager are not wrapped in DoubleCheck, so the component itself
    // keeps no single instance of either.
    this.pingManagerProvider = PingManagerFactory.create(pingManagerMembersInjector, this.contextProvider);

    this.guestSessionManagerMembersInjector =
        GuestSessionManagerMembersInjector.create(this.apiServiceProvider);

    this.guestSessionManagerProvider =
        GuestSessionManagerFactory.create(guestSessionManagerMembersInjector, this.contextProvider);

    // Of the four providers given to the PingManager2 injector, the ping and guest-session ones
    // are uncached while the account manager and API service are memoized, so only the latter two
    // are guaranteed shared with the rest of the graph.
    this.pingManager2MembersInjector =
        PingManagerInjector.create(
            this.pingManagerProvider,
            this.doctorAccountMangerProvider,
            this.guestSessionManagerProvider,
            this.apiServiceProvider);

    // Last assignment; it needs only the account manager provider, so its position among the
    // handler injectors is free as long as it stays after that provider.
    this.newFollowupDailyHandlerMembersInjector =
        NewFollowupDailyHandler_MembersInjector.create(this.doctorAccountMangerProvider);
  }

  @Override
  public Context getContext() {
    // Every getter reads a DoubleCheck-wrapped provider, so repeated calls on one component return
    // the same object; the first call to each builds it and whatever it depends on.
    return contextProvider.get();
  }

  @Override
  public void inject(DoctorApplication doctorApplication) {
    // Fills fields on an application object that already exists; the component never constructs
    // it.
    doctorApplicationMembersInjector.injectMembers(doctorApplication);
  }

  @Override
  public void inject(PingManager2 pingManager) {
    // Fills the PingManager2 fields from the ping, account, guest-session and API providers wired
    // in initialize.
    pingManager2MembersInjector.injectMembers(pingManager);
  }

  @Override
  public void inject(MdtApplyStateHandler mdtApplyStateHandler) {
    // The handler inject overloads each delegate to the matching injector; calling one before the
    // component is built is impossible, since initialize runs in the constructor.
    mdtApplyStateHandlerMembersInjector.injectMembers(mdtApplyStateHandler);
  }

  @Override
  public void inject(NewFollowupDailyHandler newFollowupDailyHandler) {
    newFollowupDailyHandlerMembersInjector.injectMembers(newFollowupDailyHandler);
  }

  @Override
  public void inject(NewFollowupResultHandler newFollowupResultHandler) {
    newFollowupResultHandlerMembersInjector.injectMembers(newFollowupResultHandler);
  }

  @Override
  public void inject(NewMedicalHandler newMedicalHandler) {
    newMedicalHandlerMembersInjector.injectMembers(newMedicalHandler);
  }

  @Override
  public void inject(NewMessageHandler newMessageHandler) {
    newMessageHandlerMembersInjector.injectMembers(newMessageHandler);
  }

  @Override
  public void inject(NewPatientHandler newPatientHandler) {
    // The new-patient handler is the only handler given three providers, including the cached
    // patient-number repository.
    newPatientHandlerMembersInjector.injectMembers(newPatientHandler);
  }

  @Override
  public void inject(NewProfitEventHandler newProfitEventHandler) {
    newProfitEventHandlerMembersInjector.injectMembers(newProfitEventHandler);
  }

  @Override
  public void inject(ServiceStatesPushInfoHandler serviceStatesPushInfoHandler) {
    serviceStatesPushInfoHandlerMembersInjector.injectMembers(serviceStatesPushInfoHandler);
  }

  @Override
  public ApiService getApiService() {
    return apiServiceProvider.get();
  }

  @Override
  public DoctorAccountManger getAccountManager() {
    // Returns the app's DoctorAccountManger, not the Android AccountManager held in
    // accountManagerProvider.
    return doctorAccountMangerProvider.get();
  }

  @Override
  public NewMedicalStore getNewMedicalStore() {
    return newMedicalStoreProvider.get();
  }

  @Override
  public ImChatRepository getImChatRepository() {
    return imChatRepositoryProvider.get();
  }

  @Override
  public DiseaseCallback getDiseaseCallback() {
    // Returns the cached callback; its own provider runs only on the first call.
    return diseaseCallbackProvider.get();
  }

  @Override
  public PatientGroupApi getPatientGroupApi() {
    return patientGroupApiProvider.get();
  }

  @Override
  public ProfessionalRankRepository getProfessionalRankRepository() {
    return professionalRankRepositoryProvider.get();
  }

  @Override
  public PatientNumberRepository getPatientNumberRepository() {
    return patientNumberRepositoryProvider.get();
  }

  @Override
  public ProductApplyStatePresenter getProductApplyStatePresenter() {
    return productApplyStatePresenterProvider.get();
  }

  @Override
  public Icd10Repository getIcd10Repository() {
    return icd10RepositoryProvider.get();
  }

  @Override
  public Icd03Repository getIcd03Repository() {
    return icd03RepositoryProvider.get();
  }

  /**
   * Collects the one required module. Calling build twice on the same Builder creates two
   * independent components, each with its own cached instances.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // A missing module fails here rather than later inside initialize; the message is the
      // module's canonical name followed by must be set.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull rejects null at once, so the null check in build only catches
      // the case where appModule was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
