/*
 * Declares the asynchronous patient-group operations. Each method starts its work and returns an
 * rx Subscription that the caller can use to stop it, while the outcome is delivered through a
 * ResultCallback2 typed to that call's payload. Groups are first listed by GroupType, and the
 * PatientGroup objects obtained that way are then passed back into the member, rename, reorder,
 * move and delete calls.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.AddPatientResult;
import com.pelnerio.doctor.restful.model.CreatePatientGroupResult;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.Collection;
import java.util.List;

import rx.Subscription;

public interface PatientGroupApi {

    Subscription fetchGroups(GroupType type, ResultCallback2<List<PatientGroup>> callback);

    /**
     * The callback receives a Tuple2 that pairs the group with its patient list, so the receiver
     * can tell which group a delivered list belongs to.
     */
    Subscription fetchGroupPatients(PatientGroup group,
                                    ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> callback);

    /**
     * Takes a RefreshDirection, like moveGroup, instead of a target position.
     */
    Subscription reorderGroup(PatientGroup group, RefreshDirection direction, ResultCallback2<Void> callback);

    Subscription removeGroupPatients(PatientGroup group, Collection<GroupPatientInfo> patients,
                                  ResultCallback2<RestfulResponse<Void>> callback);

    Subscription createGroup(String groupName, ResultCallback2<RestfulResponse<CreatePatientGroupResult>> callback);

    Subscription renameGroup(String groupName, PatientGroup group, ResultCallback2<RestfulResponse<Void>> callback);

    /**
     * Identifies the target group by a name string and an id string rather than by a PatientGroup
     * object.
     */
    Subscription addPatient(String patientGrouName, String groupId, ResultCallback2<AddPatientResult> callback);

    Subscription addGroupPatients(PatientGroup group, Collection<PatientSimpleInfo> patients, ResultCallback2<RestfulResponse<Void>> callback);

    Subscription deleteGroup(PatientGroup group, ResultCallback2<RestfulResponse<Void>> callback);

    /**
     * Works on a whole GroupType rather than on one PatientGroup.
     */
    Subscription deleteGroups(GroupType type, ResultCallback2<Void> callback);

    Subscription moveGroup(PatientGroup source, RefreshDirection direction, ResultCallback2<Void> callback);
}
