/*
 * Shared stateless function that maps each list to the result of
 * ProfessionalRankRepository.isNotEmpty for that list.
 */
package com.pelnerio.doctor.repository;

import java.util.List;

final class ListTransformer implements rx.functions.Func1 {

    private static final ListTransformer INSTANCE = new ListTransformer();

    private ListTransformer() {

    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list) {
        return ProfessionalRankRepository.isNotEmpty((List) list);
    }
}
