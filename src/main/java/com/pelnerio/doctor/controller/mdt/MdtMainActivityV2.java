package com.pelnerio.doctor.controller.mdt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.databinding.ItemMdtSelectBinding;
import com.pelnerio.doctor.event.ReloadEvent;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.MdtApplyListPresenter;
import com.pelnerio.doctor.mvp.view.MdtTeamView;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.MdtApplyInformation;
import com.pelnerio.doctor.restful.model.MdtListGetParam;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserRoleInfo;
import com.pelnerio.doctor.ui.widget.CallPhoneDialog;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MdtMainActivityV2 extends MvpBaseActivity implements MdtTeamView<List<ProductDetailInfo>> {

    ApiService apiService;
    MdtApplyManager repository;
    DoctorAccountManger accountManager;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.mdt_recycler_view)
    RecyclerView mMDtRecyclerView;
    @BindView(R.id.tips_text_view)
    TextView tipsTextView;
    @BindView(R.id.tips_text)
    TextView tipsText;
    @BindView(R.id.mark_text_view)
    TextView markText;

    private ApplyListAdapter adapter;
    private int markCount  = 0;
    private String untreatedIds = "";
    private SharedPreferences preferences;
    private String readTips;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of this screen,
     * so repeated starts do not stack extra copies.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MdtMainActivityV2.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    class ApplyListAdapter extends BaseListAdapter {

        public ApplyListAdapter(Context context) {
            super(context);
        }

        public class ApplyViewHolder extends RecyclerView.ViewHolder {
            private ItemMdtSelectBinding binding;

            public ApplyViewHolder(ItemMdtSelectBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ItemMdtSelectBinding getBinding() {
                return binding;
            }
        }

        void openEditor(ProductDetailInfo productDetailInfo, View view) {
            MdtApplyEditorActivity.start(MdtMainActivityV2.this, productDetailInfo);
        }

        void openEditorFromDetail(ProductDetailInfo productDetailInfo, View view) {
            MdtApplyEditorActivity.start(MdtMainActivityV2.this, productDetailInfo);
        }

        void openWebPage(ProductDetailInfo productDetailInfo, View view) {
            MdtWebActivity.start(MdtMainActivityV2.this, productDetailInfo.getId());
        }

        final void openWebView(ProductDetailInfo productDetailInfo, View view) {
            MdtWebActivity.start(MdtMainActivityV2.this, productDetailInfo.getId());
        }

        public ApplyViewHolder createApplyHolder(ViewGroup parent, int viewType) {
            ItemMdtSelectBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.item_mdt_select, parent, false);
            return new ApplyViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ApplyViewHolder) holder, position);
        }

        /**
         * Listeners are set again on every bind because holders are recycled. Each lambda captures
         * the product for this position, not for the row that first used the holder.
         */
        public void bindItem(ApplyViewHolder holder, final int position) {
            ProductDetailInfo product = (ProductDetailInfo) getItem(position);
            holder.getBinding().setProductDetailInfo(product);

            // Products with source 2 and all others wire the two clickable views differently
            if (product.getProductSource() == 2) {
                holder.getBinding().rootLayout.setOnClickListener(view -> openWebPage(product, view));
                holder.getBinding().applyButton.setOnClickListener(view -> openEditorFromDetail(product, view));
            } else {
                holder.getBinding().rootLayout.setOnClickListener(view -> openEditor(product, view));
                holder.getBinding().applyButton.setOnClickListener(view -> openWebView(product, view));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createApplyHolder(parent, viewType);
        }

    }

    void openUntreated(UserInfo userInfo) {
        MdtUntreatedActivity.start(this);
    }

    void openApplyRecord(UserInfo info) {
        MdtApplyRecordActivity.start(this);
    }


    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
        // Pull-to-refresh reloads only the product list. The role queries and the unread badge are
        // refreshed in onResume instead.
        mRefreshLayout.setOnRefreshListener(() -> loadMdtList());
        mRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        adapter = new ApplyListAdapter(this);
        mMDtRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        mMDtRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mMDtRecyclerView.setHasFixedSize(false);
        mMDtRecyclerView.setAdapter(adapter);

    }

    /**
     * The arguments 9L and 4 are fixed. The second argument to loadGenericData is always null
     * here.
     */
    final void loadMdtList() {
        ((MdtApplyListPresenter) getPresenter()).loadGenericData(
                apiService.getApplyProductList(9L, 4),
                null
        );
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The spinner is stopped before the items are replaced. A null or empty list goes straight to
     * the adapter.
     */
    @Override
    public void onSuccess(String message, List<ProductDetailInfo> data) {
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        adapter.setItems(data);
    }

    @Override
    public void onError(String message) {
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showRoleError(String message) {
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showUserRoles(String message, List<UserRoleInfo> userRoleInfos) {
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        requestMdtByRoles(userRoleInfos);

    }

    /**
     * Sends one request per recognised role, so the same role list can produce up to three
     * responses. Roles other than 52, 53 and 54 send nothing.
     */
    void requestMdtByRoles(List<UserRoleInfo> userRoleInfos) {
        // This single param instance is shared across the loop. Each branch overwrites mdtRole and
        // mdtFlowStateId just before its own call.
        MdtListGetParam param = new MdtListGetParam();
        param.setFlag(0);
        // Asks for page 0 with up to 1000 entries, so anything beyond the first 1000 is not
        // counted.
        param.setNum(1000);
        param.setPage(0);

        for (UserRoleInfo info : userRoleInfos) {
            if (info.getUserRole() == 52) {
                param.setMdtRole(1);
                param.setMdtFlowStateId(4);
                ((MdtApplyListPresenter) getPresenter()).loadMdtList(param, 52);
            } else if (info.getUserRole() == 53) {
                param.setMdtRole(2);
                param.setMdtFlowStateId(5);
                ((MdtApplyListPresenter) getPresenter()).loadMdtList(param, 53);
            } else if (info.getUserRole() == 54) {
                param.setMdtRole(3);
                param.setMdtFlowStateId(6);
                ((MdtApplyListPresenter) getPresenter()).loadMdtList(param, 54);
            }
        }

    }

    @Override
    public void showMdtError(String msg) {
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        ToastUtils.showToast(this,msg);
    }

    /**
     * Called once per role response, so ids accumulate across calls. An id is counted only if
     * readTips lacks it, and it is then appended so a later response does not count it again.
     * Example: readTips "3," and ids 3 and 5 give markCount +1 and readTips "3,5,".
     */
    @Override
    public void showMdtApplies(String msg, List<MdtApplyInformation> list) {
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, false);
        if (list != null && list.size() != 0) {
            for (MdtApplyInformation info : list) {
                if (!untreatedIds.contains(info.getId()))
                    untreatedIds = untreatedIds + info.getId() + ",";
                if (!readTips.contains(info.getId())) {
                    markCount++;
                    readTips = readTips + info.getId() + ",";
                }
            }

            // The badge is only shown here, never hidden. Only onUntreatedClick hides it and
            // resets markCount.
            if (markCount != 0) {
                markText.setText(markCount + "");
                markText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFinish() {
        SwipeRefreshHelper.postRefreshing(mRefreshLayout, true);
    }

    protected MdtTeamView<List<ProductDetailInfo>> getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdt_main_v2);
        preferences = getSharedPreferences("readtips_document", Context.MODE_PRIVATE);
        // This must run before any role query is sent. showMdtApplies calls readTips.contains, so
        // readTips cannot be null by then.
        readTips = preferences.getString("readTips", "");
        initViews();
        loadMdtList();
        ((MdtApplyListPresenter) getPresenter()).loadUserRoles();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.customer_service_menu, menu);
        return true;
    }

    @OnClick(R.id.mdt_apply_record)
    public void onMdtApplyRecordClick(View v) {
        AccountHelper.doNeedLoginFunction(this, accountManager, userInfo -> openApplyRecord(userInfo));
    }

    /**
     * Runs on the main thread because refreshRedSpot changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMdtApplyStatePush(ReloadEvent event) {
        refreshRedSpot();
    }

    @OnClick(R.id.banner_image_view)
    public void onMdtBannerClick(View v) {
        MdtIntroActivity.start(this);
    }

    /**
     * setCompoundDrawables draws the drawable with its current bounds, unlike the
     * WithIntrinsicBounds variant. Without setBounds the icon would have empty bounds and not
     * appear.
     */
    private void refreshRedSpot() {
        if (repository.hasApplies()) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.red_spot_shape);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tipsTextView.setCompoundDrawables(null, null, drawable, null);

        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_arrow_turn_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tipsTextView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case R.id.customer_service:
                CallPhoneDialog.newBuilder(this).show();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the roles are reloaded, so the list holds only ids from the responses
        // that follow this resume.
        untreatedIds = "";
        ((MdtApplyListPresenter) getPresenter()).loadUserRoles();
    }

    @OnClick(R.id.untreated_layout)
    public void onUntreatedClick(View v) {
        // Everything currently untreated is marked as read. readTips is replaced rather than
        // merged, so older read ids that are no longer untreated are dropped.
        readTips = untreatedIds;
        // commit() writes synchronously, so the read set is stored before the next screen opens.
        preferences.edit().putString("readTips", untreatedIds).commit();
        markCount = 0;
        markText.setVisibility(View.GONE);
        AccountHelper.doNeedLoginFunction(this, accountManager, userInfo -> openUntreated(userInfo));
    }



}
