/*
 * Requests survival-rate statistics for the account's user id in the Doctor role and shows the
 * returned list in a SurvivalRateView. loadSurvivalRates builds the request parameters from that
 * user id and the optional disease types. It then runs one RxJava chain at a time, tracked in
 * subscription; onSuccess, onError and onStop clear that field so another load can start.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.SurvivalRateView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.PatientSurvivalRateParam;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 生存率统计
 */
public class SurvivalRatePresenter extends BasePresenter<SurvivalRateView> {

    public Subscription subscription;

    ApiService apiService;

    /**
     * Package-private; SurvivalRatePresenterInjector sets it together with apiService.
     */
    DoctorAccountManger accountManager;

    private Context context;

    public SurvivalRatePresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    private void onError(Throwable e) {
        Log.e("kdoe", "refresh error", e);

        String errorMessage = RestfulResponseUtils.getErrorMessageFromThrowable(context, e);

        if (getView() != null) {
            getView().showMessage(errorMessage);
        }
        subscription = null;
    }

    final void onSuccess(List list) {
        if (getView() != null) {
            getView().hideProgress();
            getView().showRates(list);
        }
        subscription = null;
    }

    final void showLoading() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    public void loadSurvivalRates(List<Integer> diagnosisList) {
        if (subscription == null) {
            // The user id is read at call time, so each load uses whichever account is current
            // then.
            long uid = accountManager.getUserId();
            PatientSurvivalRateParam param = new PatientSurvivalRateParam();
            param.setUserId(uid);
            param.setUserRole(UserRole.Doctor);
            param.setWantDiseaseType(1);

            // A null or empty list leaves the disease types unset on the parameter. For example,
            // loadSurvivalRates(new ArrayList<>()) sends the same request as passing null.
            if ((diagnosisList != null) && (diagnosisList.size() != 0)) {
                param.setDiseaseTypes(diagnosisList);
            }

            // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls
            // loadSurvivalRates. observeOn precedes flatMap, so processorResult runs on the main
            // thread.
            subscription = apiService.getSurvivalRatesStatistics(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap((response) -> RestfulResponseUtils.processorResult(response))
                    .doOnSubscribe(() -> showLoading())
                    .subscribe(model -> onSuccess(model), throwable -> onError(throwable));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
