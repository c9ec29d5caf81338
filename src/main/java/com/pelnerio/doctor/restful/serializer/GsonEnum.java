/*
 * Interface for types that supply an int code and a default value of type T.
 */
package com.pelnerio.doctor.restful.serializer;

public interface GsonEnum<T> {
    int code();

    T getDefault();
}
