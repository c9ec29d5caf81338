/*
 * Dagger-style factory that builds a LoadingDialog from the Activity given by the injected
 * provider; get simply calls createDialog.
 */
package com.pelnerio.doctor.ui.dialog;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialogFactory implements Factory<LoadingDialog> {

    private final Provider<Activity> activityProvider;

    public DialogFactory(Provider<Activity> activityProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static Factory<LoadingDialog> create(Provider<Activity> activityProvider) {

        return new DialogFactory(activityProvider);
    }

    @Override
    public LoadingDialog get() {
        return createDialog();
    }

    /**
     * Asks the provider for the Activity on each call, and every call returns a new dialog rather
     * than a shared one.
     */
    public LoadingDialog createDialog() {
        return new LoadingDialog(activityProvider.get());
    }

}
