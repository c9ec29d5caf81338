/*
 * Collects the provider methods for app-wide objects: AccountManager and LocationManager from a
 * Context, ApiService from its factory, and two pass-through bindings that expose a concrete class
 * under an interface type. The Application given at construction serves as the Context. The static
 * methods keep no state, so the provider classes call them directly.
 */
package com.pelnerio.doctor.inject.module;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.pelnerio.doctor.repository.DiseaseCallback;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.patientgroup.DiseaseCache;
import com.pelnerio.doctor.patientgroup.PatientGroupRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.ApiServiceFactory;

public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public static AccountManager provideAccountManager(Context context) {
        return AccountManager.get(context);
    }

    /**
     * Returns the same repository object typed as PatientGroupApi, with no wrapper or copy.
     */
    static PatientGroupApi providePatientGroupApi(PatientGroupRepository patientGroupRepository) {
        return patientGroupRepository;
    }

    static DiseaseCallback provideDiseaseCallback(DiseaseCache diseaseCache) {
        return diseaseCache;
    }

    static ApiService provideApiService(ApiServiceFactory apiServiceFactory) {
        return apiServiceFactory.createApiService();
    }

    /**
     * The cast is needed because getSystemService returns Object. It can also return null, which
     * LocationManagerProvider then rejects.
     */
    static LocationManager provideLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    Context getContext() {
        return application;
    }
}
