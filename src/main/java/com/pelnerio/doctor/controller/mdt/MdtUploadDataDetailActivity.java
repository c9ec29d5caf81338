/*
 * Shows the upload checklist for one MDT order: a fixed list of items read from assets, each
 * marked once the server detail for the order reports it as uploaded. onCreate reads orderId from
 * the intent, builds the views and asks the presenter to load the detail. The presenter answers
 * through updateDetail or updateTitle, and swipe-to-refresh repeats the load. Tapping an item's
 * upload view, once detail is loaded, opens AddMedicalActivity with request code 1001, and that
 * result becomes an upload call. selectItem shows a retry dialog that resends the last result,
 * with detailInfo and uploadEmrInfo as the state these steps share.
 */
package com.pelnerio.doctor.controller.mdt;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.controller.medical.AddMedicalActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.MdtDetailPresenter;
import com.pelnerio.doctor.mvp.view.MdtDetailView;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.restful.model.MdtEmrInfo;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MdtUploadDataDetailActivity extends MvpBaseActivity implements MdtDetailView {
    
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    
    @BindView(R.id.patient_name_text_view)
    TextView patientNameTextView;
    
    @BindView(R.id.mdt_name_text_view)
    TextView mdtName;
    
    @BindView(R.id.upload_data_list)
    RecyclerView uploadMdtDataList;
    
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    
    private MdtDateDetailAdapter adapter;
    
    private String orderId;
    
    /**
     * Holds the last detail passed to updateDetail and may be null. Item clicks, the retry dialog
     * and the upload after a result all wait for it to be non-null.
     */
    private MdtDetailInfo detailInfo;
    
    /**
     * Holds the item from the latest AddMedicalActivity result, with its picture URLs filled in;
     * retryUpload resends this same object.
     */
    private MdtEmrInfo uploadEmrInfo;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_mdt_data_detail);
        
        Intent intent = getIntent();
        // This is null if the activity was started without the "orderId" extra that start() adds;
        // it is passed unchanged to every load.
        orderId = intent.getStringExtra("orderId");
        // Views are set up before the load is requested, so the presenter's callbacks find the
        // bound fields and the adapter in place.
        initViews();
        ((MdtDetailPresenter) getPresenter()).loadDetail(orderId);
    }
    
    public static void start(Activity activity, String orderId) {
        Intent intent = new Intent(activity, MdtUploadDataDetailActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }
    
    private void initViews() {
        // Binding must happen first, because every later line here uses a bound field.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new MdtDateDetailAdapter(this);
        // The checklist comes from assets, not the server, and is filled before the adapter is
        // attached to the list.
        adapter.setItems(readLocalDataList());
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.shape_divider);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(divider, true);
        uploadMdtDataList.addItemDecoration(itemDecoration);
        uploadMdtDataList.setLayoutManager(layoutManager);
        uploadMdtDataList.setHasFixedSize(false);
        uploadMdtDataList.setAdapter(adapter);
        // A pull runs the same load as onCreate; updateDetail or updateTitle clears the spinner.
        refreshLayout.setOnRefreshListener(this::requestDetail);
    }
    
    // Reads the list of MDT items to upload from the bundled assets; null if it cannot be read.
    private List<MdtEmrInfo> readLocalDataList() {
        InputStream is = null;
        List<MdtEmrInfo> dataList = null;
        try {
            is = getAssets().open("mdt/MdtUploadDataList.json");
            InputStreamReader reader = new InputStreamReader(is);
            // The anonymous TypeToken subclass keeps the List<MdtEmrInfo> element type for Gson at
            // runtime, which List.class alone would lose.
            Type type = new com.google.gson.reflect.TypeToken<List<MdtEmrInfo>>(){}.getType();
            dataList = GsonCreator.getGson().fromJson(reader, type);
            // The finally block still closes the stream before this return completes.
            return dataList;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        
        return dataList;
    }
    
    @OnClick(R.id.return_mdt_home_button)
    void returnMdtHome() {
        // Opens the MDT home screen and finishes this one, so pressing back does not return here.
        MdtMainActivityV2.start(this);
        finish();
    }
    
    private void showDetail(MdtDetailInfo detail) {
        // A null detail leaves the current upload marks unchanged.
        if (detail != null) {
            List<MdtEmrInfo> emrInfos = detail.getMdtEmrInfoList();
            adapter.markUploaded(emrInfos);
        }
    }
    
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }
    
    @Override
    public void updateDetail(MdtDetailInfo detailInfo) {
        // Stops the spinner on every result, including a null detail.
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        // Assign this before showDetail. markUploaded's notifyDataSetChanged rebinds the rows, and
        // bindItem attaches upload click listeners only while detailInfo is non-null.
        this.detailInfo = detailInfo;
        showDetail(detailInfo);
        // The name and title update only when patient info is present; otherwise the previous text
        // stays.
        if (this.detailInfo != null && this.detailInfo.getPatientSimpleInfo() != null) {
            patientNameTextView.setText(this.detailInfo.getPatientSimpleInfo().getTrueName());
            mdtName.setText(this.detailInfo.getOrderTitle());
        }
    }
    
    @Override
    public void updateTitle(String toastTips) {
        // Ends the spinner and shows the presenter's text as a toast.
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        ToastUtils.showToast(this, toastTips);
    }
    
    protected MdtDetailView getMvpView() {
        return this;
    }
    
    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }
    
    @Override
    public void showDialog() {
    }
    
    @Override
    public void showRefreshing() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, true);
    }
    
    /**
     * Target of the swipe listener; it runs the same load as refreshDetail.
     */
    final void requestDetail() {
        ((MdtDetailPresenter) getPresenter()).loadDetail(orderId);
    }
    
    @Override
    public void selectItem(String articleList) {
        // Without loaded detail there is no apply id to retry against, so no dialog appears.
        if (detailInfo != null) {
            CustomDialog.builder(this).setIconMessage("上传失败")
                .setLeftButton("重试", this::retryUpload)
                .setRightButton("放弃", MdtUploadDataDetailActivity::dismissDialog)
                .show();
        }
    }
    
    @Override
    public void refreshDetail() {
        ((MdtDetailPresenter) getPresenter()).loadDetail(orderId);
    }
    
    /**
     * Static with the dialog-callback signature so it can be passed as a method reference for the
     * give-up button.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    
    final void retryUpload(DialogInterface dialog, int which) {
        // Sends uploadEmrInfo from the latest result again with the current apply id, which
        // assumes an earlier onActivityResult has set it.
        dialog.dismiss();
        ((MdtDetailPresenter) getPresenter()).uploadEmr(detailInfo.getProductApplyId(), uploadEmrInfo);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code openAddMedical passes, so results from other requests are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            // Expects non-null data carrying an "uploadMdtMedicalInfo" extra, because
            // uploadEmrInfo is used below without a null check.
            List<MedicalPicInfo> picInfoList = data.getParcelableArrayListExtra("uploadImageUrls");
            uploadEmrInfo = data.getParcelableExtra("uploadMdtMedicalInfo");
            List<String> picUrlList = new ArrayList<>();
            // A null list gives an empty URL list, and null entries are skipped. For example,
            // entries [a, null, b] give two URLs.
            if (picInfoList != null) {
                for (MedicalPicInfo picInfo : picInfoList) {
                    if (picInfo != null) {
                        picUrlList.add(picInfo.getPicUrl());
                    }
                }
            }
            uploadEmrInfo.setPicFileUrl(picUrlList);
            
            // Without loaded detail the item is kept in uploadEmrInfo but not sent.
            if (detailInfo != null) {
                ((MdtDetailPresenter) getPresenter()).uploadEmr(detailInfo.getProductApplyId(), uploadEmrInfo);
            }
        }
    }
    
    /**
     * Non-static so rows can read the activity's detailInfo and start activities from it.
     */
    class MdtDateDetailAdapter extends BaseListAdapter {
        
        public MdtDateDetailAdapter(Context context) {
            super(context);
        }
        
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }
        
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }
        
        public void bindItem(ItemHolder holder, int position) {
            MdtEmrInfo mdtEmrInfo = (MdtEmrInfo) getItem(position);
            holder.mdtMedicalType.setText(mdtEmrInfo.getMdtItemName());
            // INVISIBLE rather than GONE keeps the row layout the same whether or not the mark is
            // shown.
            holder.uploadSuccessMark.setVisibility(mdtEmrInfo.isUpload() ? View.VISIBLE : View.INVISIBLE);
            // Rows bound before detail arrives get no listener; markUploaded's
            // notifyDataSetChanged rebinds them once detailInfo is set.
            if (detailInfo != null) {
                holder.uploadMedical.setOnClickListener(v -> openAddMedical(mdtEmrInfo, v));
            }
        }
        
        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = getInflater();
            View view = inflater.inflate(R.layout.item_mdt_upload_data, parent, false);
            return new ItemHolder(view);
        }
        
        class ItemHolder extends RecyclerView.ViewHolder {
            
            @BindView(R.id.mdt_medical_type_text_view)
            TextView mdtMedicalType;
            
            @BindView(R.id.upload_success_state)
            ImageView uploadSuccessMark;
            
            @BindView(R.id.upload_text_view)
            TextView uploadMedical;
            
            public ItemHolder(View itemView) {
                super(itemView);
                // Binds this row's fields from its own item view rather than from the activity.
                ButterKnife.bind(this, itemView);
            }
        }
        
        // Flags each listed item as uploaded when it appears in the given list.
        public void markUploaded(List<MdtEmrInfo> emrInfos) {
            // emrInfos must be non-null, and each match uses contains, so it depends on
            // MdtEmrInfo's equals. Items missing from the server list are reset to not uploaded,
            // so a refresh can clear marks as well as set them.
            int itemCount = getItemCount();
            for (int i = 0; i < itemCount; ++i) {
                MdtEmrInfo emrInfo = (MdtEmrInfo) getItem(i);
                emrInfo.setUpload(emrInfos.contains(emrInfo));
            }
            // A full refresh redraws every row's mark and, now that detail is set, its click
            // listener.
            notifyDataSetChanged();
        }
        
        void openAddMedical(MdtEmrInfo emrInfo, View v) {
            // detailInfo is non-null here because listeners are attached only after it loads.
            // Request code 1001 routes the result to onActivityResult.
            AddMedicalActivity.startWithMdtEmrForResult(MdtUploadDataDetailActivity.this,
                detailInfo.getPatientSimpleInfo(), emrInfo, 1001);
        }
        
    }
    
}
