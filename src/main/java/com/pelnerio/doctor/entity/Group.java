/*
 * Holds a group's name, id, label and patient count, all as Strings.
 */
package com.pelnerio.doctor.entity;

public class Group {
	private String groupname;
	private String id;
	private String label;
	private String patientcount;

	public String getGroupname() {
		return groupname;
	}

	public String getId() {
		return id;
	}

	public String getLabel() {
		// Every "#" in the stored label becomes two spaces, so "a#b" returns "a  b", while the
		// field itself keeps the "#" form. If setLabel was never called, label is null and this
		// throws NullPointerException.
		return label.replaceAll("#", "  ");
	}

	public String getPatientcount() {
		return patientcount;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setPatientcount(String patientcount) {
		this.patientcount = patientcount;
	}

}
