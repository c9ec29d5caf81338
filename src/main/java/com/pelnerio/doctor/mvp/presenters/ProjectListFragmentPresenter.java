/*
 * Presenter that requests the project list for the doctor profile id held by the account manager,
 * passing fixed paging and product values to ApiService.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.ProjectListFragmentView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.UserInfo;

import javax.inject.Inject;

public class ProjectListFragmentPresenter extends MvpBasePresenter<ProjectListFragmentView> {
    @Inject ApiService mApiService;
    @Inject DoctorAccountManger mDoctorAccountManger;

    /**
     * Holds the application context, not the caller's, so the presenter does not keep an activity
     * alive.
     */
    private Context mContext;

    @Inject public ProjectListFragmentPresenter(Context context) {
        mContext = context.getApplicationContext();
    }

    public void getData() {
        UserInfo userInfo = mDoctorAccountManger.getUserInfo();
        // Without UserInfo nothing is requested; with it, getDoctorProfile() must not be null.
        if (userInfo != null) {
            long doctorID = userInfo.getDoctorProfile().getId();
            // These five values are fixed here rather than taken from arguments.
            int pageNumber = 1;
            int productId = 1;
            int businessTypeId = 1;
            int pageIndex = 0;
            int pageSize = 0;
            mApiService.getProjectInfoList(doctorID, pageNumber, productId, businessTypeId, pageIndex, pageSize);

            // TODO: 缺少内容、SubscribeOn的位置。
        }
    }
}
