/*
 * Binds one MdtDetailInfo to the MDT report detail fragment layout, filling a summary, a picture
 * count and a consult order date. The doctor and picture recycler views are exposed as fields and
 * get nothing from the binding. The setter marks bit 0x1 and requests a rebind, invalidateAll
 * marks bit 0x2, and executeBindings rereads the detail and rewrites all three texts whenever
 * either bit is set.
 */
package com.pelnerio.doctor.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;

import java.util.Date;
import java.util.List;

public class FragmentMdtReportDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two recycler views are found by id at slots 4 and 5; the three bound texts sit in slots
     * 1 to 3 through generated tags, so only they have their tags cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.doctor_recycler_view, 4);
        sViewsWithIds.put(R.id.picture_recycler_view, 5);
    }

    public final TextView summaryText;
    public final RecyclerView doctorRecyclerView;
    // variables
    private MdtDetailInfo mdtDetailInfo;
    public final RecyclerView pictureRecyclerView;
    public final TextView pictureCountText;
    public final TextView consultOrderTimeText;
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    public FragmentMdtReportDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root 0, order time 1, picture count 2, summary 3, then the doctor list and
        // the picture list.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.summaryText = ((TextView) bindings[3]);
        this.summaryText.setTag(null);
        this.doctorRecyclerView = ((RecyclerView) bindings[4]);
        this.rootLayout = ((LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
        this.pictureRecyclerView = ((RecyclerView) bindings[5]);
        this.pictureCountText = ((TextView) bindings[2]);
        this.pictureCountText.setTag(null);
        this.consultOrderTimeText = ((TextView) bindings[1]);
        this.consultOrderTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentMdtReportDetailBinding bind(View view, DataBindingComponent component) {
        if (!"layout/fragment_mdt_report_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMdtReportDetailBinding(component, view);
    }

    public void setMdtDetailInfo(MdtDetailInfo mdtDetailInfo) {
        this.mdtDetailInfo = mdtDetailInfo;
        synchronized (this) {
            // Bit 0x1 marks a new detail; invalidateAll uses 0x2, and executeBindings treats both
            // alike.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once so the whole pass works on one value even if the setter runs
        // again meanwhile.
        MdtDetailInfo mdtDetailInfo = this.mdtDetailInfo;
        String mdtDetailInfoSummary = null;
        Date mdtDetailInfoConsultOrderTime = null;
        List<String> mdtDetailInfoConsultAttachementList = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (mdtDetailInfo != null) {
                // read mdtDetailInfo.summary
                mdtDetailInfoSummary = mdtDetailInfo.getSummary();
                // read mdtDetailInfo.consultOrderTime
                mdtDetailInfoConsultOrderTime = mdtDetailInfo.getConsultOrderTime();
                // read mdtDetailInfo.consultAttachementList
                mdtDetailInfoConsultAttachementList = mdtDetailInfo.getConsultAttachementList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The count string takes the attachment list size as its argument: a null detail or
            // null list gives 0, and a list of three entries gives 3.
            Resources pictureCountTextResources = this.pictureCountText.getResources();
            String pictureCountTextResourcesGetStringMdiPictureCountMdtDetailInfoConsultAttachementListSize =
                    pictureCountTextResources.getString(R.string.mdi_picture_count,
                            mdtDetailInfoConsultAttachementList == null ? 0 : mdtDetailInfoConsultAttachementList.size());
            // The order time is passed to DateUtils.format with a year-month-day pattern; if no
            // detail is set, the date passed is null.
            String mdtDetailInfoConsultOrderTimeFormatted =
                    DateUtils.format(mdtDetailInfoConsultOrderTime, "yyyy-MM-dd");


            TextViewBindingAdapter.setText(this.summaryText, mdtDetailInfoSummary);
            TextViewBindingAdapter.setText(this.pictureCountText,
                    pictureCountTextResourcesGetStringMdiPictureCountMdtDetailInfoConsultAttachementListSize);
            TextViewBindingAdapter.setText(this.consultOrderTimeText,
                    mdtDetailInfoConsultOrderTimeFormatted);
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
            // The constructor calls this too, so a new binding always runs one full pass before it
            // is shown.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Variable ids are the BR ids the setters notify.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 matches the notifyPropertyChanged id in the setter; other ids return false, and a
        // wrong value type fails the cast.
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
