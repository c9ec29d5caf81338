/*
 * Response body holding a single count, which Gson reads from the JSON key total.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class ConsulationResult {

    @Expose
    int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
