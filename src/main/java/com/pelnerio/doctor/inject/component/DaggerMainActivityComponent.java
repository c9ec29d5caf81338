/*
 * Wires the main activity and its fragments to their dependencies using Dagger. A Builder takes an
 * ActivityModule and an AppComponent, and build() hands them to initialize. initialize creates, in
 * dependency order, bridges that fetch app-wide services from the AppComponent, cached
 * ScopedProviders for activity-level objects, presenter factories and chains of members injectors.
 * Each inject method passes its target to the matching injector, which first runs the base-class
 * step that sets the presenter and then fills the subclass's own fields. All fields are set once
 * in the constructor and only read afterwards.
 */
package com.pelnerio.doctor.inject.component;

import android.app.Activity;
import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.MainActivity;
import com.pelnerio.doctor.controller.MainActivity_MembersInjector;
import com.pelnerio.doctor.controller.base.BaseMainFragment;
import com.pelnerio.doctor.controller.followup.FollowupFragment;
import com.pelnerio.doctor.controller.followup.FollowupStatisticalFragment;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragment;
import com.pelnerio.doctor.controller.followup.ProjectListFragment;
import com.pelnerio.doctor.controller.home.HomeFragment;
import com.pelnerio.doctor.controller.home.HomeFragment_MembersInjector;
import com.pelnerio.doctor.controller.medical.MedicalLibraryFragment;
import com.pelnerio.doctor.controller.medical.MedicalLibraryFragment_MembersInjector;
import com.pelnerio.doctor.controller.message.MessageFragment;
import com.pelnerio.doctor.controller.message.MessageFragment_MembersInjector;
import com.pelnerio.doctor.inject.module.ActivityModule;
import com.pelnerio.doctor.inject.module.ActivityModule_ActivityFactory;
import com.pelnerio.doctor.inject.module.ActivityModule_ContextFactory;
import com.pelnerio.doctor.mvp.MvpBaseActivityV2;
import com.pelnerio.doctor.mvp.MvpBaseActivityV2_MembersInjector;
import com.pelnerio.doctor.mvp.MvpBaseFragmentV2;
import com.pelnerio.doctor.mvp.MvpBaseFragmentV2_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.FollowupFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.FollowupFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticalFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticalFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.FollowupStatisticalFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.HomeFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.HomeFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.HomeFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MainActivityPresenter;
import com.pelnerio.doctor.mvp.presenters.MainActivityPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MainActivityPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MedicalLibraryFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.MedicalLibraryFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MedicalLibraryFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.MessageFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.MessageFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.MessageFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.PatientGroupListFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.ProjectListFragmentPresenter;
import com.pelnerio.doctor.mvp.presenters.ProjectListFragmentPresenter_Factory;
import com.pelnerio.doctor.mvp.presenters.ProjectListFragmentPresenter_MembersInjector;
import com.pelnerio.doctor.mvp.views.FollowupStatisticalFragmentView;
import com.pelnerio.doctor.mvp.views.HomeFragmentView;
import com.pelnerio.doctor.mvp.views.MainActivityView;
import com.pelnerio.doctor.mvp.views.MedicalLibraryFragmentView;
import com.pelnerio.doctor.mvp.views.MessageFragmentView;
import com.pelnerio.doctor.mvp.views.MvpView;
import com.pelnerio.doctor.mvp.views.PatientGroupListFragmentView;
import com.pelnerio.doctor.mvp.views.ProjectListFragmentView;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.provider.DemoDataProvider_Factory;
import com.pelnerio.doctor.provider.DoctorProfessionalRankProvider;
import com.pelnerio.doctor.provider.DoctorProfessionalRankProvider_Factory;
import com.pelnerio.doctor.provider.DoctorProfessionalRankProvider_MembersInjector;
import com.pelnerio.doctor.provider.GuideProvider;
import com.pelnerio.doctor.provider.GuideProvider_Factory;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.provider.MedicalProvider;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), because the constructor is private, and each instance
 * holds its own ScopedProvider caches, so activity-scoped objects belong to one component.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * Asks the AppComponent again on every get() and is shared by the main activity, its presenter
   * and most fragment presenters.
   */
  private Provider<DoctorAccountManger> getDoctorAccountMangerProvider;
  /**
   * Scoped in initialize, so MessageFragment and HomeFragment injected through one component
   * receive the same dialog instance.
   */
  private Provider<LoadingDialog> loadingDialogProvider;
  /**
   * Built with a no-op members injector, so the presenter gets no field injection; unscoped, so
   * each get() goes through the factory again.
   */
  private Provider<FollowupFragmentPresenter> followupFragmentPresenterProvider;
  /**
   * Unscoped, so each HomeFragment injection gets its own presenter with the API service, account
   * manager and profit-info provider set.
   */
  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;
  /**
   * Unscoped: the message, medical-library and patient-group presenters and the medical library
   * fragment each receive a separate instance built from the context.
   */
  private Provider<DemoDataProvider> demoDataProvider;
  /**
   * Its factory applies doctorProfessionalRankProviderMembersInjector, so instances reach
   * HomeFragment with the ApiService already set.
   */
  private Provider<DoctorProfessionalRankProvider> doctorProfessionalRankProvider;
  private Provider<MedicalLibraryFragmentPresenter> medicalLibraryFragmentPresenterProvider;
  private Provider<MessageFragmentPresenter> messageFragmentPresenterProvider;
  private Provider<ProjectListFragmentPresenter> projectListFragmentPresenterProvider;
  private Provider<PatientGroupListFragmentPresenter> patientGroupListFragmentPresenterProvider;
  /**
   * MessageFragment chain: this injector sets the presenter, baseMainFragmentMembersInjector
   * reuses it for BaseMainFragment, and messageFragmentMembersInjector runs it before setting the
   * fragment's own fields.
   */
  private MembersInjector<MvpBaseFragmentV2<MessageFragmentView, MessageFragmentPresenter>>
      mvpBaseFragmentV2MembersInjector;
  private MembersInjector<BaseMainFragment<MessageFragmentView, MessageFragmentPresenter>>
      baseMainFragmentMembersInjector;
  private MembersInjector<MessageFragment> messageFragmentMembersInjector;
  /**
   * Same three-level chain as MessageFragment, but the FollowupFragment level adds no fields and
   * only delegates.
   */
  private MembersInjector<MvpBaseFragmentV2<MvpView, FollowupFragmentPresenter>>
      followupMvpBaseFragmentV2MembersInjector;
  private MembersInjector<BaseMainFragment<MvpView, FollowupFragmentPresenter>>
      followupBaseMainFragmentMembersInjector;
  private MembersInjector<FollowupFragment> followupFragmentMembersInjector;
  /**
   * Three-level chain for HomeFragment, whose top level adds the account manager, loading dialog
   * and professional-rank provider.
   */
  private MembersInjector<MvpBaseFragmentV2<HomeFragmentView, HomeFragmentPresenter>>
      homeMvpBaseFragmentV2MembersInjector;
  private MembersInjector<BaseMainFragment<HomeFragmentView, HomeFragmentPresenter>>
      homeBaseMainFragmentMembersInjector;
  private MembersInjector<DoctorProfessionalRankProvider>
      doctorProfessionalRankProviderMembersInjector;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  /**
   * Chain for MedicalLibraryFragment, whose top level adds the demo data, medical, patient and
   * account-manager providers.
   */
  private MembersInjector<MvpBaseFragmentV2<MedicalLibraryFragmentView,
          MedicalLibraryFragmentPresenter>>
      medicalLibraryMvpBaseFragmentV2MembersInjector;
  private MembersInjector<BaseMainFragment<MedicalLibraryFragmentView,
          MedicalLibraryFragmentPresenter>>
      medicalLibraryBaseMainFragmentMembersInjector;
  private MembersInjector<MedicalLibraryFragment> medicalLibraryFragmentMembersInjector;
  /**
   * ProjectListFragment has no BaseMainFragment level: its injector delegates straight to this
   * one, so only the presenter is set.
   */
  private MembersInjector<MvpBaseFragmentV2<ProjectListFragmentView, ProjectListFragmentPresenter>>
      projectListMvpBaseFragmentV2MembersInjector;
  private MembersInjector<ProjectListFragment> projectListFragmentMembersInjector;
  /**
   * Same two-level shape as ProjectListFragment.
   */
  private MembersInjector<MvpBaseFragmentV2<PatientGroupListFragmentView, PatientGroupListFragmentPresenter>>
      patientGroupListMvpBaseFragmentV2MembersInjector;
  private MembersInjector<PatientGroupListFragment> patientGroupListFragmentMembersInjector;
  /**
   * Scoped, so activity() returns one Activity per component. No other binding in this component
   * takes it.
   */
  private Provider<Activity> activityProvider;
  /**
   * Sets the activity's presenter from mainActivityPresenterProvider, and MainActivity's injector
   * runs it before its own fields.
   */
  private MembersInjector<MvpBaseActivityV2<MainActivityView, MainActivityPresenter>>
      mvpBaseActivityV2MembersInjector;
  /**
   * Unscoped, so each MainActivity injection gets a new GuideProvider built from the context.
   */
  private Provider<GuideProvider> guideProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;
  /**
   * The only scoped presenter here: every get() after the first returns the same
   * MainActivityPresenter.
   */
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private Provider<FollowupStatisticalFragmentPresenter> followupStatisticalFragmentPresenterProvider;
  private MembersInjector<MvpBaseFragmentV2<FollowupStatisticalFragmentView, FollowupStatisticalFragmentPresenter>>
          followupStatisticalMvpBaseFragmentV2MembersInjector;
  private MembersInjector<FollowupStatisticalFragment> followupStatisticalFragmentMembersInjector;
  /**
   * Scoped, and nearly every factory built in initialize receives it, so they all share one
   * Context per component.
   */
  private Provider<Context> contextProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<NewProfitInfoProvider> getNewProfitInfoProviderProvider;
  /**
   * Presenter members injectors: each starts from a no-op superclass step, then fills the
   * presenter's own fields from the providers handed over in initialize.
   */
  private MembersInjector<FollowupStatisticalFragmentPresenter> followupStatisticalFragmentPresenterMembersInjector;
  private MembersInjector<MessageFragmentPresenter> messageFragmentPresenterMembersInjector;
  private MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector;

  private MembersInjector<MedicalLibraryFragmentPresenter>
      medicalLibraryFragmentPresenterMembersInjector;

  private MembersInjector<ProjectListFragmentPresenter> projectListFragmentPresenterMembersInjector;
  private MembersInjector<PatientGroupListFragmentPresenter> patientGroupListFragmentPresenterMembersInjector;

  /**
   * The assert runs only when Java assertions are enabled; build() has already checked both
   * builder fields, so initialize reads them without further checks.
   */
  private DaggerMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers, who must set both the module and the AppComponent before calling
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call stores the Provider or injector object it receives at
   * that moment, so a field must be assigned before any later line passes it on. Moving a line
   * above the assignment it depends on would pass null into the chain. For example,
   * mainActivityPresenterProvider must follow both contextProvider and
   * mainActivityPresenterMembersInjector.
   */
  private void initialize(final Builder builder) {
    // ScopedProvider wraps the module factory so the module method runs at most once, and later
    // get() calls return the cached Activity.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Bridge to the parent component: the AppComponent is captured when the Factory is created and
    // asked again on every get(). A null result throws NullPointerException at once instead of
    // being stored in an injected field.
    this.getDoctorAccountMangerProvider =
        new Factory<DoctorAccountManger>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DoctorAccountManger get() {
            DoctorAccountManger provided = appComponent.getDoctorAccountManger();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Same bridge pattern for MedicalProvider. This field and the patient and IM message fields
    // are declared after initialize, which has no effect on when they are set.
    this.getMedicalProvider =
            new Factory<MedicalProvider>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public MedicalProvider get() {
                MedicalProvider provided = appComponent.getMedicalProvider();
                if (provided == null) {
                  throw new NullPointerException(
                          "Cannot return null from a non-@Nullable component method");
                }
                return provided;
              }
            };
    // Bridge for PatientProvider, shared by MainActivityPresenter and MedicalLibraryFragment.
    this.getPatientProvider =
            new Factory<PatientProvider>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public PatientProvider get() {
                PatientProvider provided = appComponent.getPatientProvider();
                if (provided == null) {
                  throw new NullPointerException(
                          "Cannot return null from a non-@Nullable component method");
                }
                return provided;
              }
            };
    // Bridge for ImMessageProvider, used by the main and message presenters.
    this.getImMessageProvider =
            new Factory<ImMessageProvider>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public ImMessageProvider get() {
                ImMessageProvider provided = appComponent.getImMessageProvider();
                if (provided == null) {
                  throw new NullPointerException(
                          "Cannot return null from a non-@Nullable component method");
                }
                return provided;
              }
            };
    // MainActivityPresenter gets four app-level services by field injection, and its no-op first
    // argument means no superclass fields are set. It must follow the four bridges above.
    this.mainActivityPresenterMembersInjector =
        MainActivityPresenter_MembersInjector.create(
            MembersInjectors.<MainActivityPresenter>noOp(),
            getDoctorAccountMangerProvider,
            getMedicalProvider,
            getPatientProvider,
            getImMessageProvider);
    // Must be assigned before mainActivityPresenterProvider, which receives it, but not before the
    // members injector above, which does not.
    this.contextProvider =
        ScopedProvider.create(ActivityModule_ContextFactory.create(builder.activityModule));
    // Scoped, so repeated inject calls through one component reuse one MainActivityPresenter. The
    // factory receives both the context provider and the members injector.
    this.mainActivityPresenterProvider =
        ScopedProvider.create(
            MainActivityPresenter_Factory.create(
                mainActivityPresenterMembersInjector, contextProvider));
    // First link of the MainActivity chain, run by MainActivity_MembersInjector before it sets the
    // account manager and guide provider.
    this.mvpBaseActivityV2MembersInjector =
        MvpBaseActivityV2_MembersInjector.create(
            MembersInjectors.<MvpBaseActivityV2<MainActivityView, MainActivityPresenter>>noOp(),
            mainActivityPresenterProvider);
    this.guideProvider = GuideProvider_Factory.create(contextProvider);
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            mvpBaseActivityV2MembersInjector, getDoctorAccountMangerProvider, guideProvider);
    // Bridge for ApiService, assigned before the first presenter injector that takes it.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Unscoped: every consumer injected from here gets its own DemoDataProvider.
    this.demoDataProvider = DemoDataProvider_Factory.create(contextProvider);
    // Sets five fields on MessageFragmentPresenter, mixing app-level bridges with the local demo
    // data provider.
    this.messageFragmentPresenterMembersInjector =
        MessageFragmentPresenter_MembersInjector.create(
            MembersInjectors.<MessageFragmentPresenter>noOp(),
            getApiServiceProvider,
            demoDataProvider,
            getDoctorAccountMangerProvider,
            getPatientProvider,
            getImMessageProvider
        );
    // Unscoped, so each MessageFragment injection builds a new presenter.
    this.messageFragmentPresenterProvider =
        MessageFragmentPresenter_Factory.create(
            messageFragmentPresenterMembersInjector, contextProvider);
    // Typed only for the message view and presenter, so each other fragment type gets its own
    // MvpBaseFragmentV2 injector below.
    this.mvpBaseFragmentV2MembersInjector =
        MvpBaseFragmentV2_MembersInjector.create(
            MembersInjectors.<MvpBaseFragmentV2<
                    MessageFragmentView, MessageFragmentPresenter>>
                noOp(),
            messageFragmentPresenterProvider);
    // delegatingTo returns the same injector under the subtype, so the BaseMainFragment level adds
    // no fields here.
    this.baseMainFragmentMembersInjector =
        MembersInjectors.<BaseMainFragment<
                MessageFragmentView, MessageFragmentPresenter>>
            delegatingTo(mvpBaseFragmentV2MembersInjector);
    // Scoped: one dialog instance is shared by MessageFragment and HomeFragment within this
    // component.
    this.loadingDialogProvider =
        ScopedProvider.create(LoadingDialog_Factory.create(contextProvider));
    // Runs the base chain that sets the presenter first, then sets the account manager and the
    // shared loading dialog.
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(
            baseMainFragmentMembersInjector, getDoctorAccountMangerProvider, loadingDialogProvider);
    // This factory takes no context and a no-op injector, so the presenter is created without any
    // field injection.
    this.followupFragmentPresenterProvider =
        FollowupFragmentPresenter_Factory.create(MembersInjectors.<FollowupFragmentPresenter>noOp());
    this.followupMvpBaseFragmentV2MembersInjector =
        MvpBaseFragmentV2_MembersInjector.create(
            MembersInjectors.<MvpBaseFragmentV2<MvpView, FollowupFragmentPresenter>>noOp(),
            followupFragmentPresenterProvider);
    // Both upper levels of the FollowupFragment chain delegate, so injecting a FollowupFragment
    // only sets its presenter.
    this.followupBaseMainFragmentMembersInjector =
        MembersInjectors.<BaseMainFragment<MvpView, FollowupFragmentPresenter>>delegatingTo(
            followupMvpBaseFragmentV2MembersInjector);
    this.followupFragmentMembersInjector =
        MembersInjectors.<FollowupFragment>delegatingTo(followupBaseMainFragmentMembersInjector);
    // Bridge for NewProfitInfoProvider, which only the home presenter needs. It calls the
    // AppComponent method getNewProfitInfoProviderProvider.
    this.getNewProfitInfoProviderProvider =
        new Factory<NewProfitInfoProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public NewProfitInfoProvider get() {
            NewProfitInfoProvider provided = appComponent.getNewProfitInfoProviderProvider();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Must follow the profit-info bridge above, because it receives that provider along with the
    // API service and account manager.
    this.homeFragmentPresenterMembersInjector =
        HomeFragmentPresenter_MembersInjector.create(
                MembersInjectors.<HomeFragmentPresenter>noOp(),
                getApiServiceProvider,
                getDoctorAccountMangerProvider,
                getNewProfitInfoProviderProvider);
    // Unscoped, so each HomeFragment injection gets a new HomePresenter.
    this.homeFragmentPresenterProvider = HomeFragmentPresenter_Factory.create(
            homeFragmentPresenterMembersInjector, contextProvider);
    this.homeMvpBaseFragmentV2MembersInjector =
        MvpBaseFragmentV2_MembersInjector.create(
            MembersInjectors.<MvpBaseFragmentV2<HomeFragmentView, HomeFragmentPresenter>>noOp(),
            homeFragmentPresenterProvider);
    this.homeBaseMainFragmentMembersInjector =
        MembersInjectors.<BaseMainFragment<HomeFragmentView, HomeFragmentPresenter>>delegatingTo(
            homeMvpBaseFragmentV2MembersInjector);
    // Sets only the ApiService, and must exist before the factory below, which applies it to each
    // new DoctorProfessionalRankProvider.
    this.doctorProfessionalRankProviderMembersInjector =
        DoctorProfessionalRankProvider_MembersInjector.create(getApiServiceProvider);
    this.doctorProfessionalRankProvider =
        DoctorProfessionalRankProvider_Factory.create(
            doctorProfessionalRankProviderMembersInjector, contextProvider);
    // After the presenter chain runs, HomeFragment receives the account manager, the shared
    // loading dialog and a new professional-rank provider.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            homeBaseMainFragmentMembersInjector,
            getDoctorAccountMangerProvider,
            loadingDialogProvider,
            doctorProfessionalRankProvider);

    // The medical-library presenter gets the account manager, API service and demo data provider.
    this.medicalLibraryFragmentPresenterMembersInjector =
        MedicalLibraryFragmentPresenter_MembersInjector.create(
                MembersInjectors.<MedicalLibraryFragmentPresenter>noOp(), getDoctorAccountMangerProvider, getApiServiceProvider, demoDataProvider);
    this.medicalLibraryFragmentPresenterProvider = MedicalLibraryFragmentPresenter_Factory.create(
            medicalLibraryFragmentPresenterMembersInjector, contextProvider);
    this.medicalLibraryMvpBaseFragmentV2MembersInjector =
        MvpBaseFragmentV2_MembersInjector.create(
            MembersInjectors.<MvpBaseFragmentV2<MedicalLibraryFragmentView, MedicalLibraryFragmentPresenter>>noOp(),
            medicalLibraryFragmentPresenterProvider);
    this.medicalLibraryBaseMainFragmentMembersInjector =
        MembersInjectors.<BaseMainFragment<MedicalLibraryFragmentView, MedicalLibraryFragmentPresenter>>delegatingTo(
            medicalLibraryMvpBaseFragmentV2MembersInjector);
    // MedicalLibraryFragment receives four providers of its own, including the medical and patient
    // bridges that MainActivityPresenter also uses.
    this.medicalLibraryFragmentMembersInjector = MedicalLibraryFragment_MembersInjector.create(
            medicalLibraryBaseMainFragmentMembersInjector, demoDataProvider, getMedicalProvider, getPatientProvider, getDoctorAccountMangerProvider);

    // The project-list presenter gets the API service and account manager.
    this.projectListFragmentPresenterMembersInjector =
        ProjectListFragmentPresenter_MembersInjector.create(
            MembersInjectors.<ProjectListFragmentPresenter>noOp(), getApiServiceProvider, getDoctorAccountMangerProvider);
    this.projectListFragmentPresenterProvider = ProjectListFragmentPresenter_Factory.create(
            projectListFragmentPresenterMembersInjector, contextProvider);
    this.projectListMvpBaseFragmentV2MembersInjector =
        MvpBaseFragmentV2_MembersInjector.create(
            MembersInjectors.<MvpBaseFragmentV2<ProjectListFragmentView, ProjectListFragmentPresenter>>noOp(),
            projectListFragmentPresenterProvider);
    // The fragment injector is the base injector itself, so only the presenter is set.
    this.projectListFragmentMembersInjector =
        MembersInjectors.<ProjectListFragment>delegatingTo(
            projectListMvpBaseFragmentV2MembersInjector);

    // The patient-group presenter gets the API service, account manager and demo data provider.
    this.patientGroupListFragmentPresenterMembersInjector =
            PatientGroupListFragmentPresenter_MembersInjector.create(
                    MembersInjectors.<PatientGroupListFragmentPresenter>noOp(), getApiServiceProvider, getDoctorAccountMangerProvider, demoDataProvider);
    this.patientGroupListFragmentPresenterProvider = PatientGroupListFragmentPresenter_Factory.create(
            patientGroupListFragmentPresenterMembersInjector, contextProvider);
    this.patientGroupListMvpBaseFragmentV2MembersInjector =
            MvpBaseFragmentV2_MembersInjector.create(
                    MembersInjectors.<MvpBaseFragmentV2<PatientGroupListFragmentView, PatientGroupListFragmentPresenter>>noOp(),
                    patientGroupListFragmentPresenterProvider);
    // Same shape as ProjectListFragment: the presenter is the only injected field.
    this.patientGroupListFragmentMembersInjector =
            MembersInjectors.<PatientGroupListFragment>delegatingTo(
                    patientGroupListMvpBaseFragmentV2MembersInjector);

    // Only the account manager is injected into this presenter.
    this.followupStatisticalFragmentPresenterMembersInjector=FollowupStatisticalFragmentPresenter_MembersInjector.create(MembersInjectors.<FollowupStatisticalFragmentPresenter>noOp(),getDoctorAccountMangerProvider);
    // Unscoped, so each FollowupStatisticalFragment injection builds a new presenter from the
    // context.
    this.followupStatisticalFragmentPresenterProvider =FollowupStatisticalFragmentPresenter_Factory.create(
            followupStatisticalFragmentPresenterMembersInjector,contextProvider
    );
    this.followupStatisticalMvpBaseFragmentV2MembersInjector=MvpBaseFragmentV2_MembersInjector.create(
            MembersInjectors.<MvpBaseFragmentV2<FollowupStatisticalFragmentView,FollowupStatisticalFragmentPresenter>>noOp(),followupStatisticalFragmentPresenterProvider
    );
    // Last assignment; no later line reads it, so only inject(FollowupStatisticalFragment) depends
    // on it.
    this.followupStatisticalFragmentMembersInjector=MembersInjectors.<FollowupStatisticalFragment>delegatingTo(followupStatisticalMvpBaseFragmentV2MembersInjector);
  }


  private Provider<MedicalProvider> getMedicalProvider;

  private Provider<PatientProvider> getPatientProvider;

  private Provider<ImMessageProvider> getImMessageProvider;


  /**
   * Returns the module's Activity, created on the first call and reused afterwards.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Sets the scoped presenter first, then the account manager and a new GuideProvider.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call sets a new MessageFragmentPresenter while the loading dialog stays shared.
   */
  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets only the presenter; FollowupFragmentPresenter receives no fields.
   */
  @Override
  public void inject(FollowupFragment fragment) {
    followupFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets a new presenter, then the account manager, shared dialog and a new rank provider.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MedicalLibraryFragment fragment) {
    medicalLibraryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Sets only a new ProjectListFragmentPresenter.
   */
  @Override
  public void inject(ProjectListFragment fragment) {
    projectListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PatientGroupListFragment patientGroupListFragment) {
    patientGroupListFragmentMembersInjector.injectMembers(patientGroupListFragment);
  }

  /**
   * Sets only a new FollowupStatisticalFragmentPresenter.
   */
  @Override
  public void inject(FollowupStatisticalFragment followupStatisticalFragment) {
    followupStatisticalFragmentMembersInjector.injectMembers(followupStatisticalFragment);
  }

  /**
   * Setters reject null at once and build() rejects a missing value, so a component is never built
   * without both inputs.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when both are missing the error names activityModule.
     */
    public MainActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    /**
     * Returns the builder for chaining, and calling it twice keeps the last module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * The AppComponent is captured by the bridge factories when initialize runs, so it must be set
     * before build().
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
