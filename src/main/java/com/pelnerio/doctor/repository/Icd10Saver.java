/*
 * Singleton consumer used by saveAll: each list item is cast to MetaInfoICD10 and passed to
 * saveWithSpell, which fills firstSpell before saving; an item of another type throws
 * ClassCastException.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.common.util.CollectionUtils;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;

final class Icd10Saver implements CollectionUtils.Consumer {
    private static final Icd10Saver INSTANCE = new Icd10Saver();
    private Icd10Saver() {}
    public static CollectionUtils.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object item) {
        MetaInfoICD10 icd10 = (MetaInfoICD10) item;
        Icd10Repository.saveWithSpell(icd10);
    }
}
