package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;

import java.util.List;

/**
 * {@link com.pelnerio.doctor.controller.medical.MedicalLibraryFragment} ui 界面
 */
public interface MedicalLibraryFragmentView extends MvpView{
    /**
     * 刷新病历患者信息成功
     */
    void onRefreshMedicalPatientInfoSuccess();

    /**
     * 刷新病历患者信息失败
     */
    void onRefreshMedicalPatientInfoFailed(String message);

    /**
     * 开始刷新病历患者信息
     */
    void onRefreshMedicalPatientInfoStart();

    /**
     * 病历患者信息改变
     * @param medicalPatientInfoList 病历患者信息
     */
    void onMedicalPatientChanged(List<MedicalPatientInfo> medicalPatientInfoList);
}
