/*
 * Holds two values fixed at construction. Equality and hash follow both values, nulls included, so
 * pairs can serve as map keys.
 */
package com.pelnerio.common.util;

/**
 * An immutable pair.
 */
public class Tuple2<A, B> {

    private final A first;
    private final B second;

    public Tuple2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any Tuple2 subclass compares by value; elements are compared with equals whatever the
        // type parameters.
        if (!(o instanceof Tuple2)) {
            return false;
        }
        Tuple2<?, ?> other = (Tuple2<?, ?>) o;
        return (first == null ? other.first == null : first.equals(other.first))
                && (second == null ? other.second == null : second.equals(other.second));
    }

    @Override
    public int hashCode() {
        // Example: ("a", null) hashes to 31 * 97 + 0 = 3007.
        return 31 * (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
