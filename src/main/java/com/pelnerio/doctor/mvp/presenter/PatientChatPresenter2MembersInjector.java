package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.IMShareServiceRepository;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;

public final class PatientChatPresenter2MembersInjector implements b.a_2 {
  private final c.a.a_2<ImChatRepository> imServiceProvider;
  private final c.a.a_2<DoctorAccountManger> accountManagerProvider;
  private final c.a.a_2<ApiService> apiServiceProvider;
  private final c.a.a_2<PatientRepository> patientServiceProvider;
  private final c.a.a_2<DemoDataRepository> demoServiceProvider;
  private final c.a.a_2<IMShareServiceRepository> imShareServiceProvider;

  public PatientChatPresenter2MembersInjector(c.a.a_2<ImChatRepository> imServiceProvider, c.a.a_2<DoctorAccountManger> accountManagerProvider, c.a.a_2<ApiService> apiServiceProvider, c.a.a_2<PatientRepository> patientServiceProvider, c.a.a_2<DemoDataRepository> demoServiceProvider, c.a.a_2<IMShareServiceRepository> imShareServiceProvider) {
    assert imServiceProvider != null;
    this.imServiceProvider = imServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert patientServiceProvider != null;
    this.patientServiceProvider = patientServiceProvider;
    assert demoServiceProvider != null;
    this.demoServiceProvider = demoServiceProvider;
    assert imShareServiceProvider != null;
    this.imShareServiceProvider = imShareServiceProvider;
  }

  public void injectPatientChatPresenter2(PatientChatPresenter2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imService = imServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.patientService = patientServiceProvider.get();
    instance.demoService = demoServiceProvider.get();
    instance.imShareService = imShareServiceProvider.get();
  }

  public static b.a_2<PatientChatPresenter2> create(c.a.a_2<ImChatRepository> imServiceProvider, c.a.a_2<DoctorAccountManger> accountManagerProvider, c.a.a_2<ApiService> apiServiceProvider, c.a.a_2<PatientRepository> patientServiceProvider, c.a.a_2<DemoDataRepository> demoServiceProvider, c.a.a_2<IMShareServiceRepository> imShareServiceProvider) {
    return new PatientChatPresenter2MembersInjector(imServiceProvider, accountManagerProvider, apiServiceProvider, patientServiceProvider, demoServiceProvider, imShareServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectPatientChatPresenter2((PatientChatPresenter2) instance);
  }
}
