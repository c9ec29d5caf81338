/*
 * Shows a MdtDetailInfo passed in through the fragment arguments by binding it to the layout. Its
 * two buttons open the upload screen or the patient's medical book for that order. The detail is
 * read in onCreate, bound in onViewCreated and replaced whenever updateDetail receives new data.
 * On every resume after the first, refreshDetail asks the presenter to load the order again, so
 * changes made on the upload screen show up. showDialog and showRefreshing do nothing, and
 * selectItem and updateTitle only show their text as a toast.
 */
package com.pelnerio.doctor.controller.mdt;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.medical.MedicalBookActivity;
import com.pelnerio.doctor.databinding.FragmentMdtApplyDetailBinding;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.MdtDetailPresenter;
import com.pelnerio.doctor.mvp.view.MdtDetailView;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;

/**
 * The detail of one MDT application (patient, diagnosis, goal, price, payment): "upload" opens the
 * upload screen for the order's data, "medical book" the patient's records. Coming back to it
 * reloads the detail.
 */
public class MdtApplyDetailFragment extends MvpBaseFragment implements MdtDetailView {

    private FragmentMdtApplyDetailBinding binding;
    private MdtDetailInfo detailInfo;
    /**
     * False until the first onResume, so the initial display uses the argument data instead of
     * starting a reload.
     */
    private boolean shown;

    public static MdtApplyDetailFragment newInstance(MdtDetailInfo mdtDetailInfo) {
        MdtApplyDetailFragment fragment = new MdtApplyDetailFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable argument so the system can recreate the fragment with the same
        // data.
        args.putParcelable("mdtDetailInfo", mdtDetailInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initComponent(FragmentInjector fragmentComponent) {
        fragmentComponent.injectMdtApplyDetailFragment(this);
    }

    @Override
    protected MvpView createPresenter() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments detailInfo stays null, which disables both buttons and the reload on
        // resume.
        if (getArguments() != null) {
            detailInfo = getArguments().getParcelable("mdtDetailInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mdt_apply_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setMdtDetailInfo(detailInfo);
        binding.uploadButton.setOnClickListener(MdtApplyDetailClickListener.create(this));
        binding.medicalBookButton.setOnClickListener(MdtApplyDetailSecondClickListener.create(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume shows the detail given; later ones (back from upload) reload it.
        if (shown && detailInfo != null) {
            refreshDetail();
        }
        shown = true;
    }

    /**
     * Attached to the upload button through MdtApplyDetailClickListener; it opens the upload
     * screen for the held order id.
     */
    void onEditClick(View view) {
        if (detailInfo != null) {
            MdtUploadDataDetailActivity.start(getActivity(), detailInfo.getOrderId());
        }
    }

    /**
     * Attached to the medical book button through MdtApplyDetailSecondClickListener; it opens the
     * records of the order's patient.
     */
    void onSecondClick(View view) {
        if (detailInfo != null) {
            MedicalBookActivity.start(getActivity(), detailInfo.getPatientSimpleInfo());
        }
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void showRefreshing() {
    }

    @Override
    public void updateDetail(MdtDetailInfo info) {
        // A null result keeps the current detail and binding rather than blanking the screen.
        if (info != null) {
            detailInfo = info;
            binding.setMdtDetailInfo(info);
        }
    }

    @Override
    public void selectItem(String tag) {
        ToastUtils.showToast(getContext(), tag);
    }

    /**
     * Reloads by the order id of the detail currently held. onResume calls it only when detailInfo
     * is non-null, since the id is read from it.
     */
    @Override
    public void refreshDetail() {
        ((MdtDetailPresenter) getPresenter()).loadDetail(detailInfo.getOrderId());
    }

    @Override
    public void updateTitle(String title) {
        ToastUtils.showToast(getContext(), title);
    }
}
