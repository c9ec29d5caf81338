/*
 * Adapts GroupAdapter's callbacks to the custom-group screen. Patients are shown without
 * checkboxes or tips and cannot be selected. A tap opens patient details, a long press asks before
 * removing the patient, a group tap opens the group's settings, and load-more starts a reorder. It
 * uses the fragment's package-private members to share its subscription and reorder callback.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.DialogInterface;
import android.view.View;

import com.pelnerio.doctor.adapter.GroupAdapter;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;

import java.util.List;

class CustomGroupListListener implements GroupAdapter.Listener {

    final CustomGroupListFragment fragment;

    CustomGroupListListener(CustomGroupListFragment fragment) { this.fragment = fragment; }

    @Override
    public boolean onPatientLongClicked(final PatientGroup patientGroup, final GroupPatientInfo patientInfo) {
        CustomDialog.builder(fragment.k())
                .setMessage("移除患者")
                .setIconMessage("")
                .setLeftButton("取消", CustomGroupListListener::dismissDialog)
                .setRightButton("确定", (dialog, which) -> confirmRemove(patientGroup, patientInfo, dialog, which))
                .show();
        // Returns true to report the long press as handled.
        return true;
    }

    @Override
    public boolean isPatientSelectable(GroupPatientInfo patientInfo) {
        return false;
    }

    final void confirmRemove(PatientGroup patientGroup, GroupPatientInfo patientInfo, DialogInterface dialog, int which) {
        // Removal is started first and the dialog closes afterwards; the fragment shows its own
        // loading dialog for the request.
        fragment.addPatientToGroup(patientGroup, patientInfo);
        dialog.dismiss();
    }

    @Override
    public void onPatientClicked(GroupPatientInfo patientInfo) {
        New_PatientDetailActivity.start(fragment.k(), patientInfo);
    }

    @Override
    public void onPatientBound(GroupPatientInfo patientInfo, GroupAdapter.ItemHolder holder) {
        holder.checkBox.setVisibility(View.GONE);
        holder.tipsTextView.setVisibility(View.GONE);
    }

    @Override
    public void onSelectionChanged(List<PatientSimpleInfo> selectedList) {

    }

    @Override
    public void onGroupClicked(PatientGroup group) {
        fragment.showSettingGroup(group);
    }

    @Override
    public void onLoadMore(PatientGroup group, RefreshDirection more) {
        // Cancels the fragment's current request so only this reorder stays tracked, and
        // reorderCallback frees the field when it ends. The more argument sets the reorder
        // direction.
        if (fragment.subscription != null) {
            fragment.subscription.unsubscribe();
        }

        fragment.subscription = fragment.patientGroupApi.reorderGroup(group, more, fragment.reorderCallback);
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
