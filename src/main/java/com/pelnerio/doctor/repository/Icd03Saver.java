/*
 * Singleton consumer used by saveAll: each list item is cast to MetaInfoICD03 and saved with its
 * fields as received; an item of another type throws ClassCastException.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.common.util.CollectionUtils;
import com.pelnerio.doctor.restful.model.MetaInfoICD03;

final class Icd03Saver implements CollectionUtils.Consumer {
    private static final Icd03Saver INSTANCE = new Icd03Saver();
    private Icd03Saver() {}
    public static CollectionUtils.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object item) {
        MetaInfoICD03 icd03 = (MetaInfoICD03) item;
        icd03.save();
    }
}
