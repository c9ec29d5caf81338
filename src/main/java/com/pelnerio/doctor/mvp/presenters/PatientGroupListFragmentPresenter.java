/*
 * Loads patient groups, and the patients in each group, for a view. Data is read from the local
 * database and shown first, then refreshed from the API. A network refresh rewrites the database
 * tables and posts an EventBus event. This presenter receives that event itself and re-reads the
 * database, so the view is only updated from stored rows. One shared subscription field tracks the
 * refresh in flight, so starting any refresh cancels the previous one, whether it was a group
 * refresh or a patient refresh.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBDeletePatientEvent;
import com.pelnerio.doctor.event.DBGroupPatientListChangedEvent;
import com.pelnerio.doctor.event.DBPatientGroupListChangedEvent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.PatientGroupListFragmentView;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.been.GroupPatientInfo_Table;
import com.pelnerio.doctor.restful.model.PatientGroup;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class PatientGroupListFragmentPresenter extends MvpBasePresenter<PatientGroupListFragmentView> {

    /**
     * Used both as the page size sent to the API and as the divisor when working out the next page
     * from the stored row count, so both change together.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    ApiService mApiService;

    @Inject
    DoctorAccountManger mDoctorAccountManger;

    @Inject
    DemoDataProvider mDemoDataProvider;

    private Context mContext;

    /**
     * Holds the single in-flight network refresh. Each refresh path unsubscribes it before
     * starting and clears it in both its success and error callbacks.
     */
    private Subscription mRefreshSubscription;

    @Inject
    public PatientGroupListFragmentPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is needed for the onEventMainThread handlers below to run. It must stay
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling here stops the refresh callbacks from running after the presenter is torn
        // down.
        if (mRefreshSubscription != null) {
            mRefreshSubscription.unsubscribe();
            mRefreshSubscription = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * When logged in, cached groups are shown at once and a network refresh follows. Otherwise
     * only the single demo group is shown, and nothing is read from the database.
     */
    public void initData() {
        if (mDoctorAccountManger.isLogin()) {
            getGroupListFromDB();
            refreshGroupList();
        } else {
            Observable.defer(() -> Observable.just(mDemoDataProvider.getPatientGroup()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(patientGroup -> {
                        List<PatientGroup> list = new ArrayList<>();
                        list.add(patientGroup);
                        if (getView() != null) {
                            getView().onGroupListChanged(list);
                        }
                    }, throwable -> throwable.printStackTrace());

        }
    }

    /**
     * Posted at the end of a successful group refresh, so the view is rebuilt from the rows just
     * saved.
     */
    public void onEventMainThread(DBPatientGroupListChangedEvent event) {
        getGroupListFromDB();
    }

    /**
     * A patient deletion triggers a full network refresh of the group list rather than a local
     * re-read.
     */
    public void onEventMainThread(DBDeletePatientEvent event) {
        refreshGroupList();

    }

    /**
     * Reloads only the group named in the event, which refreshPatientInfo sets to the group it
     * just saved.
     */
    public void onEventMainThread(DBGroupPatientListChangedEvent event) {
        getPatientByGroupFromDB(event.getPatientGroup());
    }

    // region 病人分组相关

    private void getGroupListFromDB() {
        // The query runs on the database executor, and the view callback runs on the main thread.
        // The view is checked for null because it may be detached by the time the result arrives.
        Observable.defer(() ->
                Observable.just(new Select()
                        .from(PatientGroup.class)
                        .queryList())
        )
                .subscribeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .map(patientGroups -> {
                    // The demo group is always appended after the stored groups. For example, with
                    // two groups in the table, the view receives three entries.
                    PatientGroup demoPatientGroup = mDemoDataProvider.getPatientGroup();
                    patientGroups.add(demoPatientGroup);
                    return patientGroups;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (getView() != null) {
                        getView().onGroupListChanged(list);
                    }
                });
    }

    /**
     * Reads the patients stored for one group by matching their group id. The result is passed to
     * the view together with that group.
     */
    private void getPatientByGroupFromDB(PatientGroup patientGroup) {
        Observable.defer(() ->
                Observable.just(new Select()
                        .from(GroupPatientInfo.class)
                        .where(GroupPatientInfo_Table.groupId.eq(patientGroup.getId()))
                        .queryList())
        )
                .subscribeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (getView() != null) {
                        getView().onPatientListChanged(patientGroup, list);
                    }
                });
    }

    public void refreshGroupList() {
        if (mRefreshSubscription != null) {
            mRefreshSubscription.unsubscribe();
            mRefreshSubscription = null;
        }
        // Flow: doctor id, then the API group call with a fixed second argument of 1, then
        // processorResult to unwrap the response. The save runs on the database executor, and the
        // result is delivered on the main thread.
        mRefreshSubscription = mDoctorAccountManger.getDoctorIdObserver()
                .subscribeOn(Schedulers.io())
                .flatMap(doctorId -> mApiService.getPatientGroup(doctorId, 1))
                .flatMap(o -> RestfulResponseUtils.processorResult(o))
                .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .flatMap(o -> saveGroupList(o))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    if (getView() != null) {
                        getView().onRefreshSuccess();
                    }
                    // Cleared before the event is posted, so the field no longer points at this
                    // finished refresh.
                    mRefreshSubscription = null;
                    EventBus.getDefault().post(new DBPatientGroupListChangedEvent());
                }, throwable -> {
                    if (getView() != null) {
                        getView().onRefreshFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                    }
                    mRefreshSubscription = null;
                });
    }

    /**
     * Replaces the whole group table with the server list. A null or empty list leaves the table
     * empty.
     */
    final Observable<Boolean> saveGroupList(List<PatientGroup> list) {
        return Observable.create(subscriber -> {
            // Deleting first means groups missing from the server response do not remain stored.
            Delete.tables(PatientGroup.class);
            if (list != null && !list.isEmpty()) {
                for (PatientGroup patientGroup : list) {
                    patientGroup.save();
                }
            }
            // A single true is emitted, which drives the success callback in refreshGroupList.
            subscriber.onNext(true);
        });
    }

    // endregion

    // region 分组下的患者相关

    public void initPatientListByGroup(PatientGroup patientGroup) {
        // 如果是demo数据
        if (patientGroup.isDemo()) {
            // Demo groups have no server data. Any running refresh is cancelled so its result
            // cannot overwrite the demo patient shown here.
            if (mRefreshSubscription != null) {
                mRefreshSubscription.unsubscribe();
                mRefreshSubscription = null;
            }
            List<GroupPatientInfo> list = new ArrayList<>();
            list.add(mDemoDataProvider.getGroupPatientInfo());
            if (getView() != null) {
                getView().onPatientListChanged(patientGroup, list);
            }
        } else {
            // Stored patients are shown first, then the first page is requested again from the
            // server.
            getPatientByGroupFromDB(patientGroup);
            refreshPatientInfo(patientGroup, RefreshDirection.New);
        }
    }

    /**
     * RefreshDirection.New reloads from the first page and replaces the stored patients.
     * RefreshDirection.Old requests the page after those already stored and appends to them.
     */
    public void refreshPatientInfo(PatientGroup patientGroup, RefreshDirection refreshDirection) {
        if (mRefreshSubscription != null) {
            mRefreshSubscription.unsubscribe();
            mRefreshSubscription = null;
        }
        // The page number is computed on the database executor because it counts stored rows. The
        // API call, with a fixed 0 argument and a page size of PAGE_SIZE, runs on io. Saving goes
        // back to the database executor.
        mRefreshSubscription = mDoctorAccountManger.getDoctorIdObserver()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .flatMap(doctorId -> getGetPatientListByGroupParam(doctorId, patientGroup, refreshDirection))
                .observeOn(Schedulers.io())
                .flatMap(param -> mApiService.getPatientListByGroup(param.doctorId, param.groupId, 0, param.page, PAGE_SIZE))
                .flatMap(o -> RestfulResponseUtils.processorResult(o))
                .map(o -> o.getDataList())
                .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .flatMap(groupPatientInfos -> savePatientList(patientGroup, refreshDirection, groupPatientInfos))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    if (getView() != null) {
                        getView().onRefreshSuccess();
                    }
                    // Triggers getPatientByGroupFromDB for this group, so the view shows the
                    // freshly saved rows.
                    EventBus.getDefault().post(new DBGroupPatientListChangedEvent(patientGroup));
                    mRefreshSubscription = null;
                }, throwable -> {
                    Log.i("morn", "刷新患者列表失败", throwable);
                    if (getView() != null) {
                        getView().onRefreshFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                    }
                    mRefreshSubscription = null;
                });
    }

    /**
     * Runs on the database executor. It emits true once the rows are written.
     */
    private Observable<Boolean> savePatientList(PatientGroup patientGroup, RefreshDirection refreshDirection, List<GroupPatientInfo> list) {
        return Observable.create(subscriber -> {
            // Only a New refresh clears the group's existing patients. An Old refresh keeps them
            // and adds the new page.
            if (RefreshDirection.New == refreshDirection) {
                new Delete()
                        .from(GroupPatientInfo.class)
                        .where(GroupPatientInfo_Table.groupId.eq(patientGroup.getId()))
                        .execute();
            }

            if (list != null && !list.isEmpty()) {
                for (GroupPatientInfo temp : list) {
                    // Each row is stamped with the requesting group's id before saving, so the
                    // group-id queries in this class find it.
                    temp.setGroupId(patientGroup.getId());
                    temp.save();
                }
            }

            subscriber.onNext(true);
        });
    }

    /**
     * Builds the request parameters. The page is 0 for New. For Old it is the stored count divided
     * by PAGE_SIZE, rounded up.
     */
    private Observable<GetPatientListByGroupParam> getGetPatientListByGroupParam(long doctorId,
                                                                                 PatientGroup patientGroup,
                                                                                 RefreshDirection refreshDirection) {
        return Observable.create(subscriber -> {
            int page = 0;
            if (RefreshDirection.Old == refreshDirection) {
                long count = new Select()
                        .from(GroupPatientInfo.class)
                        .where(GroupPatientInfo_Table.groupId.eq(patientGroup.getId()))
                        .queryList()
                        .size();
                // Worked example: 40 stored rows gives 40 / 20 = 2 with remainder 0, so the page
                // is 2. 45 stored rows gives 2 with remainder 5, so the page is 3.
                page = (int) (count / PAGE_SIZE);
                int temp = (int) (count % PAGE_SIZE);
                if (temp == 0) {
                    page = page;
                } else {
                    page = page + 1;
                }
            }

            GetPatientListByGroupParam param = new GetPatientListByGroupParam();
            param.doctorId = doctorId;
            param.groupId = patientGroup.getId();
            param.page = page;
            subscriber.onNext(param);
        });
    }

    /**
     * Carries doctor id, group id and page from the parameter step to the API call. Its private
     * constructor means only the enclosing presenter creates it.
     */
    static class GetPatientListByGroupParam {
        long doctorId;
        long groupId;
        int page;

        private GetPatientListByGroupParam() {}
    }

    //endregion
}
