/*
 * One component type covers MainActivity and seven fragments, drawing on AppComponent and
 * ActivityModule and inheriting AbstractActivityComponent's members. Injecting the activity and
 * its fragments from a single instance lets them share that instance's @PerActivity-scoped
 * objects, while separate instances would each make their own.
 */
package com.pelnerio.doctor.inject.component;

import com.pelnerio.doctor.controller.MainActivity;
import com.pelnerio.doctor.controller.followup.FollowupFragment;
import com.pelnerio.doctor.controller.followup.FollowupStatisticalFragment;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragment;
import com.pelnerio.doctor.controller.followup.ProjectListFragment;
import com.pelnerio.doctor.controller.home.HomeFragment;
import com.pelnerio.doctor.controller.medical.MedicalLibraryFragment;
import com.pelnerio.doctor.controller.message.MessageFragment;
import com.pelnerio.doctor.inject.PerActivity;
import com.pelnerio.doctor.inject.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = ActivityModule.class
)
public interface MainActivityComponent extends AbstractActivityComponent {

    void inject(MainActivity mainActivity);

    void inject(ProjectListFragment projectListFragment);

    void inject(PatientGroupListFragment patientGroupListFragment);

    void inject(FollowupFragment followupFragment);

    void inject(FollowupStatisticalFragment followupStatisticalFragment);

    /**
     * The inject overload is picked by the argument's static type, so each fragment must be passed
     * as its own class rather than as a common supertype.
     */
    void inject(HomeFragment fragment);

    void inject(MedicalLibraryFragment fragment);

    void inject(MessageFragment fragment);

}
