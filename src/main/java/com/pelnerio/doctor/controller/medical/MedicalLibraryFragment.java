/*
 * Lists patients in the medical library with pull-to-refresh, paging on scroll and an add-record
 * menu action, and serves as the list view for a PatientListPresenter2. Once the activity exists,
 * the fragment asks the presenter to load patients and then refresh for newer ones. The presenter
 * answers through showProgress, hideProgress, showError and showPatients, which drive the refresh
 * spinner and replace the adapter's items. Each row combines patient data with injected stores for
 * invalid-patient checks, unread new-record counts and push info. Tapping a row that has visible
 * records clears its new-record count, opens the record book and removes the row.
 */
package com.pelnerio.doctor.controller.medical;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.common.util.ResourceUri;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientListPresenter2;
import com.pelnerio.doctor.mvp.view.MedicalPatientListView;
import com.pelnerio.doctor.operate.UmengAnalytics;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.NewMedicalStore;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.model.IsVipState;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.ui.dialog.CustomDialog;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;
import com.pelnerio.doctor.utils.PhotoUriHelper;

import java.util.List;

public class MedicalLibraryFragment extends MvpBaseFragment implements MedicalPatientListView{

    @BindView(R.id.medical_library_list_recyclerview)
    RecyclerView medicalList;

    @BindView(R.id.refresh_swiperefreshlayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Filled by initComponent; the adapter uses it to decide whether a row shows the placeholder
     * avatar and the simple label.
     */
    @Inject
    DemoDataRepository patientChecker;
    /**
     * Holds per-patient counts of new records: rows read a count when they bind, and a row click
     * deletes it.
     */
    @Inject
    NewMedicalStore noticeManager;
    /**
     * Consulted only to choose which wording the new-record tip uses.
     */
    @Inject
    PatientRepository newPatientChecker;
    /**
     * Needed by the add-record menu action, which runs only after a login check.
     */
    @Inject
    DoctorAccountManger accountManager;

    private MedicalLibraryListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medical_library, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked for the fragment and the
        // add-record item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main_medical_library, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.take_photo:
                // The event is recorded before the login check, so every tap counts whether or not
                // openAddMedical is reached.
                UmengAnalytics.onEvent(getActivity(),"ListUploadbl");
                AccountHelper.doNeedLoginFunction(getActivity(), accountManager, userInfo -> openAddMedical(userInfo));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view fields are bound here, after inflation, and stay null until this call.
        ButterKnife.bind(this, view);

        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(() -> refreshNew());
        medicalList.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider), true));
        medicalList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Fixed size tells RecyclerView that item changes never resize the list itself, which lets
        // it skip full layout passes.
        medicalList.setHasFixedSize(true);
        medicalList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Worked example: with 20 items the threshold is 20 - 2 = 18, so older entries are
                // requested when row 18 or 19 is the last one visible and dy is positive.
                // Scrolling up gives a negative dy and never requests them.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // load older entries when scrolling down near the end of the list
                if (manager.findLastVisibleItemPosition() >= (manager.getItemCount() - 2) && dy > 0) {
                    ((PatientListPresenter2)MedicalLibraryFragment.this.getPresenter()).refresh(RefreshDirection.Old);
                }
            }
        });
        // listAdapter is set here, and onActivityCreated, which starts the loads that end in
        // showPatients, runs after this method.
        listAdapter = new MedicalLibraryListAdapter(getActivity());
        medicalList.setAdapter(listAdapter);
    }

    final void refreshNew(){
        ((PatientListPresenter2) getPresenter()).refresh(RefreshDirection.New);
    }

    /**
     * This only stops the refresh spinner.
     */
    @Override
    public void hideProgress() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
    }

    @Override
    public void showPatients(List<MedicalPatientInfo> newpatients) {
        listAdapter.setItems(newpatients);
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        // Fills the @Inject fields above, which stay null until this call runs.
        injector.injectMedicalLibraryFragment(this);
    }

    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // loadPatients is requested first, then a refresh for newer entries. Both casts assume the
        // presenter is a PatientListPresenter2.
        super.onActivityCreated(savedInstanceState);
        ((PatientListPresenter2) getPresenter()).loadPatients();
        ((PatientListPresenter2) getPresenter()).refresh(RefreshDirection.New);
    }

    @Override
    public void showError(String message) {
        // An error stops the spinner just as hideProgress does, then shows the message as a toast.
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        ToastUtils.showToast(getActivity(),message);
    }

    @Override
    public void showProgress() {
        // This starts the refresh spinner.
        SwipeRefreshHelper.postRefreshing(refreshLayout, true);
    }

    void openAddMedical(UserInfo userInfo) {
        // The user info from the login check is not used, and the add screen opens with no patient
        // preselected.
        AddMedicalActivity.startWithPatient(getActivity(), null);
    }
    protected MedicalPatientListView getMvpView() {
        return this;
    }


    /**
     * Row adapter over MedicalPatientInfo items; as an inner class it reads the fragment's
     * injected stores and strings directly.
     */
    public class MedicalLibraryListAdapter extends BaseListAdapter<MedicalPatientInfo, RecyclerView.ViewHolder> {

        public MedicalLibraryListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // For a null item every setter below is skipped, so a recycled holder keeps whatever
            // it showed last.
            PatientSimpleInfo patientInfo = getItem(position);
            if (patientInfo != null) {
                // Invalid patients get a bundled placeholder image instead of their own picture
                // URL.
                if (patientChecker.isInvalidPatient(patientInfo)) {
                    itemHolder.patientHeader.setImageURI(ResourceUri.getResourceUri(R.drawable.simple_header_icon));
                }else {
                    itemHolder.patientHeader.setImageURI(PhotoUriHelper.getPatientPictureUri(patientInfo.getUserPictureUrl()));
                }
                itemHolder.patientName.setText(patientInfo.getTrueName());
                // Concatenating with "" turns the count into text, so setText never treats it as a
                // resource id.
                itemHolder.medicalCount.setText("" + patientInfo.getMedicalRecordCount());
                itemHolder.patientDiagnosis.setText(patientInfo.getDiseaseTypeName());
                // Exactly one of the two flag icons shows: the usable one when the flag equals 1,
                // and the disabled one for any other value.
                itemHolder.wechatitemUsableImgV.setVisibility(patientInfo.getWeixinFlag() ==1?View.VISIBLE:View.GONE);
                itemHolder.wechatitemDisable_ImgV.setVisibility(patientInfo.getWeixinFlag() !=1?View.VISIBLE:View.GONE);
                // The sentinels -100 and -101 match none of the values checked below, so an empty
                // flag hides its icon. A non-numeric flag string makes Integer.parseInt throw.
                int id = -100;
                int ih_state = -101;
                if (!TextUtils.isEmpty(patientInfo.getOutPatientFlag())){
                    id = Integer.parseInt(patientInfo.getOutPatientFlag());
                }
                if (!TextUtils.isEmpty(patientInfo.getInhospitalState())){
                    ih_state = Integer.parseInt(patientInfo.getInhospitalState());
                }
                if (id == 1){
                    // 门诊病人
                    itemHolder.outpatientimgV.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.outpatientimgV.setVisibility(View.GONE);
                }
                if (ih_state == 0){
                    itemHolder.inhospitalimgV.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.inhospitalimgV.setVisibility(View.GONE);
                }
                // When both flags are set, the outpatient icon is hidden again so only the
                // in-hospital icon shows. Example: id 1 with ih_state 0 gives in-hospital VISIBLE
                // and outpatient GONE, while id 1 with ih_state 2 gives outpatient VISIBLE and
                // in-hospital GONE.
                if (id == 1 && ih_state == 0){
                    itemHolder.outpatientimgV.setVisibility(View.GONE);
                }

                IsVipState vipState = patientInfo.getIsVipState();
                // Each listed case sets the badge's visibility explicitly, so a recycled row never
                // keeps a previous badge for these states. A null state makes the switch throw.
                switch (vipState){
                    case trailVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_trial);
                        break;
                    case trailPastVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_trial_overdue);
                        break;
                    case normalVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_normal_374);
                        break;
                    case PastVip:
                        itemHolder.isvipV.setVisibility(View.VISIBLE);
                        itemHolder.isvipV.setImageResource(R.drawable.vip_disabble_374);
                        break;
                    case notVip:
                        itemHolder.isvipV.setVisibility(View.GONE);
                        break;
                }

                // A nonzero count shows the tip and fills its format argument, with one wording
                // when the patient has push info and another otherwise. A count of zero hides the
                // tip.
                long newCount = noticeManager.queryNewMedicalCount(patientInfo.getId());
                if (newCount != 0) {
                    itemHolder.addNewMedicalTips.setVisibility(View.VISIBLE);
                    if (newPatientChecker.hasPushInfo(patientInfo.getUserId())){
                        itemHolder.addNewMedicalTips.setText(getString(R.string.medical_new_patient_push_tips, newCount));
                    }else {
                        itemHolder.addNewMedicalTips.setText(getString(R.string.medical_push_tips, newCount));
                    }
                } else {
                    itemHolder.addNewMedicalTips.setVisibility(View.GONE);
                }
                // The same invalid-patient check that picked the placeholder avatar also decides
                // whether the simple label shows.
                if (patientChecker.isInvalidPatient(patientInfo)){
                    itemHolder.simple.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.simple.setVisibility(View.GONE);
                }
                // The bind-time position goes stale once a row above is removed, so the click
                // removes the row by its item.
                itemHolder.itemView.setOnClickListener(view -> onItemClick(patientInfo, position, view));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout, so viewType is not consulted.
            View view = getInflater().inflate(R.layout.item_medical_library_v2, parent, false);
            return new ItemHolder(view);
        }

        void onItemClick(PatientSimpleInfo patientInfo, int position, View view) {
            // The new-record count is deleted before the book opens, so the tip is gone if this
            // patient shows up again. The row is then removed by looking up its item in the
            // current list.
            if (patientInfo.isHasVisibleMedicalRecord()) {
              noticeManager.deleteNewMedical(patientInfo.getId());
                MedicalBookActivity.start(MedicalLibraryFragment.this.getActivity(), patientInfo);
                this.removeItem(getItems().indexOf(patientInfo));
            } else {
                // Patients without visible records only get a dialog with a single dismiss button,
                // and nothing is cleared or removed.
                CustomDialog.builder(MedicalLibraryFragment.this.getActivity())
                        .setIconMessage("该患者没有病历")
                        .setRightButton("知道了", (dialog, which) -> dialog.dismiss())
                        .show();
            }
        }

        /**
         * Holds a row's views, bound once from the row root in the constructor so onBindViewHolder
         * can set them without further lookups.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.patient_header)
            SimpleDraweeView patientHeader;
            @BindView(R.id.patient_name)
            TextView patientName;
            @BindView(R.id.patient_diagnosis)
            TextView patientDiagnosis;
            @BindView(R.id.simple_textview)
            TextView simple;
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
            @BindView(R.id.medical_count_text_view)
            TextView medicalCount;
            @BindView(R.id.medical_count_tip_textview)
            TextView addNewMedicalTips;

            public ItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
