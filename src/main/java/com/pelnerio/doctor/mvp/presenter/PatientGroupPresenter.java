/*
 * Shows which groups a patient belongs to and adds the patient to groups. loadGroups zips two
 * network fetches, the patient's groups and the doctor's custom groups, into a GroupSnapshot, and
 * each fetch stores its result locally along the way; loadCachedGroups rebuilds the same snapshot
 * from that stored data. loadSubscription and addSubscription mark a load or an add in flight:
 * further calls are ignored until a result callback, an error callback or onStop sets the field
 * back to null. Callbacks run on the Android main thread and touch the view only while one is
 * attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientGroupView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.GsonCreator;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.AddPatientToMultiGroupParam;
import com.pelnerio.doctor.restful.model.GroupType;
import com.pelnerio.doctor.restful.model.PatientDetailCache;
import com.pelnerio.doctor.restful.model.PatientDetailCache_Table;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientGroup_Table;
import com.pelnerio.doctor.database.DatabaseScheduler;

import java.util.List;

public class PatientGroupPresenter extends BasePresenter<PatientGroupView> {

    /**
     * Non-null while an add request is running; addPatientToGroups ignores new calls until
     * onLoadComplete, showSaveError or onStop clears it.
     */
    private rx.Subscription addSubscription;
    /**
     * Non-null while a network load is running; loadGroups ignores new calls until onGroupsSaved,
     * showLoadError or onStop clears it.
     */
    private rx.Subscription loadSubscription;

    ApiService apiService;

    DoctorAccountManger accountManager;

    private Context context;

    public PatientGroupPresenter(Context context) {
        this.context = context;
    }

    public void loadGroups(long patientId) {
        // defer postpones building the two fetches until subscription. There is no subscribeOn
        // here because each fetch moves its own request to the io scheduler.
        if (loadSubscription == null) {
            loadSubscription = rx.Observable
                    .defer(GroupCacheFunc.create(this, patientId))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(HideLoadingAction2.create(this))
                    .subscribe(GroupsSavedAction.create(this), LoadErrorAction.create(this));
        }
    }

    /**
     * 添加到分组
     *
     * @param patientId  患者id
     * @param groupNoLit 分组id列表
     */
    public void addPatientToGroups(long patientId, List<String> groupNoLit) {
        // A second call while a request is pending is dropped, not queued, so its group list is
        // never sent.
        if (addSubscription == null) {
            AddPatientToMultiGroupParam param = new AddPatientToMultiGroupParam();
            param.setPatientId(patientId);
            param.setDoctorId(accountManager.getDoctorId());
            param.setGroupNos(groupNoLit);
            addSubscription =
                    apiService
                            .addPatientToMultiGroup(param)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .flatMap(ProcessResponseFunc.getInstance())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnSubscribe(ShowLoadingAction2.create(this))
                            .subscribe(GroupResponseAction.create(this), GroupErrorAction.create(this));
        }
    }


    public void updateGroups(List<PatientGroup> groups) {
        if (groups != null && groups.size() != 0) {
            for (PatientGroup patientGroup : groups) {
                // Deleting any row with the same groupNo and groupType before saving means that
                // storing the same group again leaves one row for it, not two.
                new com.raizlabs.android.dbflow.sql.language.Delete()
                        .from(PatientGroup.class)
                        .where(((com.raizlabs.android.dbflow.sql.language.property.Property) PatientGroup_Table.groupNo).eq((Object) patientGroup.getGroupNo()), PatientGroup_Table.groupType.eq(patientGroup.getGroupType()))
                        .execute();

                patientGroup.save();

            }
        }

    }

    public void saveGroupCache(List<PatientGroup> groups, long patientId) {
        // Every cache row of this patient is removed first, so the row saved below is the one that
        // querySingle in cacheObservable later reads back.
        new com.raizlabs.android.dbflow.sql.language.Delete()
                .from(PatientDetailCache.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{PatientDetailCache_Table.patientId.eq(patientId)})
                .execute();

        PatientDetailCache cache = new PatientDetailCache();
        cache.setPatientId(patientId);
        // The whole list is stored as a single JSON string; buildGroupSnapshot parses it back with
        // a TypeToken.
        cache.setPatientGroup(GsonCreator.getGson().toJson(groups));
        cache.save();
    }

    public rx.Observable<List<PatientGroup>> fetchGroupsOfPatient(long patientId) {
        // The processed response is written to this patient's cache entry through
        // GroupLoadedAction before map unwraps it into the plain list.
        return apiService
                .getGroupOfPatient(patientId, accountManager.getDoctorId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(ProcessGroupResponseFunc.getInstance())
                .doOnNext(GroupLoadedAction.create(this, patientId))
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(PatientGroupResultExtractor.getInstance());
    }

    void onGroupsLoaded(long patientId, RestfulResponse response) {
        List<PatientGroup> groups = (List<PatientGroup>) response.getResult();
        saveGroupCache(groups, patientId);
    }

    void showGroups(GroupSnapshot snapshot) {
        if (getView() != null) {
            getView().showGroups(snapshot.cachedGroups, snapshot.groups);
        }
    }

    void onLoadComplete(RestfulResponse response) {
        if (getView() != null) {
            getView().showEmpty();
        }
        addSubscription = null;
    }

    void showError(Throwable e) {
        if (getView() != null) {
            getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }
    }

    public rx.Observable<List<PatientGroup>> fetchCustomGroups() {
        // Custom groups are fetched per doctor id from accountManager, not per patient. Each
        // processed response replaces the matching local rows through ResponseGroupAction before
        // map unwraps it.
        return apiService.getPatientGroupByType(accountManager.getDoctorId(), GroupType.Custom.code())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .flatMap(ProcessCustomGroupResponseFunc.getInstance())
                .doOnNext(ResponseGroupAction.create(this))
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(ResultExtractor.getInstance());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing drops any pending result, and nulling the fields lets the next loadGroups
        // or addPatientToGroups start. The chain from loadCachedGroups is not tracked and keeps
        // running.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
        if (addSubscription != null) {
            addSubscription.unsubscribe();
            addSubscription = null;
        }
    }

    public void loadCachedGroups(long patientId) {
        // The returned subscription is not kept, so repeated calls run side by side and onStop
        // cannot cancel them.
        rx.Observable
                .defer(PatientCacheFunc.create(this, patientId))
                .subscribeOn(DatabaseScheduler.scheduler())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(SaveGroupsAction.create(this), ShowErrorAction.create(this));
    }

    final void showLoading() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    final void hideLoading() {
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    // pairs the cached entry of the patient with the stored custom groups, the list being emitted as one item
    final rx.Observable cacheObservable(long patientId) {
        // Observable.just runs both queries as soon as this method is called, which is why
        // loadCachedGroups wraps it in defer. Each source emits one item, so zip emits a single
        // snapshot.
        return rx.Observable.zip(rx.Observable.just(new com.raizlabs.android.dbflow.sql.language.Select()
                        .from(PatientDetailCache.class)
                        .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{PatientDetailCache_Table.patientId.eq(patientId)})
                        .querySingle()),
                rx.Observable.just(new com.raizlabs.android.dbflow.sql.language.Select()
                        .from(PatientGroup.class)
                        .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{PatientGroup_Table.groupType.eq(GroupType.Custom)})
                        .queryList()),
                PatientCacheCombiner.create(this));
    }

    final rx.Observable groupsObservable(long patientId) {
        // zip waits for one list from each fetch and emits one snapshot. If either fetch fails,
        // the other is unsubscribed and the error goes to LoadErrorAction.
        return rx.Observable.zip(fetchGroupsOfPatient(patientId),
                fetchCustomGroups(), GroupListMerger.getInstance());
    }

    final GroupSnapshot buildGroupSnapshot(PatientDetailCache cache, List<PatientGroup> cachedGroups) {
        GroupSnapshot snapshot = new GroupSnapshot();
        // The TypeToken keeps the element type that erasure would drop, so Gson builds
        // PatientGroup objects rather than generic maps.
        snapshot.cachedGroups = GsonCreator.getGson().fromJson(cache.getPatientGroup(), new TypeToken<List<PatientGroup>>() {
        }.getType());
        snapshot.groups = cachedGroups;
        return snapshot;
    }

    void onGroupsResponse(RestfulResponse response) {
        updateGroups((List<PatientGroup>) response.getResult());
    }

    void showLoadError(Throwable e) {
        if (getView() != null) {
            // Load failures go to the view title, not to showMessage, and free loadSubscription
            // for a retry.
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }
        loadSubscription = null;
    }

    void showSaveError(Throwable e) {
        if (getView() != null) {
            getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, e));
        }
        addSubscription = null;
    }

    void onGroupsSaved(GroupSnapshot snapshot) {
        if (getView() != null) {
            // Network results reach the view through updateGroups, while cached results from
            // loadCachedGroups go through showGroups; both pass cachedGroups (the patient's
            // groups) first.
            getView().updateGroups(snapshot.cachedGroups, snapshot.groups);
        }
        loadSubscription = null;
    }

    static GroupSnapshot snapshotOf(List<PatientGroup> allCachedGroups, List<PatientGroup> patientGroups) {
        GroupSnapshot snapshot = new GroupSnapshot();
        snapshot.cachedGroups = allCachedGroups;
        snapshot.groups = patientGroups;
        return snapshot;
    }

    /**
     * Plain holder that only snapshotOf and buildGroupSnapshot create, because its constructor is
     * private; callers read the fields directly.
     */
    static class GroupSnapshot {
        List<PatientGroup> groups;
        List<PatientGroup> cachedGroups;

        private GroupSnapshot() {
        }
    }
}
