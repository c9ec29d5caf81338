/*
 * Stand-in written for this project: an old Android platform interface that Fresco 0.12.0's image
 * pipeline uses and that the Android SDK of the host (Robolectric, SDK 35) no longer has.
 */
package com.android.internal.util;

public interface Predicate<T> {

    boolean apply(T t);
}
