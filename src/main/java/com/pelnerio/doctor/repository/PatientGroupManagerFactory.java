/*
 * Dagger factory that builds a new NewProfitRepository from the provider's Context on each get
 * call; nothing is cached, so every call yields a separate instance.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientGroupManagerFactory implements Factory<NewProfitRepository> {
	private final Provider<Context> contextProvider;

	public PatientGroupManagerFactory(Provider<Context> contextProvider) {
		// The assert is checked only when assertions are enabled, so a null provider may otherwise
		// surface later, in get.
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	public static Factory<NewProfitRepository> create(Provider<Context> contextProvider) {
		return new PatientGroupManagerFactory(contextProvider);
	}

	@Override
	public NewProfitRepository get() {
		return new NewProfitRepository(contextProvider.get());
	}
}
