/*
 * Shows the patients of the doctor's focus group in a pull-to-refresh list and opens a patient's
 * detail screen when a row is tapped. onCreate builds the focus PatientGroup. onStart asks
 * patientGroupLoader for the group's patient list, which patientListCallback passes into the
 * adapter and the empty view, and it also starts a New move whose end is reported to
 * refreshCallback. Pulling down starts another New move, and scrolling near the end starts an Old
 * move; pendingRequest is the shared field that lets only one move run at a time. A
 * PatientGroupWrapper event for the same group triggers a fresh fetch of the list.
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

public class FocusListFragment extends InjectFragment {

    /**
     * This loader serves every group request; moveGroup returns an rx.Subscription, and that
     * subscription is kept in pendingRequest.
     */
    @Inject
    PatientGroupApi patientGroupLoader;

    @Inject
    DoctorAccountManger accountManager;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Describes the focus group and is built in onCreate; every loader call and the event filter
     * use this same instance.
     */
    private PatientGroup patientGroup;

    private PatientAdapter adapter;

    //请求刷新
    private rx.Subscription pendingRequest;

    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    //没有进行中的请求时才刷新
    void refresh() {
        // The field goes back to null only in refreshCallback's onSuccess or onFailure, which
        // reopens both this path and the scroll load.
        if (pendingRequest == null) {
            pendingRequest = patientGroupLoader.moveGroup(patientGroup, RefreshDirection.New,
                    refreshCallback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The view is inflated without being attached, because the fragment manager adds it to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_focus_list, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields marked with @BindView are filled here through FocusListFragment$$ViewBinder
        // and stay null until this call.
        ButterKnife.bind(this, view);

        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // A pull calls refresh(), which starts a New move only when no move is pending.
        mRefreshLayout.setOnRefreshListener(
                () -> refresh());


        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        //分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.shape_divider), true));
        //优化
        mRecyclerView.setHasFixedSize(true);
        //滑动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // An Old-direction move starts only when scrolling down (dy > 0), nothing is
                // pending, and the last visible position is at least the item count - 3. For
                // example, with 20 items it fires once the last visible position reaches 17.
                // Further fires wait until refreshCallback clears pendingRequest.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                //当这页快到底部了，才加载更多
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 3 && dy > 0
                        && pendingRequest == null) {
                    pendingRequest = patientGroupLoader.moveGroup(patientGroup,
                            RefreshDirection.Old, refreshCallback);
                }

            }
        });

        // onStart runs after this method, so the callbacks it starts find adapter and mEmptyView
        // already set.
        adapter = new PatientAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mEmptyView.setEmptyTextSize(14);
        mEmptyView.setEmptyTextColor("#797b80");
        // Registration follows the view's lifetime: onDestroyView unregisters, and a recreated
        // view registers again here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponent(FragmentInjector fragmentInjector) {
        // Fills patientGroupLoader and accountManager.
        fragmentInjector.injectFocusListFragment(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The group is built before onStart, which uses it at once for the first fetch and the
        // first move.
        patientGroup = new PatientGroup();
        patientGroup.setGroupType(GroupType.Focus);
        patientGroup.setGroupNo("8");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start asks for the current patient list and begins a New move, and records that
        // move so that pulls and scroll loads wait for it.
        patientGroupLoader.fetchGroupPatients(patientGroup, patientListCallback);
        pendingRequest = patientGroupLoader
                .moveGroup(patientGroup, RefreshDirection.New, refreshCallback);


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The block runs only when the page becomes visible and no user info exists; the
        // accountManager null check skips it when this is called before injection.
        if (isVisibleToUser
                && accountManager != null && accountManager.getUserInfo() == null) {
            // Stored PatientGroup rows are cleared before the list is requested again. Then the
            // stored patient-number rows are cleared, and a change event is posted that carries a
            // new, unfilled DBPatientNumberInfo.
            com.raizlabs.android.dbflow.sql.language.SQLite.delete(PatientGroup.class).execute();
            patientGroupLoader.fetchGroupPatients(patientGroup, patientListCallback);
            com.raizlabs.android.dbflow.sql.language.SQLite.delete(DBPatientNumberInfo.class).execute();
            DBPatientNumberInfo dbPatientNumberInfo = new DBPatientNumberInfo();
            EventBus.getDefault().post(
                    new PatientNumberRepository.PatientNumberChangedEvent(dbPatientNumberInfo));

        }

    }

    @Override
    public void onDestroyView() {
        // This pairs with the register call in onViewCreated, so no event reaches this fragment
        // while its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Events are delivered on the main thread, and only an event whose group equals this
     * fragment's focus group leads to a new fetch; events for other groups are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatientListChanged(PatientGroupWrapper event) {
        PatientGroup patientGroup = event.getPatientGroup();

        if (patientGroup.equals(this.patientGroup)) {
            //更新某个分组病人列表
            patientGroupLoader.fetchGroupPatients(patientGroup, patientListCallback);
        }
    }

    /**
     * Tracks each moveGroup request. onCompleted posts the spinner on, while onSuccess and
     * onFailure post it off and clear pendingRequest, which lets refresh() and the scroll load
     * start a new move.
     */
    private ResultCallback2<Void> refreshCallback = new ResultCallback2<Void>() {
        @Override
        public void onCompleted() {
            SwipeRefreshHelper.postRefreshing(mRefreshLayout, true);
        }

        @Override
        public void onSuccess(Void aVoid) {
            SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
            pendingRequest = null;
        }

        @Override
        public void onFailure(String message) {
            SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
            // The loader's failure message is shown to the user as a toast.
            ToastUtils.showToast(getContext(), message);
            pendingRequest = null;
        }
    };


    /**
     * Receives the group's patient list, and only the second element of the tuple is read.
     */
    private ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>> patientListCallback =
            new ResultCallback2<Tuple2<PatientGroup, List<GroupPatientInfo>>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onSuccess(Tuple2<PatientGroup, List<GroupPatientInfo>> result) {
                    List<GroupPatientInfo> patients = result.getSecond();

                    adapter.setItems(patients);

                    // The empty view shows when the list is null or has no items: 0 patients shows
                    // it, and 3 patients hide it.
                    mEmptyView.setVisibility((patients == null || patients.size() == 0)
                            ? View.VISIBLE : View.GONE);
                }

                // Failures are ignored, so the list and the empty view keep their previous state.
                @Override
                public void onFailure(String message) {

                }
            };

    class PatientAdapter extends BaseListAdapter {

        public PatientAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        void openPatientDetail(GroupPatientInfo patientInfo, View view) {
            New_PatientDetailActivity.start(FocusListFragment.this.getContext(), patientInfo);
        }

        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            View view = getInflater().inflate(R.layout.item_common_patient_info, parent, false);
            return new ItemHolder(view);
        }

        /**
         * 绑定数据
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }

        /**
         * 绑定数据
         */
        public void bindItem(ItemHolder holder, int index) {
            // Each item is cast to GroupPatientInfo, so setItems must only ever receive that type.
            GroupPatientInfo item = (GroupPatientInfo) getItem(index);
            //病人头像
            holder.iconImageView
                    .setImageURI(PhotoUriHelper.getPatientPictureUri(item.getUserPictureUrl()));
            // An age of 0 clears the text instead of showing a formatted age.
            holder.ageTextView.setText(item.getAge() == 0 ? null
                    : FocusListFragment.this.getString(R.string.patient_age, item.getAge()));
            //设置微信判断的图标
            holder.wechatitemUsableImgV
                    .setVisibility(item.getWeixinFlag() == 1 ? View.VISIBLE : View.GONE);
            // The two conditions are opposites, so exactly one WeChat icon shows: a flag of 1
            // shows the usable icon, and any other value shows the disabled one.
            holder.wechatitemDisable_ImgV
                    .setVisibility(item.getWeixinFlag() != 1 ? View.VISIBLE : View.GONE);

            // These defaults match neither 1 nor 0, so an empty flag string hides its icon; for
            // example, an empty outPatientFlag stays -100 and the outpatient icon is set to GONE.
            int outPatientFlag = -100;
            int inHospitalFlag = -101;
            if (!TextUtils.isEmpty(item.getOutPatientFlag())) {
                outPatientFlag = Integer.parseInt(item.getOutPatientFlag());
            }
            if (!TextUtils.isEmpty(item.getInhospitalState())) {
                inHospitalFlag = Integer.parseInt(item.getInhospitalState());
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
            // When both flags are set, only the in-hospital icon remains: outPatientFlag 1 and
            // inHospitalFlag 0 first make both icons visible, and then the outpatient icon is
            // hidden.
            if (outPatientFlag == 1 && inHospitalFlag == 0) {
                holder.outpatientimgV.setVisibility(View.GONE);
            }
            //VIP的判断
            IsVipState isVipState = item.getIsVipState();
            // Every state except notVip shows the VIP icon with its own drawable, and notVip hides
            // it. Because holders are reused, each branch sets the visibility, so a recycled row
            // never keeps an old icon.
            switch (isVipState) {
                case PastVip: {
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                }
                break;
                case normalVip: {
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_normal_374);
                }
                break;
                case notVip: {
                    holder.isvipV.setVisibility(View.GONE);
                }
                break;
                case trailPastVip: {
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                }
                break;
                case trailVip: {
                    holder.isvipV.setVisibility(View.VISIBLE);
                    holder.isvipV.setImageResource(R.drawable.vip_trial);
                }
                break;
            }
            //病人姓名
            holder.nameTextView.setText(item.getTrueName());
            //年龄
            holder.ageTextView.setText(item.getAge() != 0
                    ? FocusListFragment.this.getString(R.string.patient_age, item.getAge())
                    : null);
            //诊断
            holder.diagnoseTextView.setText(item.getSourceDiagnosis());
            // The listener captures this row's item, so binding a recycled holder again replaces
            // it with the new patient.
            holder.itemView.setOnClickListener(view -> openPatientDetail(item, view));


        }

        /**
         * The constructor binds the fields at once, so a holder is fully usable as soon as
         * createItemHolder returns it.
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
