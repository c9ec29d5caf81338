/*
 * Searches the ICD-10 disease list for one body part and disease type and shows the entries that
 * match a keyword. search first tries the list cached in icd10List and falls back to a server
 * request. The first non-empty list wins, and a server list is cached for later searches. Matching
 * items are filtered by containsKeyword and gathered into one list that reaches the view on the
 * main thread. apiService injection and setDiseaseModels must come before search; subscription
 * tracks the running search so that a new search or onStop can cancel it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pelnerio.common.util.StringUtils;
import com.pelnerio.doctor.database.DiseaseBodyModel;
import com.pelnerio.doctor.database.DiseaseTypeModel;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.core.RestfulView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;

import java.util.List;

public class Icd10ListPresenter extends BasePresenter<RestfulView<List<MetaInfoICD10>>> {

    private DiseaseBodyModel diseaseBody;
    private DiseaseTypeModel diseaseType;
    ApiService apiService;
    private Context context;
    /**
     * Cache written by StoreIcd10ListAction from the server result; it stays null until the first
     * fetch, and NonEmptyListFilter treats null as empty.
     */
    private List<MetaInfoICD10> icd10List;
    private rx.Subscription subscription;

    public Icd10ListPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    // An empty keyword matches everything; otherwise the name or its initials must contain it
    private boolean containsKeyword(MetaInfoICD10 item, String keyword) {
        String diseaseName = item.getDiseaseName();
        if (TextUtils.isEmpty(keyword)) {
            return true;
        }
        if (TextUtils.isEmpty(diseaseName)) {
            return false;
        }
        if (diseaseName.contains(keyword)) {
            return true;
        }
        // A keyword made of letters can also match the name's pinyin initials, with the keyword
        // lower-cased first; for example "AB" is looked for as "ab" in the initials string.
        if (StringUtils.isAlphabetic(keyword)) {
            String pinyinInitials = StringUtils.toPinyinInitials(diseaseName);
            return !TextUtils.isEmpty(pinyinInitials) && pinyinInitials.contains(keyword.toLowerCase());
        }
        // Reached by a keyword that is neither in the name nor alphabetic, such as one with
        // digits.
        return false;
    }

    /**
     * Boxed wrapper that takes the keyword first and the item second, the order DiseaseNameFilter
     * calls it with.
     */
    Boolean matchesKeyword(String keyword, MetaInfoICD10 item) {
        return containsKeyword(item, keyword);
    }

    /**
     * Clears subscription first to mark that no search is running, then delivers the list with an
     * empty message.
     */
    final void showIcd10List(List<MetaInfoICD10> data) {
        subscription = null;
        if (getView() != null) {
            getView().onSuccess("", data);
        }
    }

    /**
     * Null and empty both count as empty, so a cache that was never filled makes first() move on
     * to the server request.
     */
    static Boolean isNonEmpty(List<MetaInfoICD10> data) {
        return data != null && data.size() > 0;
    }

    final void setIcd10List(List<MetaInfoICD10> result) {
        this.icd10List = result;
    }

    final void onCompleted() {
        if (getView() != null) {
            getView().onFinish();
        }
    }

    /**
     * Wraps the current cache, which may be null, in a one-item Observable; because search reaches
     * it through Observable.defer, the cache is read at subscription time, not when the chain is
     * built.
     */
    final rx.Observable getIcd10List() {
        return rx.Observable.just((Object) icd10List);
    }

    /**
     * Logs the failure, clears subscription and turns the throwable into a user message with the
     * application context before showing it.
     */
    void showError(Throwable throwable) {
        Log.e("tess", "查询失败!", throwable);
        subscription = null;
        String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
        if (getView() != null) {
            getView().onError(message);
        }
    }


    public void setDiseaseModels(DiseaseBodyModel data, DiseaseTypeModel intentData) {
        this.diseaseBody = data;
        this.diseaseType = intentData;
    }

    /**
     * Cancels any earlier search still running, so only the latest keyword's result reaches the
     * view.
     */
    public void search(String nameLike) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // concat subscribes to the server request only after the cached list has gone by without a
        // match: first() takes a non-empty cache and stops there. If both lists are empty, first()
        // fails and showError runs. The ids from diseaseBody and diseaseType are read here when
        // the chain is built, so setDiseaseModels must be called beforehand.
        subscription = rx.Observable
                //加载本地数据
                .concat(rx.Observable.defer(LoadIcd10ListCallable.create(this)), apiService.getIcd10List(diseaseBody.getId(), diseaseType.getId())
                        .flatMap(Icd10ResponseFunc.getInstance())
                        //加载数据后原始数据
                        .doOnNext(StoreIcd10ListAction.create(this))).subscribeOn(rx.schedulers.Schedulers.io())
                .first(NonEmptyListFilter.getInstance())
                .flatMap(ListToObservableFunc.getInstance())
                .filter(DiseaseNameFilter.create(this, nameLike))
                .toList()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(CompleteLoadingAction.create(this))
                .subscribe(ShowIcd10ListAction.create(this), ShowIcd10ErrorAction.create(this));
    }

    /**
     * Cancels a search still in flight before the base class stops.
     */
    @Override
    public void onStop() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onStop();
    }
}
