/*
 * Binds one MdtDetailInfo to the MDT apply detail fragment layout. Six text views show the
 * patient's name and mobile, the diagnosis, pathology diagnosis, goal and description, a seventh
 * shows the price, and two flags show or hide the paid layout and upload button. setMdtDetailInfo
 * stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits, reads every property once if either bit is set, then
 * writes all views in one pass. The medical book button is exposed to callers but gets no bound
 * value.
 */
package com.pelnerio.doctor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public class FragmentMdtApplyDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the medical book button is found by id, at slot 10; the other bound views are located
     * through generated tags, which is why they get setTag(null) and it does not.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.medical_book_button, 10);
    }

    public final TextView diagnosisText;
    private final LinearLayout payedLayout;
    // variables
    private MdtDetailInfo mdtDetailInfo;
    public final Button medicalBookButton;
    public final TextView mobileText;
    public final TextView trueNameText;
    public final TextView pathologyDiagnosisText;
    public final TextView realPriceText;
    public final TextView goalText;
    public final TextView descriptionText;
    public final Button uploadButton;
    /**
     * Bit 0x1 marks a new variable and bit 0x2 a full invalidation; the initial -1 is replaced by
     * 2 in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    public FragmentMdtApplyDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: root 0, paid layout 1, price 2, upload button 3, true name 4, mobile 5,
        // diagnosis 6, pathology 7, description 8, goal 9 and the medical book button 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.diagnosisText = ((TextView) bindings[6]);
        this.diagnosisText.setTag(null);
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
        this.payedLayout = ((LinearLayout) bindings[1]);
        this.payedLayout.setTag(null);
        this.medicalBookButton = ((Button) bindings[10]);
        this.mobileText = ((TextView) bindings[5]);
        this.mobileText.setTag(null);
        this.trueNameText = ((TextView) bindings[4]);
        this.trueNameText.setTag(null);
        this.pathologyDiagnosisText = ((TextView) bindings[7]);
        this.pathologyDiagnosisText.setTag(null);
        this.realPriceText = ((TextView) bindings[2]);
        this.realPriceText.setTag(null);
        this.goalText = ((TextView) bindings[9]);
        this.goalText.setTag(null);
        this.descriptionText = ((TextView) bindings[8]);
        this.descriptionText.setTag(null);
        this.uploadButton = ((Button) bindings[3]);
        this.uploadButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentMdtApplyDetailBinding bind(View view, DataBindingComponent component) {
        if (!"layout/fragment_mdt_apply_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMdtApplyDetailBinding(component, view);
    }

    public void setMdtDetailInfo(MdtDetailInfo mdtDetailInfo) {
        this.mdtDetailInfo = mdtDetailInfo;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Id 2 is the same id setVariable matches, so setVariable(2, info) takes this path.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int payedLayoutVisibility = 0;
        String mdtDetailInfoPatientSimpleInfoMobile = null;
        String mdtDetailInfoPatientSimpleInfoTrueName = null;
        String mdtDetailInfoPathologyDiagnosis = null;
        String mdtDetailInfoRealPrice = null;
        String mdtDetailInfoGoal = null;
        String mdtDetailInfoDescription = null;
        int uploadButtonVisibility = 0;
        // Snapshot and reset happen under the lock so that a setter running during a rebind keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MdtDetailInfo mdtDetailInfo = this.mdtDetailInfo;
        PatientSimpleInfo mdtDetailInfoPatientSimpleInfo = null;
        boolean mdtDetailInfoIsPayed = false;
        boolean mdtDetailInfoIsCloseUpload = false;
        String mdtDetailInfoDiagnosis = null;
        float mdtDetailInfoRealPriceFloat = 0;

        // Mask 0x3 is true for either stored bit, so a new detail and a full invalidation both
        // lead to the same complete reread.
        if ((dirtyFlags & 0x3L) != 0) {


            if (mdtDetailInfo != null) {
                // read mdtDetailInfo.patientSimpleInfo
                mdtDetailInfoPatientSimpleInfo = mdtDetailInfo.getPatientSimpleInfo();
                // read mdtDetailInfo.isPayed
                mdtDetailInfoIsPayed = mdtDetailInfo.isPayed();
                // read mdtDetailInfo.pathologyDiagnosis
                mdtDetailInfoPathologyDiagnosis = mdtDetailInfo.getPathologyDiagnosis();
                // read mdtDetailInfo.diagnosis
                mdtDetailInfoDiagnosis = mdtDetailInfo.getDiagnosis();
                // read mdtDetailInfo.realPrice
                mdtDetailInfoRealPriceFloat = mdtDetailInfo.getRealPrice();
                // read mdtDetailInfo.goal
                mdtDetailInfoGoal = mdtDetailInfo.getGoal();
                // read mdtDetailInfo.description
                mdtDetailInfoDescription = mdtDetailInfo.getDescription();
                // read mdtDetailInfo.isCloseUpload
                mdtDetailInfoIsCloseUpload = mdtDetailInfo.isCloseUpload();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (mdtDetailInfoIsPayed) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (mdtDetailInfoIsCloseUpload) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // The patient can be missing even when the detail is present; then name and mobile
            // stay null and those text views are cleared.
            if (mdtDetailInfoPatientSimpleInfo != null) {
                // read mdtDetailInfoPatientSimpleInfo.mobile
                mdtDetailInfoPatientSimpleInfoMobile = mdtDetailInfoPatientSimpleInfo.getMobile();
                // read mdtDetailInfoPatientSimpleInfo.trueName
                mdtDetailInfoPatientSimpleInfoTrueName = mdtDetailInfoPatientSimpleInfo.getTrueName();
            }
            // read mdtDetailInfo.isPayed ? View.GONE : View.VISIBLE
            payedLayoutVisibility = mdtDetailInfoIsPayed ? View.GONE : View.VISIBLE;

            // The float price is printed by String.valueOf with no rounding or unit: 120.5 shows
            // as 120.5, a whole 100 as 100.0, and a missing detail as 0.0.
            mdtDetailInfoRealPrice = String.valueOf(mdtDetailInfoRealPriceFloat);


            // read mdtDetailInfo.isCloseUpload ? View.GONE : View.VISIBLE
            uploadButtonVisibility = mdtDetailInfoIsCloseUpload ? View.GONE : View.VISIBLE;
        }
        // A paid application hides the paid layout and a closed upload hides the upload button,
        // both with GONE; otherwise both are VISIBLE, even when no detail is set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.diagnosisText, mdtDetailInfoDiagnosis);
            this.payedLayout.setVisibility(payedLayoutVisibility);
            TextViewBindingAdapter.setText(this.mobileText, mdtDetailInfoPatientSimpleInfoMobile);
            TextViewBindingAdapter.setText(this.trueNameText, mdtDetailInfoPatientSimpleInfoTrueName);
            TextViewBindingAdapter.setText(this.pathologyDiagnosisText, mdtDetailInfoPathologyDiagnosis);
            TextViewBindingAdapter.setText(this.realPriceText, mdtDetailInfoRealPrice);
            TextViewBindingAdapter.setText(this.goalText, mdtDetailInfoGoal);
            TextViewBindingAdapter.setText(this.descriptionText, mdtDetailInfoDescription);
            this.uploadButton.setVisibility(uploadButtonVisibility);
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
            // Assigning 2 instead of OR-ing drops a pending 0x1, which does no harm because both
            // bits lead to the same full pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Variable ids are the BR ids the setters notify.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false to show the variable is not part of this layout; a value of
        // another type under id 2 fails the cast with ClassCastException.
        switch (variableId) {
            case 2:
                setMdtDetailInfo((MdtDetailInfo) variable);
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
