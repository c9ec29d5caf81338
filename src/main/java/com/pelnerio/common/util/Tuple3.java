/*
 * Holds three values fixed at construction, compared and hashed element by element with nulls
 * allowed, like Tuple2 with a third value.
 */
package com.pelnerio.common.util;

/**
 * An immutable triple.
 */
public class Tuple3<A, B, C> {

    private final A first;
    private final B second;
    private final C third;

    public Tuple3(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public C getThird() {
        return third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tuple3)) {
            return false;
        }
        // Equal only when all three elements match in order. A Tuple2 is never equal to a Tuple3,
        // since neither class is an instance of the other.
        Tuple3<?, ?, ?> other = (Tuple3<?, ?, ?>) o;
        return (first == null ? other.first == null : first.equals(other.first))
                && (second == null ? other.second == null : second.equals(other.second))
                && (third == null ? other.third == null : third.equals(other.third));
    }

    @Override
    public int hashCode() {
        // Folded as 31 * (31 * h1 + h2) + h3. For example, (null, null, 1) hashes to 1 and (null,
        // 1, null) to 31, so order matters.
        int result = first == null ? 0 : first.hashCode();
        result = 31 * result + (second == null ? 0 : second.hashCode());
        return 31 * result + (third == null ? 0 : third.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
