/*
 * Wires the fragment-level dependency graph. It combines objects exposed by an app-wide
 * AppComponent with an Activity supplied by a FragmentModule, then fills the injected fields of
 * the supported fragments on request. Callers set both dependencies on the Builder and call build;
 * the constructor then runs initialize once, which creates every provider and members injector in
 * dependency order and stores them in fields. After that, each inject method passes its fragment
 * to the matching members injector. App-level objects are fetched through small Factory wrappers
 * that ask AppComponent again on every get, while the Activity binding is cached by a
 * ScopedProvider for the life of this component.
 */
package com.pelnerio.doctor.inject.component;

import android.app.Activity;
import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.common.AddDiagnoseCardFragment;
import com.pelnerio.doctor.controller.common.AddDiagnoseCardFragment_MembersInjector;
import com.pelnerio.doctor.controller.followup.FollowupFragment;
import com.pelnerio.doctor.controller.followup.FollowupFragment_MembersInjector;
import com.pelnerio.doctor.controller.followup.FollowupStatisticalFragment;
import com.pelnerio.doctor.controller.followup.FollowupStatisticalFragment_MembersInjector;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragment;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV2;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV2_MembersInjector;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3_MembersInjector;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragment_MembersInjector;
import com.pelnerio.doctor.controller.followup.statistic.FollowupStatisticFragment;
import com.pelnerio.doctor.controller.followup.statistic.FollowupStatisticFragment_MembersInjector;
import com.pelnerio.doctor.controller.guide.AppFirstGuideFragment;
import com.pelnerio.doctor.controller.guide.AppFirstGuideFragment_MembersInjector;
import com.pelnerio.doctor.controller.home.HomeFragment;
import com.pelnerio.doctor.controller.home.HomeFragment_MembersInjector;
import com.pelnerio.doctor.controller.medical.MedicalLibraryFragment;
import com.pelnerio.doctor.controller.medical.MedicalLibraryFragment_MembersInjector;
import com.pelnerio.doctor.controller.message.AddPatientByMobileFragment;
import com.pelnerio.doctor.controller.message.AddPatientByMobileFragment_MembersInjector;
import com.pelnerio.doctor.controller.message.ImMessageFragment;
import com.pelnerio.doctor.controller.message.ImMessageFragment_MembersInjector;
import com.pelnerio.doctor.controller.message.MessageFragment;
import com.pelnerio.doctor.controller.message.MessageFragment_MembersInjector;
import com.pelnerio.doctor.inject.module.FragmentModule;
import com.pelnerio.doctor.inject.module.FragmentModule_ProviderActivityFactory;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.FollowupFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.FollowupFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticalFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticalFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticalFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.HomeFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.HomeFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.HomeFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.ImMessageFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.ImMessageFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.ImMessageFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MedicalLibraryFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.MedicalLibraryFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MedicalLibraryFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MessageFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.MessageFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MessageFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenterV2;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenterV2_Factory;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenterV2_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenterV3;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenterV3_Factory;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenterV3_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.provider.DemoDataProvider_Factory;
import com.pelnerio.doctor.provider.DiseaseDataManger;
import com.pelnerio.doctor.provider.DoctorProfessionalRankProvider;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.provider.MedicalProvider;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;
import com.pelnerio.doctor.provider.NewProfitInfoProvider_Factory;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.provider.PatientProvider_Factory;
import com.pelnerio.doctor.provider.PatientProvider_MembersInjector;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.AddPatientResult;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Paired with a no-op members injector in initialize, so no fields of this presenter are filled
   * after it is made; unlike the other presenter factories it is not given the context provider.
   */
  private Provider<FollowupFragmentPresenter> followupFragmentPresenterProvider;

  private MembersInjector<FollowupFragment> followupFragmentMembersInjector;

  /**
   * Shared by most injectors in this component; each get asks AppComponent for the account manager
   * again rather than holding one here.
   */
  private Provider<DoctorAccountManger> doctorAccountMangerProvider;

  private MembersInjector<FollowupStatisticalFragmentPresenter>
      followupStatisticalFragmentPresenterMembersInjector;

  /**
   * Passed as the second argument to every presenter factory except the followup one, and also to
   * the demo data, profit info and patient providers.
   */
  private Provider<Context> contextProvider;

  private Provider<FollowupStatisticalFragmentPresenter> followupStatisticalFragmentPresenterProvider;

  private MembersInjector<FollowupStatisticalFragment> followupStatisticalFragmentMembersInjector;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Built from the context provider alone and reused by several presenters and fragments, so a
   * change to its inputs affects all of them.
   */
  private Provider<DemoDataProvider> demoDataProvider;

  private MembersInjector<PatientGroupListFragmentPresenter>
      patientGroupListFragmentPresenterMembersInjector;

  private Provider<PatientGroupListFragmentPresenter> patientGroupListFragmentPresenterProvider;

  private MembersInjector<PatientGroupListFragment> patientGroupListFragmentMembersInjector;

  private MembersInjector<AppFirstGuideFragment> appFirstGuideFragmentMembersInjector;

  private Provider<NewProfitInfoProvider> newProfitInfoProvider;

  private MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector;

  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  /**
   * The only binding wrapped in ScopedProvider, so the module's Activity is obtained once and then
   * reused by everything that depends on it within this component.
   */
  private Provider<Activity> providerActivityProvider;

  /**
   * Created over the scoped Activity provider; the Home, ImMessage, Message and AddDiagnoseCard
   * fragment injectors all receive this provider.
   */
  private Provider<LoadingDialog> loadingDialogProvider;

  private Provider<DoctorProfessionalRankProvider> doctorProfessionalRankProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<MedicalLibraryFragmentPresenter>
      medicalLibraryFragmentPresenterMembersInjector;

  private Provider<MedicalLibraryFragmentPresenter> medicalLibraryFragmentPresenterProvider;

  private Provider<MedicalProvider> medicalProvider;

  private MembersInjector<PatientProvider> patientProviderMembersInjector;

  /**
   * Built like a presenter, with a members injector that supplies the ApiService plus the context
   * provider, and shared by the medical library fragment, two presenters and the add-patient
   * fragment.
   */
  private Provider<PatientProvider> patientProvider;

  private MembersInjector<MedicalLibraryFragment> medicalLibraryFragmentMembersInjector;

  private Provider<ImMessageProvider> imMessageProvider;

  private MembersInjector<ImMessageFragmentPresenter> imMessageFragmentPresenterMembersInjector;

  private Provider<ImMessageFragmentPresenter> imMessageFragmentPresenterProvider;

  private MembersInjector<ImMessageFragment> imMessageFragmentMembersInjector;

  private MembersInjector<MessageFragmentPresenter> messageFragmentPresenterMembersInjector;

  private Provider<MessageFragmentPresenter> messageFragmentPresenterProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private MembersInjector<PatientGroupListFragmentPresenterV2>
      patientGroupListFragmentPresenterV2MembersInjector;

  private Provider<PatientGroupListFragmentPresenterV2> patientGroupListFragmentPresenterV2Provider;

  private MembersInjector<PatientGroupListFragmentV2> patientGroupListFragmentV2MembersInjector;

  /**
   * Typed to AddPatientResult and paired with a no-op members injector, so only the context
   * provider reaches its factory.
   */
  private Provider<SimpleRestfulPresenter<AddPatientResult>> simpleRestfulPresenterProvider;

  private MembersInjector<AddPatientByMobileFragment> addPatientByMobileFragmentMembersInjector;

  private Provider<DiseaseDataManger> diseaseDataMangerProvider;

  private MembersInjector<AddDiagnoseCardFragment> addDiagnoseCardFragmentMembersInjector;

  private MembersInjector<PatientGroupListFragmentPresenterV3>
      patientGroupListFragmentPresenterV3MembersInjector;

  private Provider<PatientGroupListFragmentPresenterV3> patientGroupListFragmentPresenterV3Provider;

  private MembersInjector<PatientGroupListFragmentV3> patientGroupListFragmentV3MembersInjector;

  private MembersInjector<FollowupStatisticFragmentPresenter>
      followupStatisticFragmentPresenterMembersInjector;

  private Provider<FollowupStatisticFragmentPresenter> followupStatisticFragmentPresenterProvider;

  private MembersInjector<FollowupStatisticFragment> followupStatisticFragmentMembersInjector;

  /**
   * Private, so a component can only be obtained through Builder.build, which has already rejected
   * a missing module or AppComponent; the assert only runs when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder with neither dependency set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: every provider is handed to later factories by reference at
   * creation time, so a field must be assigned before the line that uses it. For example,
   * contextProvider is set before the statistical presenter factory receives it, and
   * demoDataProvider before the patient group presenter injector; moving one of them lower would
   * pass null into that factory.
   */
  private void initialize(final Builder builder) {
    this.followupFragmentPresenterProvider =
        FollowupFragmentPresenter_Factory.create(MembersInjectors.<FollowupFragmentPresenter>noOp());
    this.followupFragmentMembersInjector =
        FollowupFragment_MembersInjector.create(followupFragmentPresenterProvider);
    // The wrapper copies builder.appComponent into its own final field when created, so a later
    // call to the Builder's appComponent setter does not change this component. Each get calls
    // AppComponent again, and Preconditions.checkNotNull throws a NullPointerException with the
    // given message if that call returns null.
    this.doctorAccountMangerProvider =
        new Factory<DoctorAccountManger>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DoctorAccountManger get() {
            return Preconditions.checkNotNull(
                appComponent.doctorAccountManger(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Supplies the account manager to the statistical presenter; the factory below receives this
    // injector together with the context provider.
    this.followupStatisticalFragmentPresenterMembersInjector =
        FollowupStatisticalFragmentPresenter_MembersInjector.create(doctorAccountMangerProvider);
    // Same wrapper pattern as the account manager: the captured AppComponent is queried on every
    // get and a null result throws instead of being passed on.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                appComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.followupStatisticalFragmentPresenterProvider =
        FollowupStatisticalFragmentPresenter_Factory.create(
            followupStatisticalFragmentPresenterMembersInjector, contextProvider);
    // The fragment receives the presenter provider rather than a presenter, so the presenter is
    // produced by that factory when the fragment's injector runs.
    this.followupStatisticalFragmentMembersInjector =
        FollowupStatisticalFragment_MembersInjector.create(followupStatisticalFragmentPresenterProvider);
    // ApiService is fetched from AppComponent on each get; it feeds the patient group, home,
    // medical library, message and followup statistic presenters as well as PatientProvider.
    this.apiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.apiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.demoDataProvider = DemoDataProvider_Factory.create(contextProvider);
    // The three providers are passed in this order, which must match the order the injector's
    // create method declares; the V2 and V3 presenters receive the same three in a different
    // order.
    this.patientGroupListFragmentPresenterMembersInjector =
        PatientGroupListFragmentPresenter_MembersInjector.create(
            apiServiceProvider, doctorAccountMangerProvider, demoDataProvider);
    this.patientGroupListFragmentPresenterProvider =
        PatientGroupListFragmentPresenter_Factory.create(
            patientGroupListFragmentPresenterMembersInjector, contextProvider);
    this.patientGroupListFragmentMembersInjector =
        PatientGroupListFragment_MembersInjector.create(patientGroupListFragmentPresenterProvider);
    // This fragment needs no presenter; its only injected dependency is the account manager.
    this.appFirstGuideFragmentMembersInjector =
        AppFirstGuideFragment_MembersInjector.create(doctorAccountMangerProvider);
    // Depends only on the context and is used solely by the home presenter's members injector.
    this.newProfitInfoProvider = NewProfitInfoProvider_Factory.create(contextProvider);
    this.homeFragmentPresenterMembersInjector =
        HomeFragmentPresenter_MembersInjector.create(
            apiServiceProvider, doctorAccountMangerProvider, newProfitInfoProvider);
    this.homeFragmentPresenterProvider =
        HomeFragmentPresenter_Factory.create(
            homeFragmentPresenterMembersInjector, contextProvider);
    // The fragment module is read from the builder here; the ScopedProvider calls the module's
    // factory on the first get and returns the stored Activity on each later get from this
    // component.
    this.providerActivityProvider =
        ScopedProvider.create(FragmentModule_ProviderActivityFactory.create(builder.fragmentModule));
    // Because its only input is the scoped Activity provider, every loading dialog built here is
    // tied to that same Activity.
    this.loadingDialogProvider = LoadingDialog_Factory.create(providerActivityProvider);
    // Another AppComponent pass-through; HomeFragment is the only injector that receives it.
    this.doctorProfessionalRankProvider =
        new Factory<DoctorProfessionalRankProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DoctorProfessionalRankProvider get() {
            return Preconditions.checkNotNull(
                appComponent.doctorProfessionalRankProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // HomeFragment takes four providers: its presenter, the account manager, a loading dialog and
    // the professional rank provider, in the order the injector's create method expects.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            homeFragmentPresenterProvider,
            doctorAccountMangerProvider,
            loadingDialogProvider,
            doctorProfessionalRankProvider);
    this.medicalLibraryFragmentPresenterMembersInjector =
        MedicalLibraryFragmentPresenter_MembersInjector.create(
            doctorAccountMangerProvider, apiServiceProvider, demoDataProvider);
    this.medicalLibraryFragmentPresenterProvider =
        MedicalLibraryFragmentPresenter_Factory.create(
            medicalLibraryFragmentPresenterMembersInjector, contextProvider);
    // Fetched from AppComponent on each get and used only by the medical library fragment
    // injector.
    this.medicalProvider =
        new Factory<MedicalProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public MedicalProvider get() {
            return Preconditions.checkNotNull(
                appComponent.medicalProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // PatientProvider gets only the ApiService through field injection, while its factory also
    // receives the context provider.
    this.patientProviderMembersInjector = PatientProvider_MembersInjector.create(apiServiceProvider);
    this.patientProvider =
        PatientProvider_Factory.create(patientProviderMembersInjector, contextProvider);
    // The medical library fragment takes five providers; the demo data and account manager
    // providers here are the same instances its presenter's injector uses.
    this.medicalLibraryFragmentMembersInjector =
        MedicalLibraryFragment_MembersInjector.create(
            medicalLibraryFragmentPresenterProvider,
            demoDataProvider,
            medicalProvider,
            patientProvider,
            doctorAccountMangerProvider);
    // The IM message provider comes from AppComponent and is shared by the IM message and message
    // presenters.
    this.imMessageProvider =
        new Factory<ImMessageProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImMessageProvider get() {
            return Preconditions.checkNotNull(
                appComponent.imMessageProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The IM message presenter combines the app-level IM provider, demo data, the account manager
    // and the locally built PatientProvider.
    this.imMessageFragmentPresenterMembersInjector =
        ImMessageFragmentPresenter_MembersInjector.create(
            imMessageProvider,
            demoDataProvider,
            doctorAccountMangerProvider,
            patientProvider);
    this.imMessageFragmentPresenterProvider =
        ImMessageFragmentPresenter_Factory.create(
            imMessageFragmentPresenterMembersInjector, contextProvider);
    // This fragment also gets the loading dialog, so building it needs the scoped Activity from
    // the fragment module.
    this.imMessageFragmentMembersInjector =
        ImMessageFragment_MembersInjector.create(
            imMessageFragmentPresenterProvider,
            loadingDialogProvider,
            doctorAccountMangerProvider,
            demoDataProvider);
    // This presenter takes five providers, the most of any presenter in this component; each one
    // is the same field instance passed to the other injectors.
    this.messageFragmentPresenterMembersInjector =
        MessageFragmentPresenter_MembersInjector.create(
            apiServiceProvider,
            demoDataProvider,
            doctorAccountMangerProvider,
            patientProvider,
            imMessageProvider);
    this.messageFragmentPresenterProvider =
        MessageFragmentPresenter_Factory.create(
            messageFragmentPresenterMembersInjector, contextProvider);
    // The message fragment gets its presenter, the account manager and a loading dialog.
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(
            messageFragmentPresenterProvider,
            doctorAccountMangerProvider,
            loadingDialogProvider);
    // Same three inputs as the first patient group presenter, passed in a different order that
    // matches this injector's create signature.
    this.patientGroupListFragmentPresenterV2MembersInjector =
        PatientGroupListFragmentPresenterV2_MembersInjector.create(
            doctorAccountMangerProvider, demoDataProvider, apiServiceProvider);
    this.patientGroupListFragmentPresenterV2Provider =
        PatientGroupListFragmentPresenterV2_Factory.create(
            patientGroupListFragmentPresenterV2MembersInjector, contextProvider);
    // The V2 fragment receives only its presenter provider; the V3 fragment below also gets the
    // account manager.
    this.patientGroupListFragmentV2MembersInjector =
        PatientGroupListFragmentV2_MembersInjector.create(
            patientGroupListFragmentPresenterV2Provider);
    this.simpleRestfulPresenterProvider =
        SimpleRestfulPresenter_Factory.create(
            MembersInjectors.<SimpleRestfulPresenter<AddPatientResult>>noOp(), contextProvider);
    // The add-patient fragment gets the typed restful presenter, the ApiService and
    // PatientProvider.
    this.addPatientByMobileFragmentMembersInjector =
        AddPatientByMobileFragment_MembersInjector.create(
            simpleRestfulPresenterProvider, apiServiceProvider, patientProvider);
    // Pulled from AppComponent on each get and used only by the diagnose card fragment.
    this.diseaseDataMangerProvider =
        new Factory<DiseaseDataManger>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DiseaseDataManger get() {
            return Preconditions.checkNotNull(
                appComponent.diseaseDataManger(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The diagnose card fragment has no presenter here; it receives the disease data manager and a
    // loading dialog.
    this.addDiagnoseCardFragmentMembersInjector =
        AddDiagnoseCardFragment_MembersInjector.create(
            diseaseDataMangerProvider, loadingDialogProvider);
    // The V3 presenter gets the same inputs in the same order as the V2 presenter.
    this.patientGroupListFragmentPresenterV3MembersInjector =
        PatientGroupListFragmentPresenterV3_MembersInjector.create(
            doctorAccountMangerProvider, demoDataProvider, apiServiceProvider);
    this.patientGroupListFragmentPresenterV3Provider =
        PatientGroupListFragmentPresenterV3_Factory.create(
            patientGroupListFragmentPresenterV3MembersInjector, contextProvider);
    this.patientGroupListFragmentV3MembersInjector =
        PatientGroupListFragmentV3_MembersInjector.create(
            patientGroupListFragmentPresenterV3Provider, doctorAccountMangerProvider);
    // This presenter and the statistical one above are separate bindings with separate injectors;
    // this one needs the ApiService and demo data as well as the account manager.
    this.followupStatisticFragmentPresenterMembersInjector =
        FollowupStatisticFragmentPresenter_MembersInjector.create(
            apiServiceProvider, doctorAccountMangerProvider, demoDataProvider);
    this.followupStatisticFragmentPresenterProvider =
        FollowupStatisticFragmentPresenter_Factory.create(
            followupStatisticFragmentPresenterMembersInjector, contextProvider);
    // The last assignment in initialize; every injector field is set once this method returns, so
    // any inject method can be called right after build.
    this.followupStatisticFragmentMembersInjector =
        FollowupStatisticFragment_MembersInjector.create(
            followupStatisticFragmentPresenterProvider);
  }

  /**
   * Each inject method forwards its fragment to the matching members injector, which fills the
   * fragment's injected fields from the providers set in initialize.
   */
  @Override
  public void inject(FollowupFragment followupFragment) {
    followupFragmentMembersInjector.injectMembers(followupFragment);
  }

  /**
   * Delegates to the statistical fragment's injector, which draws its presenter from the
   * statistical presenter factory.
   */
  @Override
  public void inject(FollowupStatisticalFragment followupStatisticalFragment) {
    followupStatisticalFragmentMembersInjector.injectMembers(followupStatisticalFragment);
  }

  /**
   * Fills the first patient group list fragment from its presenter factory.
   */
  @Override
  public void inject(PatientGroupListFragment patientGroupListFragment) {
    patientGroupListFragmentMembersInjector.injectMembers(patientGroupListFragment);
  }

  /**
   * Only the account manager is injected here.
   */
  @Override
  public void inject(AppFirstGuideFragment appFirstGuideFragment) {
    appFirstGuideFragmentMembersInjector.injectMembers(appFirstGuideFragment);
  }

  /**
   * Injecting this fragment uses the scoped Activity through the loading dialog provider.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  /**
   * Supplies the presenter, demo data, medical and patient providers and the account manager.
   */
  @Override
  public void inject(MedicalLibraryFragment medicalLibraryFragment) {
    medicalLibraryFragmentMembersInjector.injectMembers(medicalLibraryFragment);
  }

  /**
   * Fills the IM message fragment, including a loading dialog built on the scoped Activity.
   */
  @Override
  public void inject(ImMessageFragment imMessageFragment) {
    imMessageFragmentMembersInjector.injectMembers(imMessageFragment);
  }

  /**
   * Fills the message fragment with its presenter, the account manager and a loading dialog.
   */
  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  /**
   * Fills the V2 list fragment with only its presenter provider.
   */
  @Override
  public void inject(PatientGroupListFragmentV2 patientGroupListFragmentV2) {
    patientGroupListFragmentV2MembersInjector.injectMembers(patientGroupListFragmentV2);
  }

  /**
   * Supplies the typed restful presenter, the ApiService and the patient provider.
   */
  @Override
  public void inject(AddPatientByMobileFragment addPatientByMobileFragment) {
    addPatientByMobileFragmentMembersInjector.injectMembers(addPatientByMobileFragment);
  }

  /**
   * Supplies the disease data manager and a loading dialog.
   */
  @Override
  public void inject(AddDiagnoseCardFragment addDiagnoseCardFragment) {
    addDiagnoseCardFragmentMembersInjector.injectMembers(addDiagnoseCardFragment);
  }

  /**
   * Fills the V3 list fragment with its presenter and the account manager.
   */
  @Override
  public void inject(PatientGroupListFragmentV3 patientGroupListFragmentV3) {
    patientGroupListFragmentV3MembersInjector.injectMembers(patientGroupListFragmentV3);
  }

  /**
   * Fills the followup statistic fragment from its presenter factory.
   */
  @Override
  public void inject(FollowupStatisticFragment followupStatisticFragment) {
    followupStatisticFragmentMembersInjector.injectMembers(followupStatisticFragment);
  }

  /**
   * Collects the two required inputs; its setters return the same Builder so calls can be chained
   * before build.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks both fields before constructing anything, so a missing module or AppComponent fails
     * here with IllegalStateException instead of inside initialize; each call creates a separate
     * component with its own cached Activity.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull; calling it again replaces the module used by
     * later build calls.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Also rejects null immediately; components already built keep the AppComponent captured when
     * they were initialized.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
