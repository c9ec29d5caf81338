/*
 * Injects an ImageSelectActivity with its presenter only. create wraps the given provider in a new
 * injector, and injectMembers forwards that provider to
 * MvpBaseActivity_MembersInjector.injectPresenter.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.mvp.MvpBaseActivity_MembersInjector;
import com.pelnerio.doctor.mvp.presenters.ImageSelectActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageSelectActivity_MembersInjector implements MembersInjector<ImageSelectActivity> {
  private final Provider<ImageSelectActivityPresenter> presenterProvider;

  /**
   * With assertions disabled the null check is skipped, and a null provider is stored as is.
   */
  public ImageSelectActivity_MembersInjector(Provider<ImageSelectActivityPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageSelectActivity> create(Provider<ImageSelectActivityPresenter> presenterProvider) {  
      return new ImageSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageSelectActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpBaseActivity_MembersInjector.<ImageSelectActivityPresenter>injectPresenter(instance, presenterProvider);
  }
}
