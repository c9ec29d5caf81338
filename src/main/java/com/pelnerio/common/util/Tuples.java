/*
 * Factory methods that infer the element types from the arguments, so callers write pairOf(a, b)
 * instead of new Tuple2<>(a, b).
 */
package com.pelnerio.common.util;

/**
 * Builds Tuple2 and Tuple3 values.
 */
public class Tuples {

    private Tuples() {
    }

    public static <A, B> Tuple2<A, B> pairOf(A first, B second) {
        return new Tuple2<>(first, second);
    }

    public static <A, B, C> Tuple3<A, B, C> tripleOf(A first, B second, C third) {
        return new Tuple3<>(first, second, third);
    }
}
