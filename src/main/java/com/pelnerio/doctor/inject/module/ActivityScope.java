/*
 * Dagger scope: marked bindings live once per component carrying it.
 */
package com.pelnerio.doctor.inject.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
