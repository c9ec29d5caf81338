/*
 * Gives BaseFragment subclasses the same first-attach setup: the application component and a
 * FragmentModule holding this fragment go into DaggerFragmentInjector, and the built injector is
 * passed once to the subclass's initComponent.
 */
package com.pelnerio.doctor.inject;

import android.content.Context;

import com.pelnerio.doctor.controller.base.BaseFragment;
import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.inject.component.DaggerFragmentInjector;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.inject.module.FragmentModule;

public abstract class InjectFragment extends BaseFragment {
    private FragmentInjector component;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without this check, a detach followed by a new attach would build a second component and
        // inject the subclass again; the existing one is reused instead.
        if (component == null) {
            component = DaggerFragmentInjector.newBuilder()
                    .appComponent(DoctorApplication.getAppComponent(context))
                    .fragmentModule(new FragmentModule(this))
                    .build();
            initComponent(component);
        }
    }

    protected abstract void initComponent(FragmentInjector fragmentComponent);

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
