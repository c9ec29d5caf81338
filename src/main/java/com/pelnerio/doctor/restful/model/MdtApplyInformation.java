/*
 * Wraps a single String id, exposed to Gson under the key id.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class MdtApplyInformation {

    @Expose
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
