/*
 * Creates ProjectListFragmentPresenter instances on request: get() builds a new presenter from the
 * Context that contextProvider supplies, then passes it to the members injector so its injected
 * fields are filled before it is returned.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectListFragmentPresenter_Factory
    implements Factory<ProjectListFragmentPresenter> {
  private final MembersInjector<ProjectListFragmentPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  public ProjectListFragmentPresenter_Factory(
      MembersInjector<ProjectListFragmentPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProjectListFragmentPresenter get() {
    // Constructor injection comes first, because field injection below needs a constructed
    // instance to write into.
    ProjectListFragmentPresenter instance = new ProjectListFragmentPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProjectListFragmentPresenter> create(
      MembersInjector<ProjectListFragmentPresenter> membersInjector,
      Provider<Context> contextProvider) {
    // Static entry point that wraps the given injector and provider in a new factory.
    return new ProjectListFragmentPresenter_Factory(membersInjector, contextProvider);
  }
}
