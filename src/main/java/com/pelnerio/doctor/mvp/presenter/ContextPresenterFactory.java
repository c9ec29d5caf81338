/*
 * Builds GroupPatientPresenter instances for Dagger: each get() call constructs a new presenter
 * from the Context the provider returns, then hands it to the members injector, which fills its
 * injected fields. Both collaborators are fixed when the factory is created.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContextPresenterFactory implements Factory<GroupPatientPresenter> {
    private final MembersInjector<GroupPatientPresenter> membersInjector;
    private final Provider<Context> context;

    public ContextPresenterFactory(MembersInjector<GroupPatientPresenter> membersInjector,
                                   Provider<Context> context) {
        // These null checks run only when Java assertions are enabled; otherwise a null argument
        // is stored as is and fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert context != null;
        this.context = context;
    }

    public static Factory<GroupPatientPresenter> create(MembersInjector<GroupPatientPresenter> membersInjector,
                                                        Provider<Context> context) {
        return new ContextPresenterFactory(membersInjector, context);
    }

    @Override
    public GroupPatientPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new GroupPatientPresenter(context.get()));
    }
}
