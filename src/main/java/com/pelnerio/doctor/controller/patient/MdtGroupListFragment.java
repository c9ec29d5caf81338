/*
 * Shows the patients of the MDT group in a swipe-refresh list, with an empty view when there are
 * none. onStart fetches the group's patients into the adapter through patientListCallback and
 * starts a reorder request, keeping its Subscription in pendingRequest. Pull-to-refresh and
 * scrolling near the end start further reorder requests only while pendingRequest is null, and
 * refreshCallback clears it and stops the spinner. An EventBus event that carries an equal group
 * triggers a fresh fetch. PatientAdapter turns each GroupPatientInfo into a row and picks which
 * status icons to show from its flags.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.EmptyView;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import rx.Subscription;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the patients of one MDT group. The group is built in onCreate() with group number "0", and the
 * list is only replaced through patientListCallback.
 */
public class MdtGroupListFragment extends InjectFragment {
    /**
     * This is used from onStart onward, so it must be set by then; initComponent passes this
     * fragment to the injector.
     */
    PatientGroupApi patientGroupService;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;
    /**
     * Created in onViewCreated, before onStart issues the first fetch whose result
     * patientListCallback writes into it.
     */
    private PatientAdapter adapter;
    /**
     * Built in onCreate and compared with incoming events in onPatientListChanged, so equality on
     * PatientGroup decides which events cause a refetch.
     */
    private PatientGroup group;
    /**
     * Shared by pull-to-refresh, scroll paging and onStart(). onSuccess and onFailure are the only
     * places that clear pendingRequest, so if neither runs, no further reorder request can start.
     */
    private ResultCallback2<Void> refreshCallback = new ResultCallback2<Void>() {
        @Override
        public void onCompleted() {
            // Turns the refresh indicator on, and onSuccess and onFailure turn it off again.
            SwipeRefreshHelper.postRefreshing(mRefreshLayout, true);
        }

        @Override
        public void onSuccess(Void aVoid) {
            SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
            pendingRequest = null;
        }

        @Override
        public void onFailure(String errorMessage) {
            SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
            ToastUtils.showToast(getContext(), errorMessage);
            pendingRequest = null;
        }
    };
    /**
     * Non-null while a reorder request is outstanding. loadPatients and the scroll listener check
     * it so that only one of theirs runs at a time, but onStart overwrites it without checking.
     */
    private Subscription pendingRequest;
    /**
     * Receives the group together with its patient list, and only the list is used.
     */
    private ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> patientListCallback = new ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>>() {
        @Override
        public void onCompleted() {

        }

        // Failures are ignored, so the adapter keeps its previous items and the empty view keeps
        // its previous state.
        @Override
        public void onFailure(String errorMessage) {

        }

        @Override
        public void onSuccess(Tuple2<PatientGroup, List<GroupPatientInfo>> tuple2) {
            List<GroupPatientInfo> patientLists = tuple2.getSecond();
            adapter.setItems(patientLists);
            // The empty view shows for a null or empty list and hides otherwise: 0 items gives
            // VISIBLE and 5 items gives GONE.
            mEmptyView.setVisibility(patientLists != null && patientLists.size() != 0 ? View.GONE : View.VISIBLE);
        }
    };

    /**
     * Called by pull-to-refresh. It does nothing while a request is pending, and the spinner the
     * gesture started stays on until that request's callback stops it.
     */
    void loadPatients() {
        if (pendingRequest == null) {
            pendingRequest = patientGroupService.reorderGroup(group, RefreshDirection.New, refreshCallback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mdt_group, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills mRefreshLayout, mRecyclerView and mEmptyView, and all the setup below depends on
        // them.
        ButterKnife.bind(this, view);
        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mRefreshLayout.setOnRefreshListener(this::loadPatients);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // load older patients when close to the end of the list
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3 && dy > 0 && pendingRequest == null) {
                    pendingRequest = patientGroupService.reorderGroup(group, RefreshDirection.Old, refreshCallback);
                }
            }
        });
        adapter = new PatientAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mEmptyView.setEmptyTextSize(14.0F);
        mEmptyView.setEmptyTextColor("#797b80");
        // Subscribes this fragment so onPatientListChanged receives events. It is paired with the
        // EventBus call in onDestroyView().
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectMdtGroupListFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        group = new PatientGroup();
        group.setGroupType(GroupType.MDT);
        group.setGroupNo("0");
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so returning to the fragment refetches the list. The reorder
        // request is assigned unconditionally and replaces any Subscription still held in
        // pendingRequest.
        patientGroupService.fetchGroupPatients(group, patientListCallback);
        pendingRequest = patientGroupService.reorderGroup(group, RefreshDirection.New, refreshCallback);
    }

    @Override
    public void onDestroyView() {
        // Unregistering pairs with the register call in onViewCreated, so a recreated view
        // registers again without being registered twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Handled on the main thread. Only events whose group equals this fragment's group trigger a
     * refetch, and events for other groups are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientListChanged(PatientGroupWrapper wrapper) {
        PatientGroup pg = wrapper.getPatientGroup();
        if (pg.equals(group)) {
            patientGroupService.fetchGroupPatients(pg, patientListCallback);
        }
    }

    class PatientAdapter extends BaseListAdapter {
        public PatientAdapter(Context context) {
            super(context);
        }

        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = getInflater().inflate(R.layout.item_common_patient_info, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from createItemHolder, so the cast to ItemHolder holds for any
            // view type.
            bindItem((ItemHolder) holder, position);
        }

        public void bindItem(ItemHolder holder, int position) {
            // getItem's result is cast, so every item passed to setItems must be a
            // GroupPatientInfo.
            final GroupPatientInfo item = (GroupPatientInfo) getItem(position);
            holder.iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(item.getUserPictureUrl()));
            // An age of 0 clears the text instead of showing a formatted age.
            holder.ageTextView.setText(item.getAge() == 0 ? null : getString(R.string.patient_age, item.getAge()));

            //设置微信显示图标
            holder.wechatitemUsableImgV.setVisibility(item.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
            // Exactly one WeChat icon is visible: a flag of 1 shows the usable icon, and any other
            // value shows the disabled one.
            holder.wechatitemDisable_ImgV.setVisibility(item.getWeixinFlag() == 1 ? View.GONE : View.VISIBLE);

            // The sentinels -100 and -101 stand for a missing flag and match neither 1 nor 0, so
            // both icons stay hidden. Flag text that is not numeric makes parseInt throw
            // NumberFormatException.
            int outValue = -100, inValue = -101;
            if (!TextUtils.isEmpty(item.getOutPatientFlag())) {
                outValue = Integer.parseInt(item.getOutPatientFlag());
            }
            if (!TextUtils.isEmpty(item.getInhospitalState())) {
                inValue = Integer.parseInt(item.getInhospitalState());
            }
            //outValue 1: 有门诊
            // inValue 0:在院
            if (outValue == 1) {
                holder.outpatientimgV.setVisibility(View.VISIBLE);
            } else {
                holder.outpatientimgV.setVisibility(View.GONE);
            }

            if (inValue == 0) {
                holder.inhospitalimgV.setVisibility(View.VISIBLE);
            } else {
                holder.inhospitalimgV.setVisibility(View.GONE);
            }

            // When both conditions hold, only the in-hospital icon remains: an outpatient flag of
            // "1" and a state of "0" first show both icons, then this hides the outpatient one.
            if (outValue == 1 && inValue == 0) {
                holder.outpatientimgV.setVisibility(View.GONE);
            }

            IsVipState state = item.getIsVipState();
            // Only notVip hides the icon, and each other listed state shows it with its own
            // drawable. A null state makes the switch throw NullPointerException.
            switch (state) {
                case notVip:
                    holder.isvipV.setVisibility(View.GONE);
                    break;
                case PastVip:
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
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

            holder.nameTextView.setText(item.getTrueName());
            holder.ageTextView.setText(item.getAge() == 0 ? null : getString(R.string.patient_age, item.getAge()));
            holder.diagnoseTextView.setText(item.getSourceDiagnosis());
            // Each bind sets a new listener that captures this position's item, so a recycled row
            // opens the patient it currently shows.
            holder.itemView.setOnClickListener(view -> openPatientDetail(item, view));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        void openPatientDetail(GroupPatientInfo info, View view) {
            // Opens the patient detail screen with the row's GroupPatientInfo.
            New_PatientDetailActivity.start(getContext(), info);
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.icon_image_view)
            SimpleDraweeView iconImageView;
            @BindView(R.id.name_text_view)
            TextView nameTextView;
            @BindView(R.id.diagnose_text_view)
            TextView diagnoseTextView;
            @BindView(R.id.age_text_view)
            TextView ageTextView;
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


            public ItemHolder(View view) {
                super(view);
                // Binding in the constructor fills every field once per row view, so bindItem can
                // use them on each rebind.
                ButterKnife.bind(this, view);
            }
        }
    }
}
