/*
 * Shows one patient's memo list. The patient arrives as a parcelable extra set by start, and
 * initView binds the views, sets up a vertical list with dividers and pull-to-refresh, then fills
 * the adapter. Demo patients are filled from the injected local repository and get no add, edit or
 * delete. Other patients' remarks come through the presenter, which answers through the
 * PatientRemarkView callbacks. Deleting runs from the row icon to a confirm dialog, then
 * deleteRemark, then showEmpty, which reloads the list.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.DateUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.RemarkPresenter;
import com.pelnerio.doctor.mvp.view.PatientRemarkView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.model.PatientRemark;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

import javax.inject.Inject;

public class NoteDetailListActivity extends MvpBaseActivity implements PatientRemarkView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.note_detail_recycler_view)
    RecyclerView noteDetailListRecyclerView;
    /**
     * Supplies the fixed remarks shown for a demo patient. It is filled through
     * inject(ActivityComponent), not by ButterKnife.
     */
    @Inject
    DemoDataRepository demoRemarkProvider;

    /**
     * Read once from the intent in onCreate. Every presenter call uses its id, and its demo flag
     * decides whether adding, editing and deleting are offered.
     */
    private PatientSimpleInfo patientInfo;

    private NoteDetailAdapter adapter;

    /**
     * Set true by a pull-to-refresh and cleared by showRemarks or showMessage. hideProgress reads
     * it to decide whether the pull spinner stays visible.
     */
    private boolean isRefreshing;

    /**
     * Shown by showProgress and closed by showMessage, showRemarks, hideProgress and showEmpty.
     */
    @Inject
    LoadingDialog loadingDialog;

    public static void start(Activity activity, PatientSimpleInfo patientInfo) {
        Intent intent = new Intent(activity, NoteDetailListActivity.class);
        // The key must match the one onCreate reads back with getParcelableExtra.
        intent.putExtra("patientInfo", patientInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_detail_list);
        // Must be read before initView, which needs it for the title and to choose between demo
        // and presenter data.
        patientInfo = getIntent().getParcelableExtra("patientInfo");
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.patient_add_operate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add:
                // Demo patients get a notice dialog whose single button only dismisses it. Others
                // open EditNoteActivity with a null remark, whereas a row click passes the tapped
                // remark.
                if (patientInfo.isDemo()) {
                    CustomDialog.builder(this).setMessage("示例数据不能进行添加操作")
                            .setSingleButton("我知道了", NoteDetailListActivity::dismissDialogOnClick).show();
                } else {
                    EditNoteActivity.start(this, patientInfo, null);
                }
                break;
        }

        // Every item, add included, is still passed on to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate. Demo data is never
        // reloaded here.
        if (!patientInfo.isDemo()) {
            ((RemarkPresenter) getPresenter()).loadRemarks(patientInfo.getId());
        }
    }

    private void showDeleteConfirmDialog(final PatientRemark remark) {
        // The message names the remark by its formatted creation time. The left button only
        // dismisses the dialog, and the right one goes through deleteRemark.
        CustomDialog.builder(this).setMessage("确定删除\"" + DateUtils.formatDateTime(remark.getCreateTime()) + "\"添加的备注吗？")
                .setLeftButton("取消", NoteDetailListActivity::dismissDialogOnCancel)
                .setRightButton("确定", (dialog, which) -> deleteRemark(remark, dialog, which))
                .show();
    }

    /**
     * Sends the delete for this patient id and remark id, then closes the dialog. The list is
     * reloaded later in showEmpty, not here.
     */
    final void deleteRemark(PatientRemark remark, DialogInterface dialog, int which) {
        ((RemarkPresenter) getPresenter()).deleteRemark(patientInfo.getId(), remark.getRemarkId());
        dialog.dismiss();
    }

    static void dismissDialogOnClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void dismissDialogOnCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void initView() {
        // Must run before any view is touched, because toolbar, refreshLayout and the recycler
        // view are null until they are bound.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        // A null patient gives an empty title here instead of failing.
        setTitle(patientInfo == null ? "" : patientInfo.getTrueName() + "的备忘录");
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(this::refreshNotes);
        noteDetailListRecyclerView.setHasFixedSize(false);
        noteDetailListRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        noteDetailListRecyclerView.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        adapter = new NoteDetailAdapter(this);
        noteDetailListRecyclerView.setAdapter(adapter);

        // Demo patients get the repository's remarks directly, with no presenter call. Any other
        // patient is queried through the presenter.
        if (patientInfo != null && patientInfo.isDemo()) {
            adapter.setItems(demoRemarkProvider.getPatientRemarks());
        } else {
            ((RemarkPresenter) getPresenter()).queryRemarks(patientInfo.getId());
        }
    }

    // Demo data is local, so a pull-to-refresh only stops the indicator.
    final void refreshNotes() {
        if (patientInfo != null && !patientInfo.isDemo()) {
            // Set before the request so that hideProgress, if it is called while the request runs,
            // keeps the spinner showing.
            isRefreshing = true;
            ((RemarkPresenter) getPresenter()).loadRemarks(patientInfo.getId());
        } else if (patientInfo != null && patientInfo.isDemo()) {
            SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        }
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void showMessage(String msg) {
        // Both errors and results end a refresh by resetting the flag, the spinner and the loading
        // dialog.
        isRefreshing = false;
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        loadingDialog.dismiss();
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showRemarks(List<PatientRemark> list) {
        isRefreshing = false;
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        loadingDialog.dismiss();
        adapter.setItems(list);
    }

    @Override
    public void updateTitle(String title) {
        ToastUtils.showToast(this, title);
    }

    @Override
    public void updateRemarks(List<PatientRemark> list) {
        // Unlike showRemarks, this leaves the spinner, the flag and the loading dialog as they
        // are.
        adapter.setItems(list);
    }

    protected PatientRemarkView getMvpView() {
        return this;
    }

    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    @Override
    public void hideProgress() {
        // Example: after a pull isRefreshing is true, so the spinner is posted as still refreshing
        // and only the dialog closes. Without a pull the spinner is turned off.
        SwipeRefreshHelper.postRefreshing(refreshLayout, isRefreshing);
        loadingDialog.dismiss();
    }

    @Override
    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
        // Toasts that the deletion succeeded, then reloads the remarks for the same patient.
        ToastUtils.showToast(this, "删除成功");
        ((RemarkPresenter) getPresenter()).loadRemarks(patientInfo.getId());
    }

    /**
     * Inner rather than static, so that rows can read patientInfo and open the activity's confirm
     * dialog and editor.
     */
    class NoteDetailAdapter extends BaseListAdapter {

        public NoteDetailAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public NoteItemHolder createItemHolder(ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
            // parent's layout params still apply.
            return new NoteItemHolder(getInflater().inflate(R.layout.item_patient_note, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindNoteItem((NoteItemHolder) holder, position);
        }

        public void bindNoteItem(NoteItemHolder holder, int position) {
            // The cast requires the adapter's list to hold only PatientRemark items. A null item
            // leaves the holder's views as they were.
            PatientRemark remark = (PatientRemark) getItem(position);
            if (remark != null) {
                holder.noteItemContent.setText(remark.getRemark());
                holder.noteItemData.setText(DateUtils.formatDateTime(remark.getCreateTime()));
                // Demo rows get no click listeners, so they can be neither edited nor deleted.
                if (!patientInfo.isDemo()) {
                    holder.deleteNoteItem.setOnClickListener(v -> onDeleteClick(remark, v));
                    holder.itemView.setOnClickListener(v -> openEditNote(remark, v));
                }
            }
        }

        void openEditNote(PatientRemark remark, View v) {
            EditNoteActivity.start(NoteDetailListActivity.this, patientInfo, remark);
        }

        void onDeleteClick(PatientRemark remark, View v) {
            showDeleteConfirmDialog(remark);
        }

        class NoteItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.note_item_content_text_view)
            TextView noteItemContent;

            @BindView(R.id.note_item_date_text_view)
            TextView noteItemData;

            @BindView(R.id.delete_image_view)
            ImageView deleteNoteItem;

            public NoteItemHolder(View itemView) {
                super(itemView);
                // Binding in the constructor resolves the holder's three views once, not on every
                // bindNoteItem.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
