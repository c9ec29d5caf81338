/*
 * Declares the application-wide component. Getter methods expose the shared Context, ApiService,
 * account manager and repositories to any holder of the component. Inject overloads cover the
 * application itself, the push handlers and PingManager2. Each overload is chosen from the
 * argument's static type, so every such class needs its own entry.
 */
package com.pelnerio.doctor.inject.component;

import android.content.Context;

import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.ping.PingManager2;
import com.pelnerio.doctor.push.handler.MdtApplyStateHandler;
import com.pelnerio.doctor.push.handler.NewFollowupDailyHandler;
import com.pelnerio.doctor.push.handler.NewFollowupResultHandler;
import com.pelnerio.doctor.push.handler.NewMedicalHandler;
import com.pelnerio.doctor.push.handler.NewMessageHandler;
import com.pelnerio.doctor.push.handler.NewPatientHandler;
import com.pelnerio.doctor.push.handler.NewProfitEventHandler;
import com.pelnerio.doctor.push.handler.ServiceStatesPushInfoHandler;
import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.Icd03Repository;
import com.pelnerio.doctor.repository.Icd10Repository;
import com.pelnerio.doctor.repository.NewMedicalStore;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.repository.ProfessionalRankRepository;
import com.pelnerio.doctor.restful.ApiService;

public interface AppComponent {
    /**
     * The getters are the read side. Code that holds only the component reaches these shared
     * objects through them, so any new object meant to be shared this way needs a getter here.
     */
    Context getContext();

    ApiService getApiService();

    DoctorAccountManger getAccountManager();

    NewMedicalStore getNewMedicalStore();

    ImChatRepository getImChatRepository();

    DiseaseCallback getDiseaseCallback();

    PatientGroupApi getPatientGroupApi();

    ProfessionalRankRepository getProfessionalRankRepository();

    PatientNumberRepository getPatientNumberRepository();

    ProductApplyStatePresenter getProductApplyStatePresenter();

    Icd10Repository getIcd10Repository();

    Icd03Repository getIcd03Repository();

    void inject(DoctorApplication application);

    /**
     * Eight handler overloads follow. A handler class without its own entry cannot call inject
     * with its own type unless an overload for a supertype exists.
     */
    void inject(NewMedicalHandler medicalHandler);

    void inject(NewPatientHandler patientHandler);

    void inject(NewProfitEventHandler profitEventHandler);

    void inject(ServiceStatesPushInfoHandler serviceStatesPushInfoHandler);

    void inject(MdtApplyStateHandler mdtApplyStateHandler);

    void inject(NewFollowupResultHandler newFollowupResultHandler);

    void inject(NewFollowupDailyHandler newFollowupDailyHandler);

    void inject(NewMessageHandler newMessageHandler);

    /**
     * PingManager2 is injected through this component as well, so it can also only use this
     * overload for its exact type.
     */
    void inject(PingManager2 pingManager);
}
