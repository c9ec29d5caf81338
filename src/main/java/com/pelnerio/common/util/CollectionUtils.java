/*
 * Calls the consumer on each element of an Iterable in iteration order, and does nothing when
 * either argument is null.
 */
package com.pelnerio.common.util;

import java.util.Iterator;

public class CollectionUtils {
    public interface Consumer<T> {
        public void accept(T t);
    }
    public static <T> void forEach(Iterable<T> i, Consumer<T> c) {
        if (i == null || c == null) {
            return;
        }

        Iterator<T> iterator = i.iterator();
        while (iterator.hasNext()) {
            c.accept(iterator.next());
        }
    }

}
