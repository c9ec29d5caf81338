/*
 * Shows the patients of the fixed Member group in a pull-to-refresh list that pages older entries
 * on scroll. Two callback paths share the work. moveGroup requests (refresh or page) report only
 * progress through refreshCallback. The list itself arrives through fetchGroupPatients and
 * groupPatientsCallback, which runs on start, on becoming visible, and whenever a
 * PatientGroupWrapper event names the same group. pendingRequest is the shared flag that keeps at
 * most one moveGroup request started by the refresh and scroll paths. onCreate must build
 * patientGroup before onStart, setUserVisibleHint or the event handler use it.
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
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.DBPatientNumberInfo;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.repository.PatientNumberRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.EmptyView;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 我的成员分组
 */

public class MineMemberGroupListFragment extends InjectFragment {

    @Inject
    PatientGroupApi patientService;
    @Inject
    DoctorAccountManger accountManager;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    /**
     * Built in onCreate with GroupType.Member and group number "0". It is both the request key and
     * the filter for incoming results and events.
     */
    private PatientGroup patientGroup;

    private PatientAdapter adapter;

    /**
     * Non-null while a moveGroup request started here is outstanding. It is reset to null only by
     * refreshCallback's onSuccess or onFailure.
     */
    private Subscription pendingRequest;

    /**
     * Pull-to-refresh entry point: it asks for the newest entries, and while a request is pending
     * the swipe is ignored.
     */
    void loadPatients(){
        if (pendingRequest == null) {
            pendingRequest = patientService.moveGroup(patientGroup, RefreshDirection.New, refreshCallback);
        }
    }

    /**
     * Carries no data (Void), only request progress. onCompleted turns the spinner on, while
     * success and failure turn it off and free pendingRequest so the next refresh or page can
     * start.
     */
    private ResultCallback2<Void> refreshCallback = new ResultCallback2<Void>() {
        @Override
        public void onCompleted() {
            SwipeRefreshHelper.postRefreshing(mRefreshLayout, true);
        }

        @Override
        public void onSuccess(Void result) {
            SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
            pendingRequest = null;
        }

        @Override
        public void onFailure(String failureMessage) {
            SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
            ToastUtils.showToast(getContext(), failureMessage);
            pendingRequest = null;
        }
    };
    /**
     * Receives the group together with its patient list. This is the only place the adapter's
     * items are replaced.
     */
    private ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> groupPatientsCallback = new ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>>() {


        @Override
        public void onCompleted() {

        }

        @Override
        public void onSuccess(Tuple2<PatientGroup, List<GroupPatientInfo>> result) {
            // Results for a different group type are dropped, so only Member results change this
            // list.
            if (result.getFirst().getGroupType().equals(patientGroup.getGroupType())) {
                List<GroupPatientInfo> patientList = result.getSecond();
                adapter.setItems(patientList);
                // A null or zero-size list shows the empty view; for example, 0 patients gives
                // VISIBLE, while 5 patients gives GONE.
                mEmptyView.setVisibility(patientList == null || patientList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onFailure(String failureMessage) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_member_group, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // Setting the listener here, after binding, means mRefreshLayout is non-null when it
        // fires.
        mRefreshLayout.setOnRefreshListener(() -> loadPatients());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // load the next page when scrolling down near the end of the list
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3 && dy > 0 && pendingRequest == null) {
                    // With 20 items loaded, a downward scroll that shows position 17 or later asks
                    // for older entries. The dy > 0 test keeps upward scrolls from triggering it,
                    // and the pendingRequest test stops a second request.
                    pendingRequest = patientService.moveGroup(patientGroup, RefreshDirection.Old, refreshCallback);
                }
            }
        });

        // The adapter is created per view, so it is rebuilt after each view recreation and starts
        // empty until the next fetch result.
        adapter = new PatientAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mEmptyView.setEmptyTextSize(14);
        mEmptyView.setEmptyTextColor("#797b80");
        // This registration is paired with the unregister in onDestroyView(); registering the same
        // subscriber twice makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectMineMemberGroupListFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Group number "0" with type Member identifies the group this screen shows. Events are
        // matched against this object with equals().
        patientGroup = new PatientGroup();
        patientGroup.setGroupType(GroupType.Member);
        patientGroup.setGroupNo("0");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fetch fills the list from the group's patient data, while moveGroup starts a New
        // refresh and records it as the pending request.
        patientService.fetchGroupPatients(patientGroup, groupPatientsCallback);
        pendingRequest = patientService.moveGroup(patientGroup, RefreshDirection.New, refreshCallback);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // accountManager is null until injection, so that check is skipped then. With no user
        // info, the PatientGroup and DBPatientNumberInfo tables are emptied, and a change event
        // carrying a newly constructed DBPatientNumberInfo is posted before the list is refetched.
        if (isVisibleToUser) {
            if (accountManager != null) {
                if (accountManager.getUserInfo() == null) {
                    com.raizlabs.android.dbflow.sql.language.SQLite.delete(PatientGroup.class).execute();
                    com.raizlabs.android.dbflow.sql.language.SQLite.delete(DBPatientNumberInfo.class).execute();
                    DBPatientNumberInfo numberInfo = new DBPatientNumberInfo();
                    EventBus.getDefault().post(new PatientNumberRepository.PatientNumberChangedEvent(numberInfo));
                }
            }
            patientService.fetchGroupPatients(patientGroup, groupPatientsCallback);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly. Events for any group
     * not equal to this screen's group are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientListChanged(PatientGroupWrapper event) {
        PatientGroup patientGroup = event.getPatientGroup();
        if (patientGroup.equals(this.patientGroup)) {
            patientService.fetchGroupPatients(patientGroup, groupPatientsCallback);
        }
    }

    /**
     * Shows GroupPatientInfo rows; getItem returns them as Object, so each is cast on bind.
     */
    class PatientAdapter extends BaseListAdapter {

        public PatientAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((ItemHolder) holder, position);
        }

        void openPatientDetail(GroupPatientInfo patientInfo, View view) {
            New_PatientDetailActivity.start(getContext(), patientInfo);
        }

        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            View v = getInflater().inflate(R.layout.item_common_patient_info, parent, false);
            return new ItemHolder(v);
        }

        /**
         * Rebuilds every view of a recycled row, so each icon is explicitly set to VISIBLE or GONE
         * rather than left as it was.
         */
        public void bindItemHolder(ItemHolder holder, int position) {
            GroupPatientInfo patientInfo = (GroupPatientInfo) getItem(position);
            holder.iconImageView.setImageURI(PhotoUriHelper.getPatientPictureUri(patientInfo.getUserPictureUrl()));
            holder.ageTextView.setText(patientInfo.getAge() == 0 ? null : (MineMemberGroupListFragment.this.getString(R.string.patient_age, patientInfo.getAge())));
            //微信
            holder.wechatitemUsableImgV.setVisibility(patientInfo.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
            holder.wechatitemDisable_ImgV.setVisibility(patientInfo.getWeixinFlag() != 1 ? View.VISIBLE : View.GONE);
            // These defaults stand when the string is empty; since neither equals 1 or 0, both
            // icons are hidden. A non-empty flag string must be numeric for parseInt.
            int outPatientFlagState = -100;
            int inhospitalState = -101;
            if (!TextUtils.isEmpty(patientInfo.getOutPatientFlag())) {
                outPatientFlagState = Integer.parseInt(patientInfo.getOutPatientFlag());
            }
            if (!TextUtils.isEmpty(patientInfo.getInhospitalState())) {
                inhospitalState = Integer.parseInt(patientInfo.getInhospitalState());
            }
            if (outPatientFlagState == 1) {
                holder.outpatientimgV.setVisibility(View.VISIBLE);
            } else {
                holder.outpatientimgV.setVisibility(View.GONE);
            }

            if (inhospitalState == 0) {
                holder.inhospitalimgV.setVisibility(View.VISIBLE);
            } else {
                holder.inhospitalimgV.setVisibility(View.GONE);
            }
            // When both apply, for example an out-patient flag of "1" with an in-hospital state of
            // "0", only the in-hospital icon stays visible.
            if (outPatientFlagState == 1 && inhospitalState == 0) {
                holder.outpatientimgV.setVisibility(View.GONE);
            }
            //vip是否过期
            IsVipState isVipState = patientInfo.getIsVipState();
            // Each VIP state picks its own badge drawable, and notVip hides the badge. Because the
            // image resource is set per case, a recycled row never keeps a stale badge.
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

            holder.nameTextView.setText(patientInfo.getTrueName());
            holder.ageTextView.setText(patientInfo.getAge() == 0 ? null : (MineMemberGroupListFragment.this.getString(R.string.patient_age, patientInfo.getAge())));
            holder.diagnoseTextView.setText(patientInfo.getSourceDiagnosis());
            // The lambda captures this row's patientInfo, so a click opens the detail screen for
            // the item bound at that moment.
            holder.itemView.setOnClickListener(v -> openPatientDetail(patientInfo, v));
        }


        /**
         * Binds its views in the constructor, so every holder has its fields set before
         * bindItemHolder touches them.
         */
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

            public ItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
