/*
 * Holds patient counts parsed by Gson from JSON: a total split into in-hospital and non-hospital
 * counts, plus per-group counts in the nested GroupStatic. The nested object is read from the JSON
 * key groupStaticInfo, not from one named after the field. Nothing here checks that the total
 * equals the sum of the two parts. Counts absent from the JSON keep their default of 0, and a
 * missing group object stays null.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatientNumberInfo {
    /**
     * Field name and JSON key differ. Renaming the field keeps parsing working, but changing the
     * annotation value breaks it.
     */
    @Expose
    @SerializedName("groupStaticInfo")
    private GroupStatic groupStatic;
    @Expose
    private int hospitalPatientNum;
    @Expose
    private int nonhospitalPatientNum;
    @Expose
    private int totalPatientNum;

    public GroupStatic getGroupStatic() {
        return this.groupStatic;
    }

    public int getHospitalPatientNum() {
        return this.hospitalPatientNum;
    }

    public int getNonhospitalPatientNum() {
        return this.nonhospitalPatientNum;
    }

    public int getTotalPatientNum() {
        return this.totalPatientNum;
    }

    public void setGroupStatic(GroupStatic groupStatic) {
        this.groupStatic = groupStatic;
    }

    public void setHospitalPatientNum(int hospitalPatientNum) {
        this.hospitalPatientNum = hospitalPatientNum;
    }

    public void setNonhospitalPatientNum(int nonhospitalPatientNum) {
        this.nonhospitalPatientNum = nonhospitalPatientNum;
    }

    public void setTotalPatientNum(int totalPatientNum) {
        this.totalPatientNum = totalPatientNum;
    }

    /**
     * Prints the counts and the nested object's own text, or "null" when no group data was parsed.
     */
    @Override
    public String toString() {
        return "PatientNumberInfo{totalPatientNum=" + this.totalPatientNum + ", hospitalPatientNum=" + this.hospitalPatientNum + ", nonhospitalPatientNum=" + this.nonhospitalPatientNum + ", groupStatic=" + this.groupStatic + '}';
    }

    /**
     * Counts per patient grouping, each mapped from a JSON key equal to its field name; a missing
     * key leaves its count at 0.
     */
    public static class GroupStatic {
        @Expose
        private int attentMe;
        @Expose
        private int custom;
        @Expose
        private int disease;
        @Expose
        private int doctorFocus;
        @Expose
        private int inhospital;
        @Expose
        private int mdt;
        @Expose
        private int mineVip;

        public int getAttentMe() {
            return this.attentMe;
        }

        public int getCustom() {
            return this.custom;
        }

        public int getDisease() {
            return this.disease;
        }

        public int getDoctorFocus() {
            return this.doctorFocus;
        }

        public int getInhospital() {
            return this.inhospital;
        }

        public int getMdt() {
            return this.mdt;
        }

        public int getMineVip() {
            return this.mineVip;
        }

        public void setAttentMe(int attentMe) {
            this.attentMe = attentMe;
        }

        public void setCustom(int custom) {
            this.custom = custom;
        }

        public void setDisease(int disease) {
            this.disease = disease;
        }

        public void setDoctorFocus(int doctorFocus) {
            this.doctorFocus = doctorFocus;
        }

        public void setInhospital(int inhospital) {
            this.inhospital = inhospital;
        }

        public void setMdt(int mdt) {
            this.mdt = mdt;
        }

        public void setMineVip(int mineVip) {
            this.mineVip = mineVip;
        }

        /**
         * The doctorFocus label is built from two joined literals, which still gives
         * "doctorFocus=" like the other entries.
         */
        @Override
        public String toString() {
            return "GroupStatic{disease=" + this.disease + ", custom=" + this.custom + ", mdt=" + this.mdt + ", attentMe=" + this.attentMe + ", mineVip=" + this.mineVip + ", inhospital=" + this.inhospital + ", doctorFocus" + "=" + this.doctorFocus + '}';
        }
    }
}
