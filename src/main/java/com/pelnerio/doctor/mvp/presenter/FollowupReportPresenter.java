/*
 * Sends a follow-up report request for the signed-in user to a given email address and reports the
 * outcome to a StringStatusView. Only one request runs at a time: the subscription field doubles
 * as an in-flight flag, set when the call starts and cleared again in onReportRequested and
 * showRequestError. The network call runs on the io scheduler and its result is observed on the
 * main thread.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.StringStatusView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.ApplyEmailInfo;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 随访报告命令发起
 */
public class FollowupReportPresenter extends BasePresenter<StringStatusView> {
	private Subscription subscription;
	private Context context;
	@Inject
	ApiService apiService;
	@Inject
    DoctorAccountManger accountManager;

	public FollowupReportPresenter(Context context) {
		this.context = context.getApplicationContext();
	}

	/**
	 * Does nothing while an earlier request is still pending, so a second call before either
	 * callback has cleared the field is dropped.
	 */
	public void requestFollowupReport(String email) {
		if (null == this.subscription) {
			final ApplyEmailInfo emailInfo = new ApplyEmailInfo();
			emailInfo.setUserId(accountManager.getUserId());
			emailInfo.setEmail(email);
			this.subscription = apiService.requestFollowupReport(emailInfo)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe(UnsubscribeAction.create(this))
					.flatMap(ProcessResponseFunc4.getInstance())
					.subscribe(PatientResponseAction.create(this), ProfileErrorAction2.create(this));
		}
	}

	void onReportRequested(RestfulResponse response) {
		if (null != getView()) {getView().showSuccess();}

		this.subscription = null;
	}

	final void showLoading() {
		if (null != getView()) {getView().showProgress();}
	}

	void showRequestError(Throwable throwable) {
		if (null != getView()) {
			getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(this.context, throwable));
		}

		this.subscription = null;
	}
}
