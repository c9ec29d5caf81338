/*
 * Supplies new presenters for the Dagger library: get() builds one with the context from
 * contextProvider, then passes it through the members injector so its three injected fields are
 * set before it is returned. Each call to get() yields a separate instance.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MdtApplyEditorActivityPresenter_Factory implements Factory<MdtApplyEditorActivityPresenter> {
  private final MembersInjector<MdtApplyEditorActivityPresenter> mdtApplyEditorActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public MdtApplyEditorActivityPresenter_Factory(
      MembersInjector<MdtApplyEditorActivityPresenter>
          mdtApplyEditorActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is accepted
    // here and fails later in get().
    assert mdtApplyEditorActivityPresenterMembersInjector != null;
    this.mdtApplyEditorActivityPresenterMembersInjector =
        mdtApplyEditorActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MdtApplyEditorActivityPresenter get() {
    return MembersInjectors.injectMembers(
        mdtApplyEditorActivityPresenterMembersInjector,
        new MdtApplyEditorActivityPresenter(contextProvider.get()));
  }

  /**
   * A static entry point that only wraps the constructor, so callers need not name the class.
   */
  public static Factory<MdtApplyEditorActivityPresenter> create(
      MembersInjector<MdtApplyEditorActivityPresenter>
          mdtApplyEditorActivityPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new MdtApplyEditorActivityPresenter_Factory(
        mdtApplyEditorActivityPresenterMembersInjector, contextProvider);
  }
}
