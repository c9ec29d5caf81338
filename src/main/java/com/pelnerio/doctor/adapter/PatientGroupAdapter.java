/*
 * Shows patient groups as expandable header rows, with each group's patients as child rows. Groups
 * arrive through setGroups and each group's patients later through updateGroupPatients, which
 * stores them in a map keyed by group; counts and binding read from that list and map, so a group
 * with no stored patients has no children. The RecyclerViewExpandableItemManager given to the
 * constructor is shared state: it reports which groups are open and is told to collapse every
 * group when groups are replaced or a group opens. The Listener is reached only through four
 * package-private relay methods, which do nothing or return false while none is set.
 */
package com.pelnerio.doctor.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.GroupAdapter.LoadState;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientGroupAdapter extends AbstractExpandableItemAdapter {

    /**
     * ButterKnife.bind in the constructor fills the annotated fields, so they are set as soon as
     * the holder exists.
     */
    public static class PatientGroupHolder extends AbstractExpandableItemViewHolder {

        @BindView(R.id.open_flag_check_box)
        ImageView openFlagCheckBox;
        @BindView(R.id.name_text_view)
        TextView nameTextView;
        @BindView(R.id.patient_number_text_view)
        TextView patientNumberTextView;
        @BindView(R.id.setting_group)
        View settingGroup;

        public PatientGroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Child row holder for one patient; besides the patient details it carries a footer
     * (loadingLayout with loadMoreView and loadingView) that only the last child of a group shows.
     */
    public static class PatientInfoHolder extends AbstractExpandableItemViewHolder {

        @BindView(R.id.icon_image_view)
        SimpleDraweeView iconImageView;
        @BindView(R.id.name_edit_text)
        TextView nameEditText;
        @BindView(R.id.age_text_view)
        TextView ageText;

        @BindView(R.id.wechat_item_usable_Img)
        ImageView wechatitemUsableImgV;
        @BindView(R.id.wechat_item_disable_Img)
        ImageView wechatitemDisable_ImgV;
        @BindView(R.id.out_patient_img)
        ImageView outpatientimgV;
        @BindView(R.id.in_hospital_img)
        ImageView inhospitalimgV;
        @BindView(R.id.is_vip_img)
        ImageView isvipV;

        @BindView(R.id.diagnose_text_view)
        TextView diagnoseTextView;
        @BindView(R.id.simple_view)
        View simpleView;
        @BindView(R.id.loading_more_view)
        View loadMoreView;
        @BindView(R.id.loading_view)
        View loadingView;
        @BindView(R.id.loading_layout)
        View loadingLayout;
        @BindView(R.id.check_box)
        ImageView checkBox;
        @BindView(R.id.dead_make_view)
        View deadMarkView;
        /**
         * This field hides RecyclerView.ViewHolder.itemView, so inside this adapter
         * holder.itemView is the item_view child that gets the click listeners, not the row root.
         */
        @BindView(R.id.item_view)
        View itemView;

        public PatientInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface Listener {
        public void onPatientSelected(GroupPatientInfo patientInfo);

        /**
         * The return value becomes onPatientLongClick's result.
         */
        public boolean onPatientLongPressed(PatientGroup group, GroupPatientInfo patientInfo);

        public void onLoadMore(PatientGroup group, RefreshDirection direction);

        public void onGroupSelected(PatientGroup patientGroup);
    }

    private final Context context;
    private final LayoutInflater inflater;
    private final GroupType groupType;
    private RecyclerViewExpandableItemManager expandableItemManager;
    /**
     * Idle or Loading; while Loading, the last child of each group shows the spinner and
     * loadOlderPatients does nothing.
     */
    private LoadState loadState = LoadState.Idle;
    /**
     * Replaced, not copied, by setGroups, so it may be the caller's own list.
     */
    private List<PatientGroup> groups = new ArrayList<>();
    /**
     * Lookups use PatientGroup's equals and hashCode, so a group object must compare equal to the
     * one in groups for its patients to be found.
     */
    private Map<PatientGroup, List<GroupPatientInfo>> patientsByGroup = new HashMap<>();
    private PatientGroupAdapter.Listener listener;

    /**
     * Requests the next older page for the group at groupIndex, but only when nothing is loading
     * and a listener is set; otherwise the request is dropped silently.
     */
    void loadOlderPatients(int groupIndex, View view) {
        if (loadState == LoadState.Idle && listener != null) {
            listener.onLoadMore(getGroup(groupIndex), RefreshDirection.Old);
        }
    }

    void onPatientClick(GroupPatientInfo patientInfo, View view) {
        if (listener != null)
            listener.onPatientSelected(patientInfo);
    }

    void onGroupSettingClick(PatientGroup group, View view) {
        if (listener != null)
            listener.onGroupSelected(group);
    }

    /**
     * Returns false with no listener, so the long press is not reported as handled.
     */
    boolean onPatientLongClick(int groupIndex, GroupPatientInfo patientInfo, View view) {
        return listener != null && listener.onPatientLongPressed(getGroup(groupIndex), patientInfo);
    }

    public PatientGroupAdapter(Context context, RecyclerViewExpandableItemManager expandableItemManager, GroupType groupType) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groupType = groupType;
        this.expandableItemManager = expandableItemManager;
        // With stable ids on, RecyclerView uses getGroupId and getChildId; both return positions
        // here, so an id follows the slot rather than the group or patient in it.
        setHasStableIds(true);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;

    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return createGroupHolder(parent, viewType);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {
        bindGroupHolder((PatientGroupAdapter.PatientGroupHolder) holder, groupPosition, viewType);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int viewType) {
        bindChildHolder((PatientGroupAdapter.PatientInfoHolder) holder, groupPosition, childPosition, viewType);
    }

    /**
     * Redraws everything because the loading footer lives in each group's last child row.
     */
    public void setLoadState(LoadState loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * Header binding: name, patient count through R.string.group_patient_number, the open flag
     * image selected while the group is expanded, and a settings button shown only for custom
     * groups.
     */
    public void bindGroupHolder(PatientGroupAdapter.PatientGroupHolder holder, int groupIndex, int viewType) {
        PatientGroup group = getGroup(groupIndex);
        holder.nameTextView.setText(group.getName());
        holder.patientNumberTextView.setText(context.getString(R.string.group_patient_number, group.getPatientNumber()));

        holder.openFlagCheckBox.setSelected(expandableItemManager.isGroupExpanded(groupIndex));
        holder.settingGroup.setVisibility(groupType == GroupType.Custom ? View.VISIBLE : View.GONE);
        // The listener is recreated on each bind so a recycled header reports the group it now
        // shows.
        holder.settingGroup.setOnClickListener(PatientGroupClickListener.create(this, group));
    }

    /**
     * Fills one patient row and decides whether that row carries the group's footer. It runs for
     * childPosition below getChildCount, so getPatientInfo finds a stored list.
     */
    public void bindChildHolder(PatientGroupAdapter.PatientInfoHolder holder, int groupPosition, int childPosition, int viewType) {
        GroupPatientInfo patientInfo = getPatientInfo(groupPosition, childPosition);
        // Demo patients get a bundled placeholder icon instead of a remote picture, and below also
        // show simpleView.
        if (patientInfo.isDemo()) {
            holder.iconImageView.setImageURI(ResourceUri.getResourceUri(R.drawable.simple_header_icon));
        } else {
            holder.iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(patientInfo.getUserPictureUrl()));
        }
        holder.deadMarkView.setVisibility(patientInfo.isAlive() ? View.GONE : View.VISIBLE);
        holder.nameEditText.setText(patientInfo.getTrueName());
        // An age of 0 clears the text instead of showing a zero age; other ages go through
        // R.string.patient_age.
        holder.ageText.setText(patientInfo.getAge() == 0 ? null : context.getString(R.string.patient_age, patientInfo.getAge()));
        // Exactly one of the two WeChat icons is visible: the usable one for flag 1, the disabled
        // one for any other value.
        holder.wechatitemUsableImgV.setVisibility(patientInfo.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
        holder.wechatitemDisable_ImgV.setVisibility(patientInfo.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);


        // The sentinels match neither test below, so a null or empty flag hides its icon, while
        // non-numeric text makes Integer.parseInt throw NumberFormatException. Example: flags "1"
        // and "0" first show both icons, then the combined check hides the outpatient one, leaving
        // only the in-hospital icon.
        int outPatientFlag = -100, inHospitalState = -101;
        if (!TextUtils.isEmpty(patientInfo.getOutPatientFlag()))
            outPatientFlag = Integer.parseInt(patientInfo.getOutPatientFlag());
        if (!TextUtils.isEmpty(patientInfo.getInhospitalState()))
            inHospitalState = Integer.parseInt(patientInfo.getInhospitalState());
        if (outPatientFlag == 1) {
            holder.outpatientimgV.setVisibility(View.VISIBLE);
        } else {
            holder.outpatientimgV.setVisibility(View.GONE);
        }
        if (inHospitalState == 0) {
            holder.inhospitalimgV.setVisibility(View.VISIBLE);
        } else {
            holder.inhospitalimgV.setVisibility(View.GONE);
        }
        if (outPatientFlag == 1 && inHospitalState == 0) {
            holder.outpatientimgV.setVisibility(View.GONE);
        }
        //vip
        IsVipState isVipState = patientInfo.getIsVipState();
        // Maps each VIP state to an icon, or hides the icon for notVip; a null state makes the
        // switch throw NullPointerException.
        switch (isVipState) {
            case PastVip:
                holder.isvipV.setVisibility(View.VISIBLE);
                holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                break;
            case notVip:
                holder.isvipV.setVisibility(View.GONE);
                break;
            case normalVip:
                holder.isvipV.setVisibility(View.VISIBLE);
                holder.isvipV.setImageResource(R.drawable.vip_normal_374);
                break;
            case trailVip:
                holder.isvipV.setVisibility(View.VISIBLE);
                holder.isvipV.setImageResource(R.drawable.vip_trial);
                break;
            case trailPastVip:
                holder.isvipV.setVisibility(View.VISIBLE);
                holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                break;
        }
        holder.diagnoseTextView.setText(patientInfo.getSourceDiagnosis());
        // The selection checkbox is always hidden in this adapter.
        holder.checkBox.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(ItemClickListener.create(this, patientInfo));
        holder.itemView.setOnLongClickListener(ItemLongClickListener.create(this, groupPosition, patientInfo));
        holder.simpleView.setVisibility(patientInfo.isDemo() ? View.VISIBLE : View.GONE);
        // Only the last child of a group can show the footer; every earlier child hides
        // loadingLayout.
        boolean isLastPatient = getChildCount(groupPosition) == childPosition + 1;
        if (isLastPatient) {
            if (loadState == LoadState.Loading) {
                holder.loadingLayout.setVisibility(View.VISIBLE);
                holder.loadMoreView.setVisibility(View.GONE);
                holder.loadingView.setVisibility(View.VISIBLE);
            } else {
                int patientCount = getPatientCount(groupPosition);
                // a full multiple of 100 patients means another page may be available
                boolean loadMore = patientCount >= 100 && patientCount % 100 == 0;
                // Example: 200 patients gives 200 % 100 == 0, so the load-more button shows; 150
                // or 99 patients hide the footer.
                if (loadMore) {
                    holder.loadingLayout.setVisibility(View.VISIBLE);
                    holder.loadMoreView.setVisibility(View.VISIBLE);
                    holder.loadingView.setVisibility(View.GONE);
                } else {
                    holder.loadingLayout.setVisibility(View.GONE);
                }
            }
        } else {
            holder.loadingLayout.setVisibility(View.GONE);
        }
        // Set on every child, though loadMoreView is visible only in the footer case above.
        holder.loadMoreView.setOnClickListener(ItemPositionClickListener.create(this, groupPosition));

    }

    public void setListener(PatientGroupAdapter.Listener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty lists are ignored, so they never clear patients already stored for the group.
     * The list is stored under the passed group object, and the view is redrawn only if a matching
     * group is expanded; a collapsed group picks the patients up when it is opened.
     */
    public void updateGroupPatients(PatientGroup group, List<GroupPatientInfo> patients) {
        if (patients != null && !patients.isEmpty()) {
            patientsByGroup.put(group, patients);
            boolean matched = false;
            int position = -1;
            for (PatientGroup g : groups) {
                position++;
                // Groups match by group number and type code, so a distinct object with the same
                // pair counts as the same group.
                if (g.getGroupNo().equals(group.getGroupNo()) && g.getGroupType().code() == group.getGroupType().code()) {
                    // Redraws only when isGroupExpanded(position) holds. Several matching groups can each
                    // trigger a redraw.
                    if (expandableItemManager.isGroupExpanded(position))
                        notifyDataSetChanged();
                    matched = true;
                }
            }
            // Falls back to equals-based indexOf when no group matched by number and type.
            if (matched != true) {
                int indexOf = groups.indexOf(group);
                if (indexOf != -1 && expandableItemManager.isGroupExpanded(indexOf))
                    notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the groups and drops all stored patients, so each group must be refilled through
     * updateGroupPatients; with null, the list already held is emptied in place. Every group is
     * collapsed so no expansion state carries over to the new positions.
     */
    public void setGroups(List<PatientGroup> groups) {
        if (groups != null)
            this.groups = groups;
        else
            this.groups.clear();
        patientsByGroup.clear();
        expandableItemManager.collapseAll();
        notifyDataSetChanged();
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        return canToggleGroup((PatientGroupAdapter.PatientGroupHolder) holder, groupPosition, x, y, expand);
    }

    /**
     * Decides whether a header tap may toggle the group. For custom groups, a touch inside the
     * settings button's bounds returns false, leaving that tap to the button; those bounds come
     * from getLeft, getTop, getRight and getBottom, which are relative to the button's parent.
     */
    public boolean canToggleGroup(PatientGroupAdapter.PatientGroupHolder holder, int groupPosition, int x, int y, boolean expand) {
        Log.i("morn", "---onCheckCanExpandOrCollapseGroup->groupPosition" + expand);
        if (groupType == GroupType.Custom) {
            Rect rect = new Rect(holder.settingGroup.getLeft(), holder.settingGroup.getTop(), holder.settingGroup.getRight(), holder.settingGroup.getBottom());
            if (rect.contains(x, y)) {
                return false;
            }
        }
        // On expand, collapseAll() runs before the toggle is allowed. This is the same call setGroups makes.
        if (expand)
            expandableItemManager.collapseAll();
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createChildHolder(parent, viewType);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Zero for a group whose patients were never stored.
     */
    @Override
    public int getChildCount(int groupPosition) {
        PatientGroup group = groups.get(groupPosition);
        List<GroupPatientInfo> infos = patientsByGroup.get(group);
        return infos != null ? infos.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public PatientGroupAdapter.PatientGroupHolder createGroupHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_followup_patient_group, parent, false);
        return new PatientGroupAdapter.PatientGroupHolder(itemView);
    }

    /**
     * Throws NullPointerException if no patients are stored for the group, so callers must stay
     * below getChildCount.
     */
    public GroupPatientInfo getPatientInfo(int groupIndex, int patientIndex) {
        PatientGroup group = groups.get(groupIndex);
        return patientsByGroup.get(group).get(patientIndex);
    }

    public PatientGroupAdapter.PatientInfoHolder createChildHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_followup_patient_info, parent, false);
        return new PatientGroupAdapter.PatientInfoHolder(itemView);
    }

    public PatientGroup getGroup(int groupIndex) {
        return groups.get(groupIndex);
    }

    public int getPatientCount(int groupPosition) {
        PatientGroup group = groups.get(groupPosition);
        List<GroupPatientInfo> infos = patientsByGroup.get(group);
        return infos != null ? infos.size() : 0;
    }
}
