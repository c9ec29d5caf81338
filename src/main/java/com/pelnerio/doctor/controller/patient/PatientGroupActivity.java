/*
 * Lets a doctor see and edit which groups one patient belongs to. start passes the patient in the
 * intent, and onCreate reads it and builds the views. The presenter is then asked for cached
 * groups once and for fresh ones on each resume, and its answers come back through the
 * PatientGroupView callbacks. Custom groups appear in a checkable list whose checked set is saved
 * through the presenter from the options menu. Disease-component groups appear in a read-only
 * list. The refreshing flag, set by requestRefresh and cleared by the update callbacks, tells
 * hideProgress whether to keep the swipe spinner.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.adapter.CheckableListAdapter;
import com.pelnerio.doctor.event.PatientGroupHolder;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientGroupPresenter;
import com.pelnerio.doctor.mvp.view.PatientGroupView;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientGroupActivity extends MvpBaseActivity implements PatientGroupView {
    @Inject
    LoadingDialog loadingDialog;   //项目的loading组件

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.custom_group_recycler_view)
    RecyclerView customGroupListRecyclerView;

    @BindView(R.id.disease_recycler_view)
    RecyclerView diagnosisListRecyclerView;  //以上都是 UI 的控制组件

    @BindView(R.id.diagnosis_tips)
    TextView diagnosisTips;

    private CheckableGroupAdapter customGroupAdapter;  //自定义分组的适配器
    private DiagnosisGroupAdapter diagnosisGroupAdapter;  //诊断分组的适配器

    /**
     * Null when the intent has no "patientInfo" extra; the cached load, resume load and refresh
     * are then skipped.
     */
    private PatientSimpleInfo patientInfo;

    /**
     * True from requestRefresh until updateGroups or updateTitle arrives; hideProgress copies it
     * into the swipe indicator.
     */
    private boolean refreshing;

    /**
     * 当前患者所在的分组
     */
    public static void start(Activity activity, PatientSimpleInfo patientInfo) {
        Intent intent = new Intent(activity, PatientGroupActivity.class);
        intent.putExtra("patientInfo", patientInfo);
        activity.startActivity(intent);
    }

    /**
     * 展示分组   疾病分组
     */
    private void showDiagnosisGroups(List<PatientGroup> groups) {
        // Null or empty input only hides the tips label and leaves the adapter's earlier rows in
        // place. Otherwise the tips show and only DiseaseComponent groups are kept: from three
        // groups where two are DiseaseComponent, two rows are shown, and zero matches still shows
        // the tips.
        if (groups == null || groups.size() == 0) { //没有分组
            diagnosisTips.setVisibility(View.GONE);
        } else { //有分组数据 展示
            List<PatientGroup> groupList = new ArrayList<>();
            diagnosisTips.setVisibility(View.VISIBLE);
            for (PatientGroup group : groups) {
                if (group.getGroupType() ==GroupType.DiseaseComponent) { //诊断组件
                    groupList.add(group);
                }
            }
            diagnosisGroupAdapter.setItems(groupList);
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // Binding needs the content view, so onCreate sets it before calling this.
        ButterKnife.bind(this); //绑定控件

        setSupportActionBar(toolbar);
        enableBackArrow();
        if (patientInfo != null && patientInfo.getTrueName() != null) {
            // The title falls back to a fixed text when the patient or the patient's name is
            // missing.
            setTitle(getString(R.string.patient_group_title, patientInfo.getTrueName()));  //xxx所在的组
        } else {
            setTitle("患者所在分组");
        }
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // Pull-to-refresh goes through PatientGroupRefreshListener, built from this activity.
        refreshLayout.setOnRefreshListener(PatientGroupRefreshListener.create(this));

        customGroupListRecyclerView.setHasFixedSize(false);  //自定义分组
        customGroupListRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        customGroupListRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        customGroupAdapter = new CheckableGroupAdapter(this);
        customGroupListRecyclerView.setAdapter(customGroupAdapter);

        diagnosisListRecyclerView.setHasFixedSize(false);
        diagnosisListRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        diagnosisListRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        diagnosisGroupAdapter = new DiagnosisGroupAdapter(this);
        diagnosisListRecyclerView.setAdapter(diagnosisGroupAdapter);

        // Cached groups are requested right away; onResume then requests a fresh load.
        if (patientInfo != null) {
            ((PatientGroupPresenter) getPresenterInstance()).loadCachedGroups(patientInfo.getId());
        }
    }

    private void saveGroupChanges() {
        // The group numbers of every checked custom group are sent together, so the presenter
        // receives the full checked set rather than a difference.
        List<String> groupIds = new ArrayList<>();

        for (PatientGroup group : customGroupAdapter.getSelectedItems()) {  //查询到所选的所有分组
            groupIds.add(group.getGroupNo());
        }

        ((PatientGroupPresenter) getPresenterInstance()).addPatientToGroups(patientInfo.getId(), groupIds);
    }

    final void requestRefresh() {
        if (patientInfo != null) {
            // Set before loading so that a hideProgress arriving before updateGroups keeps the
            // spinner shown.
            refreshing = true;
            ((PatientGroupPresenter) getPresenterInstance()).loadGroups(patientInfo.getId());
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showGroups(List<PatientGroup> allGroups, List<PatientGroup> patientGroups) {
        // Here patientGroups fill the checkable list, with false passed to setItemsAndMaybeClear,
        // and allGroups feed the disease list; updateGroups uses its two lists the other way
        // round.
        customGroupAdapter.setItemsAndMaybeClear(patientGroups, false);
        showDiagnosisGroups(allGroups);
    }

    @Override
    public void updateTitle(String patientName) {
        // Ends a refresh as updateGroups does, also closes the loading dialog, and shows the given
        // text as a toast.
        refreshing = false;
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        loadingDialog.dismiss();
        ToastUtils.showToast(this, patientName);
    }

    @Override
    public void updateGroups(List<PatientGroup> patientGroups, List<PatientGroup> allGroups) {
        refreshing = false;
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        // All groups become rows and the patient's own groups are marked checked; the disease list
        // is built from the patient's groups.
        customGroupAdapter.setItems(allGroups);
        customGroupAdapter.setSelectedItems(patientGroups);
        showDiagnosisGroups(patientGroups);
    }

    protected PatientGroupView getView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getView();
    }

    @Override
    public void hideProgress() {
        // Keeps the swipe spinner only while a refresh is pending; the loading dialog is closed
        // either way.
        SwipeRefreshHelper.postRefreshing(refreshLayout, refreshing);
        loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_group);

        // Read before initViews, which uses it for the title and the cached load.
        patientInfo = getIntent().getParcelableExtra("patientInfo");

        initViews();
    }

    @OnClick(R.id.create_group_view)
    void onCreateGroupClick() {
        CreateGroupFragment.newInstance().show(getSupportFragmentManager(), "CreateGroupFragment");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // The title of the first menu item is replaced in code after inflation.
        menu.getItem(0).setTitle("保存");
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomSuccess(PatientGroupHolder holder) {
        // A newly created group is added to the top of the custom list already checked, so the
        // next save includes it.
        customGroupAdapter.addGroup(holder.getPatientGroup());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.commit:
                saveGroupChanges();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onResume() {  //请求数据
        super.onResume();
        // Runs on every resume, including the first one, so a first start loads the cached groups
        // and then the fresh ones.
        if (patientInfo != null) {
            ((PatientGroupPresenter) getPresenterInstance()).loadGroups(patientInfo.getId());
        }
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
        // With nothing to show, the screen closes itself.
        finish();
    }

    class DiagnosisGroupAdapter extends BaseListAdapter<PatientGroup, RecyclerView.ViewHolder> {

        private Context context;

        public DiagnosisGroupAdapter(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * 绑定控件 返回 ItemHolder
         */
        public GroupOfPatientItem createItemHolder(ViewGroup parent, int viewType) {
            return new GroupOfPatientItem(getInflater().inflate(R.layout.item_patient_detail_group, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((GroupOfPatientItem) holder, position);  //绑定Item
        }

        public void bindItem(GroupOfPatientItem holder, int position) {
            PatientGroup group = getItem(position);
            // The check box is always hidden, because disease groups are listed here but not
            // chosen.
            holder.groupCheckBox.setVisibility(View.GONE);
            if (group != null) {
                // Name and patient count are filled into the patient_group_name_and_num format
                // string.
                holder.groupName.setText(context.getString(R.string.patient_group_name_and_num, group.getName(), group.getPatientNumber()));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }
    }

    class CheckableGroupAdapter extends CheckableListAdapter<PatientGroup, RecyclerView.ViewHolder> {

        private Context context;

        public CheckableGroupAdapter(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Flips the box and the adapter's selection together, so what is shown matches what
         * saveGroupChanges reads.
         */
        void toggleChecked(GroupOfPatientItem holder, PatientGroup item, View view) {
            final boolean checked = holder.groupCheckBox.isChecked();
            holder.groupCheckBox.setChecked(!checked);
            setSelected(item, !checked);
        }

        /**
         * 加入分组
         */
        private void addGroup(PatientGroup group) {
            // Inserting at 0 and calling notifyItemInserted(0) animates one new row instead of
            // rebinding the whole list.
            getItems().add(0, group);  //添加到0 处
            setSelected(group, true);  //将其选中
            notifyItemInserted(0);
        }

        public GroupOfPatientItem createItemHolder(ViewGroup parent, int viewType) {
            return new GroupOfPatientItem(getInflater().inflate(R.layout.item_patient_detail_group, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((GroupOfPatientItem) holder, position);
        }

        public void bindItem(GroupOfPatientItem holder, int position) {
            PatientGroup group = getItem(position);
            if (group != null) {
                // Check state and click listener are set again on every bind because holders are
                // recycled between groups.
                holder.groupCheckBox.setChecked(isSelected(group));
                holder.groupName.setText(context.getString(R.string.patient_group_name_and_num, group.getName(), group.getPatientNumber()));
                holder.itemView.setOnClickListener(PatientGroupItemClickListener.create(this, holder, group));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }
    }

    class GroupOfPatientItem extends RecyclerView.ViewHolder {
        @BindView(R.id.group_name)
        TextView groupName;

        @BindView(R.id.check_box)
        CheckBox groupCheckBox;

        public GroupOfPatientItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
