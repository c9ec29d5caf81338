/*
 * Binds one DoctorGroupMemberInfo to a list row that shows the doctor's name, professional rank,
 * department and hospital in four text views. No view has an id mapping, so all five views come
 * from generated tags and stay private. Callers change the row only through
 * setDoctorGroupMemberInfo or setVariable with id 1. A rebind copies the four strings from the
 * member and writes them together, and a null member clears every text.
 */
package com.pelnerio.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.restful.model.DoctorGroupMemberInfo;

public class ItemMdtDoctorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds the root and the four texts by their tags alone, in
     * slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    // variables
    private DoctorGroupMemberInfo doctorGroupMemberInfo;
    /**
     * -1 is replaced by 2 in the constructor; later only 0x1 from the setter and 0x2 from
     * invalidateAll are stored.
     */
    private long mDirtyFlags = -1;
    private final TextView doctorNameText;
    private final TextView professionalRankNameText;
    private final TextView deptNameText;
    private final TextView hospitalNameText;

    public ItemMdtDoctorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.doctorNameText = ((TextView) bindings[1]);
        this.doctorNameText.setTag(null);
        this.professionalRankNameText = ((TextView) bindings[2]);
        this.professionalRankNameText.setTag(null);
        this.deptNameText = ((TextView) bindings[3]);
        this.deptNameText.setTag(null);
        this.hospitalNameText = ((TextView) bindings[4]);
        this.hospitalNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemMdtDoctorBinding bind(View view, DataBindingComponent component) {
        if (!"layout/item_mdt_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMdtDoctorBinding(component, view);
    }

    public void setDoctorGroupMemberInfo(DoctorGroupMemberInfo doctorGroupMemberInfo) {
        this.doctorGroupMemberInfo = doctorGroupMemberInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Id 1 is the value setVariable matches, so both routes update the row the same way.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock means a setter called during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorGroupMemberInfo doctorGroupMemberInfo = this.doctorGroupMemberInfo;
        String doctorGroupMemberInfoProfessionalRankName = null;
        String doctorGroupMemberInfoDeptName = null;
        String doctorGroupMemberInfoDoctorName = null;
        String doctorGroupMemberInfoHospitalName = null;

        // Either bit causes a full reread, so a row given a new member has all four texts
        // overwritten and keeps no value from the previous member.
        if ((dirtyFlags & 0x3L) != 0) {


            if (doctorGroupMemberInfo != null) {
                // read doctorGroupMemberInfo.professionalRankName
                doctorGroupMemberInfoProfessionalRankName =
                        doctorGroupMemberInfo.getProfessionalRankName();
                // read doctorGroupMemberInfo.deptName
                doctorGroupMemberInfoDeptName = doctorGroupMemberInfo.getDeptName();
                // read doctorGroupMemberInfo.hospitalName
                doctorGroupMemberInfoHospitalName = doctorGroupMemberInfo.getHospitalName();
                // read doctorGroupMemberInfo.doctorName
                doctorGroupMemberInfoDoctorName = doctorGroupMemberInfo.getDoctorName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writing all four texts in one pass keeps name, rank, department and hospital from a
            // single member snapshot.
            TextViewBindingAdapter.setText(this.doctorNameText, doctorGroupMemberInfoDoctorName);
            TextViewBindingAdapter.setText(this.professionalRankNameText, doctorGroupMemberInfoProfessionalRankName);
            TextViewBindingAdapter.setText(this.deptNameText, doctorGroupMemberInfoDeptName);
            TextViewBindingAdapter.setText(this.hospitalNameText, doctorGroupMemberInfoHospitalName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses 0x2, which passes the same 0x3 mask as a new variable.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Variable ids are the BR ids the setters notify.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted; any other id returns false, and a non-member value under id 1
        // throws ClassCastException.
        switch (variableId) {
            case 1:
                setDoctorGroupMemberInfo((DoctorGroupMemberInfo) variable);
                return true;
        }
        return false;
    }

    /**
     * No observable fields are bound, so field changes never ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
