/*
 * Searches ICD-10 diagnosis entries for one disease body and disease type, filters them by keyword
 * against each disease name or its first-letter spelling, and reports the result to the attached
 * view. init must run before searchByKeyword, because the request reads both models' ids when it
 * is built. The first non-empty server list is cached in metaInfoICD10List and reused by later
 * searches, so only the filtering repeats. At most one search subscription is live; a new search
 * or onDestroy cancels it.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.pelnerio.common.util.StringUtils;
import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseTypeModel;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectDiagnoseActivityPresenter extends MvpBasePresenter<SimpleRestfulView<List<MetaInfoICD10>>> {
    private Context mContext;

    @Inject
    ApiService mApiService;

    private Subscription mSearchSubscription;

    private DiseaseBodyModel diseaseBodyModel;
    private DiseaseTypeModel diseaseTypeModel;

    private List<MetaInfoICD10> metaInfoICD10List;

    @Inject
    public SelectDiagnoseActivityPresenter(Context context) {
        // Keeping the application context means the presenter cannot hold an activity alive; it is
        // only used to build error messages.
        mContext = context.getApplicationContext();
    }


    public void init(DiseaseBodyModel diseaseBodyModel, DiseaseTypeModel diseaseTypeModel) {
        this.diseaseBodyModel = diseaseBodyModel;
        this.diseaseTypeModel = diseaseTypeModel;
    }

    /**
     * concat tries the cached list first, and defer reads the field at subscription time, not when
     * the chain is built. first takes the first non-null, non-empty list, so the network call is
     * only subscribed when the cache is null or empty; if the server also returns an empty list,
     * first emits an error that reaches the failure callback. The chosen list is then flattened,
     * filtered through handlerFilter, collected back into a list and delivered on the main thread.
     */
    public void searchByKeyword(@Nullable String keyword) {
        // Cancelling the previous search keeps an older result from arriving after a newer
        // keyword's result.
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        // Use the cached list if it is not empty, otherwise load it from the server
        mSearchSubscription = Observable.concat(
                Observable.defer(() -> Observable.just(metaInfoICD10List)),
                mApiService.getIcd10List(diseaseBodyModel.getId(), diseaseTypeModel.getId())
                        .flatMap((restfulResponse) -> RestfulResponseUtils.processorResult(restfulResponse))
                        .doOnNext(list -> metaInfoICD10List = list))

                .subscribeOn(Schedulers.io())
                .first(list -> list != null && list.size() > 0)
                .flatMap(list -> Observable.from(list))
                .filter(metaInfoICD10 -> handlerFilter(metaInfoICD10, keyword))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(()-> {
                    if (getView() != null) {
                        getView().onGetRequestStart();
                    }
                })
                .subscribe(list -> {
                    // Clearing the field means a later search or onDestroy does not try to
                    // unsubscribe a finished request.
                    mSearchSubscription = null;
                    if (getView() != null) {
                        getView().onGetRequestSuccess("", list);
                    }
                }, throwable -> {
                    Log.e("morn", "查询失败!", throwable);
                    mSearchSubscription = null;
                    // The throwable is turned into a user-facing message with the application
                    // context before it is handed to the view.
                    String errMsg = RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable);
                    if (getView() != null) {
                        getView().onGetRequestFailed(errMsg);
                    }
                });
    }

    /**
     * A null or empty keyword matches everything, and an empty name matches nothing. The name test
     * is case-sensitive, and only the spelling test lowercases the keyword. For example, keyword
     * "AB" fails against a name lacking "AB" unless StringUtils.isEnglish accepts it and
     * converterToFirstSpell(name) contains "ab".
     */
    private boolean handlerFilter(MetaInfoICD10 metaInfoICD10, String keyword) {
        String name = metaInfoICD10.getDiseaseName();
        if (TextUtils.isEmpty(keyword)) {
            return true;
        } else if (TextUtils.isEmpty(name)) {
            return false;
        } else if (name.contains(keyword)) {
            return true;
        } else if (StringUtils.isEnglish(keyword)) {
            String spellStr = StringUtils.converterToFirstSpell(name);
            if (TextUtils.isEmpty(spellStr)) {
                return false;
            } else {
                return spellStr.contains(keyword.toLowerCase());
            }
        } else {
            return false;
        }
    }


    /**
     * The pending request is stopped before the base teardown runs, so no callback fires for a
     * destroyed presenter.
     */
    @Override
    public void onDestroy() {
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
