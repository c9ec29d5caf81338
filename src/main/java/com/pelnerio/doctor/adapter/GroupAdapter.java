/*
 * Feeds an ExpandableListView with patient groups as group rows and each group's patients as child
 * rows. setGroups replaces the group list and drops every loaded patient list. setGroupPatients
 * then stores one group's patients, expands that group, collapses the others and tracks it in
 * expandedGroupIndex. Taps, long taps, load-more taps and group settings taps go to one Listener;
 * in check-box mode a tap instead toggles the patient in selectedPatients, capped at
 * Constants.MAX_OPERATE_PATIENT_NUM. loadState blocks load-more requests while not Idle and picks
 * the footer drawn under a group's last patient.
 */
package com.pelnerio.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.constant.Constants;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupAdapter extends BaseExpandableListAdapter {

    private List<PatientGroup> groups;

    /**
     * Patients per group. A group with no entry reports zero children, so after setGroups every
     * group shows empty until its patients are set.
     */
    private Map<PatientGroup, List<GroupPatientInfo>> groupPatients;

    /**
     * Index in groups of the group this adapter last expanded, or -1 when none is tracked.
     */
    private int expandedGroupIndex;

    /**
     * Drives both the load-more gate in loadMoreGroup and the footer drawn in getChildView.
     */
    private LoadState loadState;

    private GroupType groupType;

    private LayoutInflater inflater;

    private Listener listener;

    private boolean showCheckBox;

    /**
     * Holds the GroupPatientInfo objects added in togglePatientSelection; this element type
     * compiles because GroupPatientInfo is assignable to PatientSimpleInfo.
     */
    private List<PatientSimpleInfo> selectedPatients;

    private ExpandableListView expandableListView;

    private Context context;

    /**
     * Only Loading changes how the footer is drawn. LoadingState draws like Idle, but because it
     * is not Idle it still makes loadMoreGroup ignore taps.
     */
    public enum LoadState {
        Loading,
        LoadingState,
        Idle
    }

    public GroupAdapter(Context context, GroupType groupType, boolean showCheckBox, ExpandableListView expandableListView) {
        groups = new ArrayList<>();
        groupPatients = new HashMap<>();
        expandedGroupIndex = -1;
        loadState = LoadState.Idle;
        this.selectedPatients = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        this.showCheckBox = showCheckBox;
        this.context = context;
        this.groupType = groupType;
        this.expandableListView = expandableListView;
    }

    /**
     * Returns early unless loadState is Idle, so taps during a load send no second request.
     * Otherwise it asks the listener for older patients of the group at groupIndex.
     */
    void loadMoreGroup(int groupIndex, View button) {
        if (loadState != LoadState.Idle) return;

        if (listener != null) {
            listener.onLoadMore(getGroupAt(groupIndex), RefreshDirection.Old);
        }
    }

    void onPatientClick(GroupPatientInfo patientBody, View button) {
        if (listener != null) {
            listener.onPatientClicked(patientBody);
        }
    }

    void onGroupClick(PatientGroup group, View button) {
        if (listener != null) {
            listener.onGroupClicked(group);
        }
    }

    /**
     * The listener's answer goes back to the long-click callback, so true consumes the long press.
     * With no listener the method returns false.
     */
    final boolean onPatientLongClick(int groupIndex, GroupPatientInfo pi, View view) {
        if (listener != null) {
            return listener.onPatientLongClicked(getGroupAt(groupIndex), pi);
        }
        return false;
    }

    /**
     * Removal is checked first, so a selected patient can always be deselected, even at the cap.
     * Example with a cap of N: while N patients are selected, tapping an unselected one only shows
     * the toast and adds nothing. Below the cap the listener may refuse through
     * isPatientSelectable; with no listener any patient is added.
     */
    final void togglePatientSelection(GroupPatientInfo pi, View view) {
        if (selectedPatients.contains(pi)) {
            selectedPatients.remove(pi);
        } else if (selectedPatients.size() >= Constants.MAX_OPERATE_PATIENT_NUM) {
            ToastUtils.showToast(context, context.getString(R.string.max_operate_patient_error, Constants.MAX_OPERATE_PATIENT_NUM));
        } else if (listener != null) {
            if (listener.isPatientSelectable(pi)) {
                selectedPatients.add(pi);
            }
        } else {
            selectedPatients.add(pi);
        }
        // Notifies the list of the change so every row redraws its check box image.
        notifyDataSetChanged();
        // The listener receives the adapter's own selection list object.
        if (listener != null) {
            listener.onSelectionChanged(selectedPatients);
        }
    }

    /**
     * Precondition: the group at groupIndex must have patients set through setGroupPatients,
     * because a missing map entry gives null here.
     */
    public GroupPatientInfo getPatientInfo(int groupIndex, int index) {
        PatientGroup group = groups.get(groupIndex);
        return groupPatients.get(group).get(index);
    }

    public PatientGroup getGroupAt(int index) {
        return groups.get(index);
    }

    /**
     * Sets loadState back to Idle and collapses only the group this adapter tracked as expanded.
     */
    public void resetExpandedGroup() {
        loadState = LoadState.Idle;
        if (expandedGroupIndex != -1) {
            expandableListView.collapseGroup(expandedGroupIndex);
            expandedGroupIndex = -1;
        }
    }

    /**
     * Redraws the list so the last child's footer switches between the spinner and the load-more
     * button.
     */
    public void setLoadState(LoadState state) {
        loadState = state;
        notifyDataSetChanged();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Replaces, rather than appends to, the stored list for the group.
     */
    public void setGroupPatients(PatientGroup group, List<GroupPatientInfo> patientBodies) {

        groupPatients.put(group, patientBodies);
        notifyDataSetChanged();

        // 展开指定的组
        boolean expanded = false;
        // Groups are matched by group number plus type code rather than by equals, so a group
        // object from another source still finds its row. Every matching row is expanded and every
        // other row collapsed; if several match, expandedGroupIndex ends on the last one.
        int index = -1;
        for (PatientGroup g : groups) {
            ++index;
            if (g.getGroupNo().equals(group.getGroupNo()) && g.getGroupType().code() == group.getGroupType().code()) {
                expanded = true;
                expandedGroupIndex = index;

                expandableListView.expandGroup(expandedGroupIndex);
            } else {
                expandableListView.collapseGroup(index);
            }
        }

        // 如果列表中没有指定的组，则再找一次
        if (!expanded) {
            // Fallback by equals: it collapses the previously tracked group, then expands the
            // group's index if found, or else leaves expandedGroupIndex at -1.
            if (expandedGroupIndex != -1) {
                expandableListView.collapseGroup(expandedGroupIndex);
            }
            expandedGroupIndex = groups.indexOf(group);
            if (expandedGroupIndex != -1) {
                expandableListView.expandGroup(expandedGroupIndex);
            }
        }
    }

    public void setGroups(List<PatientGroup> groups) {
        // A non-null list is kept as the given object, so later changes the caller makes to it
        // show up here; null empties the current list instead.
        if (groups != null) {
            this.groups = groups;
        } else {
            this.groups.clear();
        }
        resetExpandedGroup();
        // Patient lists are cleared along with the groups, so every group reports zero children
        // until setGroupPatients runs for it.
        groupPatients.clear();
        notifyDataSetChanged();
    }

    public int getExpandedGroupIndex() {
        return expandedGroupIndex;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getPatientInfo(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ItemHolder holder;
        // A new row is inflated and bound once; recycled rows reuse the ItemHolder kept in the
        // view tag.
        if (view == null) {
            holder = new ItemHolder();
            view = inflater.inflate(R.layout.item_followup_patient_info, parent, false);
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        } else {
            holder = (ItemHolder) view.getTag();
        }

        GroupPatientInfo patientBody = getPatientInfo(groupPosition, childPosition);
        // Demo patients get a bundled placeholder picture instead of their photo URI.
        if (patientBody.isDemo()) {
            holder.iconImageView.setImageURI(ResourceUri.getResourceUri(R.drawable.simple_header_icon));
        } else {
            holder.iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(patientBody.getUserPictureUrl()));
        }
        holder.nameEditText.setText(patientBody.getTrueName());
        // An age of 0 clears the text instead of showing 0; any other age, such as 35, is
        // formatted with R.string.patient_age.
        holder.ageText.setText(patientBody.getAge() == 0 ? null : context.getString(R.string.patient_age, patientBody.getAge()));

        // Exactly one of the two WeChat icons is visible: flag 1 shows the usable icon, and any
        // other value shows the disabled one.
        holder.wechatitemUsableImgV.setVisibility(patientBody.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
        holder.wechatitemDisable_ImgV.setVisibility(patientBody.getWeixinFlag() != 1 ? View.VISIBLE : View.GONE);

        // The starting values match neither 1 nor 0, so an empty flag hides its icon. A non-empty
        // value that is not an integer makes parseInt throw NumberFormatException.
        int outPatientFlag = -100;
        int inHospitalFlag = -101;
        if (!TextUtils.isEmpty(patientBody.getOutPatientFlag()))
            outPatientFlag = Integer.parseInt(patientBody.getOutPatientFlag());
        if (!TextUtils.isEmpty(patientBody.getInhospitalState())) {
            inHospitalFlag = Integer.parseInt(patientBody.getInhospitalState());

        }

        if (outPatientFlag == 1) {
            holder.outpatientimgV.setVisibility(View.VISIBLE);
        } else {
            holder.outpatientimgV.setVisibility(View.GONE);
        }
        if (inHospitalFlag == 0) {
            holder.inhospitalimgV.setVisibility(View.VISIBLE);
        } else {
            holder.inhospitalimgV.setVisibility(View.GONE);
        }

        // 门诊和住院同时存在时，只显示住院
        if (outPatientFlag == 1 && inHospitalFlag == 0)
            holder.outpatientimgV.setVisibility(View.GONE);


        // Every case sets visibility, so a recycled row never keeps the icon of its previous
        // patient. A null state throws when it is switched on.
        IsVipState isVip = patientBody.getIsVipState();
        switch (isVip) {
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
            case PastVip:
                holder.isvipV.setVisibility(View.VISIBLE);
                holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                break;
        }

        holder.diagnoseTextView.setText(patientBody.getSourceDiagnosis());

        // showCheckBox is fixed at construction, so rows never mix the two listener setups. In
        // check-box mode a tap toggles selection and no long-click listener is set.
        if (showCheckBox) {

            holder.checkBox.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> togglePatientSelection(patientBody, v));
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> onPatientClick(patientBody, v));
            holder.itemView.setOnLongClickListener(v -> onPatientLongClick(groupPosition, patientBody, v));
        }

        // The check image is recomputed from selectedPatients on every bind, which is why a toggle
        // redraws the whole list.
        if (selectedPatients.contains(patientBody)) {
            holder.checkBox.setImageResource(R.drawable.checkbox_checked);
        } else {
            holder.checkBox.setImageResource(R.drawable.checkbox_disable);
        }

        holder.deadMarkView.setVisibility(patientBody.isAlive() ? View.GONE : View.VISIBLE);
        holder.simpleView.setVisibility(patientBody.isDemo() ? View.VISIBLE : View.GONE);

        // Only the last child of a group carries the footer. While Loading it shows the spinner;
        // otherwise the load-more button appears when the count is a positive multiple of 100. For
        // example, 200 patients shows it, while 150 or 99 hide the footer.
        if (isLastChild) {
            if (loadState == LoadState.Loading) {
                holder.loadingLayout.setVisibility(View.VISIBLE);
                holder.loadMoreView.setVisibility(View.GONE);
                holder.loadingView.setVisibility(View.VISIBLE);
            } else {
                // 病人数是整页（每页100）时才可能有更多
                int count = getChildrenCount(groupPosition);
                boolean shouldShowMore = count >= 100 && count % 100 == 0;
                if (shouldShowMore) {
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

        // Set on every row, but the button is visible only in the last child's footer.
        holder.loadMoreView.setOnClickListener(v -> loadMoreGroup(groupPosition, v));

        // Runs after all default binding, so the listener can override anything set above or fill
        // tipsTextView.
        if (listener != null) {
            listener.onPatientBound(patientBody, holder);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups with no loaded patients report 0, so expanding them shows no rows.
        PatientGroup group = groups.get(groupPosition);
        List<GroupPatientInfo> patientBodies = groupPatients.get(group);
        return patientBodies != null ? patientBodies.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupAt(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        GroupHolder holder;
        if (view == null) {
            holder = new GroupHolder();
            view = inflater.inflate(R.layout.item_followup_patient_group, parent, false);
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        } else {
            holder = (GroupHolder) view.getTag();
        }

        PatientGroup group = getGroupAt(groupPosition);
        holder.nameTextView.setText(group.getName());
        holder.patientNumberTextView.setText(context.getString(R.string.group_patient_number, group.getPatientNumber()));
        // The arrow's selected state mirrors whether the group is expanded.
        holder.openFlagCheckBox.setSelected(isExpanded);
        // The settings button is shown only for Custom groups, though its click listener is
        // attached either way.
        holder.settingGroup.setVisibility(groupType == GroupType.Custom ? View.VISIBLE : View.GONE);
        holder.settingGroup.setOnClickListener(v -> onGroupClick(group, v));
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    /**
     * View slots for a group row, filled by GroupAdapter$GroupHolder$$ViewBinder through
     * ButterKnife.bind.
     */
    public class GroupHolder {
        @BindView(R.id.name_text_view) TextView nameTextView;

        @BindView(R.id.open_flag_check_box) ImageView openFlagCheckBox;

        @BindView(R.id.patient_number_text_view) TextView patientNumberTextView;

        @BindView(R.id.setting_group) View settingGroup;

        public GroupHolder() {
        }
    }

    /**
     * View slots for a patient row, filled by GroupAdapter$ItemHolder$$ViewBinder. Its public
     * fields let Listener.onPatientBound adjust the row.
     */
    public class ItemHolder {
        @BindView(R.id.icon_image_view)
        public SimpleDraweeView iconImageView;

        @BindView(R.id.name_edit_text)
        public TextView nameEditText;

        @BindView(R.id.age_text_view)
        public TextView ageText;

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
        public TextView diagnoseTextView;

        @BindView(R.id.simple_view)
        public View simpleView;

        @BindView(R.id.loading_more_view)
        public View loadMoreView;

        @BindView(R.id.loading_view)
        public View loadingView;

        @BindView(R.id.loading_layout)
        public View loadingLayout;

        @BindView(R.id.check_box)
        public ImageView checkBox;

        @BindView(R.id.item_view)
        public View itemView;

        @BindView(R.id.dead_make_view)
        public View deadMarkView;

        @BindView(R.id.tips_text_view) public TextView tipsTextView;

        public ItemHolder() {

        }
    }

    /**
     * Callbacks for clicks, long clicks, load-more, selection changes, and a per-patient check on
     * whether a patient may be selected. The adapter calls them only when a listener is set.
     */
    public interface Listener {
        void onPatientClicked(GroupPatientInfo patientBody);
        void onGroupClicked(PatientGroup group);
        void onPatientBound(GroupPatientInfo patientBody, GroupAdapter.ItemHolder patientHolder);
        void onLoadMore(PatientGroup group, RefreshDirection direction);
        boolean onPatientLongClicked(PatientGroup group, GroupPatientInfo patientBody);
        void onSelectionChanged(List<PatientSimpleInfo> selectedPatients);
        boolean isPatientSelectable(GroupPatientInfo patientBody);
    }

}
