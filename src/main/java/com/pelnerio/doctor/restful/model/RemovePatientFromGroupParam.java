/*
 * Request body removing patients from a group identified by groupNo. The patient list can be set
 * from ids, from one patient object or from a collection of them.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RemovePatientFromGroupParam {

	@Expose
	private String groupNo;

    @Expose
	private List<Long> patients;

	public String getGroupNo() {
		return groupNo;
	}

	public List<Long> getPatients() {
		return patients;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

    /**
     * Null clears the list. Otherwise the list holds only this patient's getId() value.
     */
    public void setPatientSingle(PatientSimpleInfo patientSimpleInfo){
        if (patientSimpleInfo == null) {
            patients = null;
        } else {
            List<Long> patientIds = new ArrayList<>();
            patients = patientIds;
            patientIds.add(patientSimpleInfo.getId());

            patients = patientIds;
        }
    }


    public void setPatients(List<Long> patients) {
        this.patients = patients;
    }

    /**
     * Null clears the list. Otherwise ids are taken by getId() in the collection's iteration
     * order, and an empty collection gives an empty list.
     */
    public void setPatientsByObj(Collection<PatientSimpleInfo> patients) {
		if (patients == null) {
			this.patients = null;
		} else {
            List<Long> list = new ArrayList<>();
			this.patients = list;
			for (PatientSimpleInfo patientSimpleInfo : patients) {
                list.add(patientSimpleInfo.getId());
			}
            this.patients = list;
		}

	}

}
