/*
 * Gson-mapped record of a diagnosis period's id, name and code, with plain getters and setters and
 * value equality on id and code.
 */
package com.pelnerio.doctor.model;

import com.google.gson.annotations.Expose;

public class DiagnosisPhase {
    @Expose
    private int disagnosisPeriodizationId;
    @Expose
    private String disagnosisPeriodizationName;
    @Expose
    private String disagnosisPeriodizationCode;

    public int getDisagnosisPeriodizationId() {
        return disagnosisPeriodizationId;
    }

    public String getDisagnosisPeriodizationName() {
        return disagnosisPeriodizationName;
    }

    public String getDisagnosisPeriodizationCode() {
        return disagnosisPeriodizationCode;
    }

    public void setDisagnosisPeriodizationId(int disagnosisPeriodizationId) {
        this.disagnosisPeriodizationId = disagnosisPeriodizationId;
    }

    public void setDisagnosisPeriodizationName(String disagnosisPeriodizationName) {
        this.disagnosisPeriodizationName = disagnosisPeriodizationName;
    }

    public void setDisagnosisPeriodizationCode(String disagnosisPeriodizationCode) {
        this.disagnosisPeriodizationCode = disagnosisPeriodizationCode;
    }

    /**
     * Returns the name alone, which is null until it is set.
     */
    @Override
    public String toString() {
        return disagnosisPeriodizationName;
    }

    /**
     * Equality uses the id and code only, so two phases that differ just in name are equal, and a
     * null code equals only another null code. For example, id 3 with code "A" equals id 3 with
     * code "A" whatever their names.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiagnosisPhase phase = (DiagnosisPhase) o;

        return disagnosisPeriodizationId == phase.disagnosisPeriodizationId
                && (disagnosisPeriodizationCode == null
                        ? phase.disagnosisPeriodizationCode == null
                        : disagnosisPeriodizationCode.equals(phase.disagnosisPeriodizationCode));
    }
}
