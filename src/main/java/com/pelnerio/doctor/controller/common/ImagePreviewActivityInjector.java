/*
 * Gives an ImagePreviewActivity its LoadingDialog by reading a javax.inject Provider. create
 * builds the injector around the provider. injectMembers casts the incoming object to
 * ImagePreviewActivity and calls injectActivity, which throws NullPointerException for a null
 * activity and otherwise assigns loadingDialog.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.ui.dialog.LoadingDialog;

/**
 * Members injector for {@link ImagePreviewActivity}
 */
public final class ImagePreviewActivityInjector
        implements dagger.MembersInjector {

    private final javax.inject.Provider<LoadingDialog> dialogProvider;

    public ImagePreviewActivityInjector(
            javax.inject.Provider<LoadingDialog> dialogProvider) {
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
    }

    public static dagger.MembersInjector<ImagePreviewActivity>
    create(
            javax.inject.Provider<LoadingDialog> dialogProvider) {
        return new ImagePreviewActivityInjector(dialogProvider);
    }

    public void injectActivity(ImagePreviewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() once per injection, so whether this is a new dialog depends on the
        // provider's scope.
        instance.loadingDialog = dialogProvider.get();
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((ImagePreviewActivity) o);
    }
}
