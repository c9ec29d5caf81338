/*
 * Request body holding a single disease type name, which Gson serialises under the key name.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class DiseaseTypeRequestBody {

    @Expose
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
