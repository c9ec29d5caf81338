/*
 * Presenter that keeps patient groups and each group's patients in a local database, refreshes
 * them from the server and reports results to its view. Refresh calls fetch from the API on the io
 * scheduler, write to the database on the database executor, then post an EventBus event; this
 * presenter receives its own events and re-reads the database to update the view, so the view is
 * fed from stored rows, not straight from the network. One field, mRefreshSubscription, is shared
 * by group and patient refreshes, so starting either cancels the other, and while it is live the
 * patient list is reported as Loading. onCreate must run before events can arrive, and init sets
 * the select mode that decides whether the demo group is shown.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBDeletePatientEvent;
import com.pelnerio.doctor.event.DBGroupPatientListChangedEvent;
import com.pelnerio.doctor.event.DBPatientGroupListChangedEvent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.PatientGroupListFragmentViewV3;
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

public class PatientGroupListFragmentPresenterV3 extends MvpBasePresenter<PatientGroupListFragmentViewV3> {

    /**
     * Rows per server page; also used to judge whether more pages exist and which page to ask for
     * next.
     */
    private static final int PAGE_SIZE = 20;
    @Inject
    ApiService          mApiService;
    @Inject
    DemoDataProvider    mDemoDataProvider;
    @Inject
    DoctorAccountManger mDoctorAccountManger;
    /**
     * The refresh in flight, group or patient; nulled on success, failure or cancel, so a live
     * value means a refresh is still running.
     */
    Subscription        mRefreshSubscription;
    private Context mContext;
    /**
     * When true, the demo group is left out of the list read from the database.
     */
    private boolean isSelectMode;

    @Inject
    public PatientGroupListFragmentPresenterV3(Context context) {
        // Only the application context is kept, and it is used to turn errors into messages; the
        // passed context itself is not stored.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets the onEventMainThread handlers below run, including for events this
        // presenter posts after saving refreshed data.
        EventBus.getDefault()
                .register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault()
                .unregister(this);
        super.onDestroy();
    }

    /**
     * Unsubscribing stops the chain before its success or failure callbacks run; nulling the field
     * makes getPatientByGroupFromDB stop reporting Loading.
     */
    public void cancelRefresh() {
        if (mRefreshSubscription != null) {
            mRefreshSubscription.unsubscribe();
            mRefreshSubscription = null;
        }
    }

    /**
     * Call before getGroupListFromDB for the mode to take effect; until then the flag is false and
     * the demo group is appended.
     */
    public void init(boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
    }

    public void getGroupListFromDB() {
        // defer runs the query at subscription time on the database scheduler rather than on the
        // calling thread.
        Observable.defer(() -> Observable.just(new Select().from(PatientGroup.class)
                                                           .queryList()))
                  .subscribeOn(DatabaseExecutorFactory.getSchedulers())
                  .map(patientGroups -> {
                      if (!isSelectMode) {
                          // The demo group is added to the end of the list returned by the query,
                          // after all stored groups.
                          patientGroups.add(mDemoDataProvider.getPatientGroup());
                      }
                      return patientGroups;
                  })
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(patientGroups -> {
                      // The view may have been detached by the time results reach the main thread,
                      // so each view call is guarded.
                      if (getView() != null) {
                          getView().onGroupListChanged(patientGroups);
                      }
                  });
    }

    public void refreshGroupList() {
        // Any running refresh, including a patient refresh, is cancelled so only one result
        // reaches the view.
        cancelRefresh();
        // Doctor id, then page 1 of groups from the API, then processorResult unwraps the response
        // or turns it into an error, then the list is saved on the database executor before the
        // result moves to the main thread.
        mRefreshSubscription = mDoctorAccountManger.getDoctorIdObserver()
                                                   .subscribeOn(Schedulers.io())
                                                   .flatMap(doctorId -> mApiService.getPatientGroup(doctorId, 1))
                                                   .flatMap(RestfulResponseUtils::processorResult)
                                                   .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                                                   .flatMap((patientGroupList) -> saveGroupList(patientGroupList))
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .doOnSubscribe(() -> {
                                                       if (getView() != null) {
                                                           getView().onRefreshGroupListStart();
                                                       }
                                                   })
                                                   .subscribe(patientGroupList -> {
                                                       // Cleared before posting the event so the reload it
                                                       // triggers does not see a running refresh.
                                                       mRefreshSubscription = null;
                                                       if (getView() != null) {
                                                           getView().onRefreshGroupListSuccess();
                                                       }
                                                       // The view is refreshed through this event: the
                                                       // handler below re-reads the saved groups from the
                                                       // database.
                                                       EventBus.getDefault()
                                                               .post(new DBPatientGroupListChangedEvent());
                                                   }, throwable -> {
                                                       mRefreshSubscription = null;
                                                       if (getView() != null) {
                                                           getView().onRefreshGroupListFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                                       }
                                                   });
    }

    /**
     * Replaces the stored groups wholesale and emits true once all rows are written.
     */
    final Observable<Boolean> saveGroupList(List<PatientGroup> patientGroups) {
        return Observable.create(subscriber -> {
            // 清空重来
            Delete.tables(PatientGroup.class);
            // A null or empty server list leaves the group table empty after the delete above.
            if (patientGroups != null && !patientGroups.isEmpty()) {
                for (PatientGroup patientGroup : patientGroups) {
                    patientGroup.save();
                }
            }
            subscriber.onNext(true);
        });
    }

    public void getPatientByGroupFromDB(PatientGroup patientGroup) {
        Observable<List<GroupPatientInfo>> observable;
        // The demo group has no stored rows, so its single demo patient is wrapped in a one-item
        // list instead.
        if (patientGroup.isDemo()) {
            observable = Observable.defer(() -> Observable.just(mDemoDataProvider.getGroupPatientInfo()))
                                   .subscribeOn(Schedulers.io())
                                   .map(groupPatientInfo -> {
                                       List<GroupPatientInfo> groupPatientInfoList = new ArrayList<GroupPatientInfo>();
                                       groupPatientInfoList.add(groupPatientInfo);
                                       return groupPatientInfoList;
                                   });
        } else {
            observable = Observable.defer(() -> Observable.just(new Select().from(GroupPatientInfo.class)
                                                                            .where(GroupPatientInfo_Table.groupId.eq(patientGroup.getId()))
                                                                            .queryList()))
                                   .subscribeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()));
        }

        observable.observeOn(AndroidSchedulers.mainThread())
                  .subscribe(patientInfo -> {
                      if (getView() != null) {
                          int itemCount = patientInfo.size();
                          // A full final page suggests more on the server: 40 rows gives true, 25
                          // gives false, and 0 gives false because it is below PAGE_SIZE.
                          boolean hasMoreItem = itemCount >= PAGE_SIZE && (itemCount % PAGE_SIZE == 0);
                          PatientGroupListFragmentV3.LoadingState loadingState;
                          // A running refresh outranks HasMore, so the view shows Loading until
                          // that refresh clears the field.
                          if (mRefreshSubscription != null && !mRefreshSubscription.isUnsubscribed()) {
                              loadingState = PatientGroupListFragmentV3.LoadingState.Loading;
                          } else if (hasMoreItem) {
                              loadingState = PatientGroupListFragmentV3.LoadingState.HasMore;
                          } else {
                              loadingState = PatientGroupListFragmentV3.LoadingState.None;
                          }
                          getView().onPatientListChanged(patientGroup, patientInfo, loadingState);
                      }
                  });
    }

    public void refreshPatientInfo(PatientGroup patientGroup, RefreshDirection direction) {
        // Cancelling happens before the demo check, so asking to refresh the demo group still
        // stops any running refresh.
        cancelRefresh();

        // 不需要请求服务器中的Demo数据
        if (patientGroup.isDemo()) {
            // Returning here means no start, success or failure callback reaches the view for the
            // demo group.
            return;
        }

        // The page number is worked out on the database executor from stored rows, the API call
        // runs on io, and the returned page's data list is saved on the database executor before
        // the main thread is notified.
        mRefreshSubscription = mDoctorAccountManger.getDoctorIdObserver()
                                                   .subscribeOn(Schedulers.io())
                                                   .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                                                   .flatMap(doctorId -> {
                                                       return getGetPatientListByGroupParam(doctorId, patientGroup, direction);
                                                   })
                                                   .observeOn(Schedulers.io())
                                                   .flatMap(getPatientListByGroupParam -> mApiService.getPatientListByGroup(getPatientListByGroupParam.doctorId,
                                                                                                                            getPatientListByGroupParam.groupId,
                                                                                                                            0,
                                                                                                                            getPatientListByGroupParam.page,
                                                                                                                            PAGE_SIZE))
                                                   .flatMap(RestfulResponseUtils::processorResult)
                                                   .map(pageInfo -> pageInfo.getDataList())
                                                   .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                                                   .flatMap(groupPatientInfoList -> savePatientList(patientGroup, direction, groupPatientInfoList))
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .doOnSubscribe(() -> {
                                                       // As in refreshGroupList, this runs synchronously
                                                       // during subscribe on the caller's thread.
                                                       if (getView() != null) {
                                                           getView().onRefreshPatientGroupListStart();
                                                       }
                                                   })
                                                   .subscribe(aBoolean -> {
                                                       // Cleared first so the reload triggered by the event
                                                       // reports HasMore or None instead of Loading.
                                                       mRefreshSubscription = null;
                                                       if (getView() != null) {
                                                           getView().onRefreshPatientGroupListSuccess();
                                                       }
                                                       EventBus.getDefault()
                                                               .post(new DBGroupPatientListChangedEvent(patientGroup));
                                                   }, throwable -> {
                                                       mRefreshSubscription = null;
                                                       if (getView() != null) {
                                                           getView().onRefreshPatientGroupListFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                                       }
                                                   });
    }

    /**
     * For RefreshDirection.New the group's rows are replaced; for any other direction the new page
     * is added to the rows already stored.
     */
    private Observable<Boolean> savePatientList(PatientGroup patientGroup, RefreshDirection direction, List<GroupPatientInfo> groupPatientInfoList) {
        return Observable.create(subscriber -> {
            if (RefreshDirection.New == direction) {
                // 清空重来
                new Delete().from(GroupPatientInfo.class)
                            .where(GroupPatientInfo_Table.groupId.eq(patientGroup.getId()))
                            .execute();
            }

            if (groupPatientInfoList != null && !groupPatientInfoList.isEmpty()) {
                for (GroupPatientInfo temp : groupPatientInfoList) {
                    // Stamping the group id is what lets getPatientByGroupFromDB and the page
                    // count below find these rows.
                    temp.setGroupId(patientGroup.getId());
                    temp.save();
                }
            }
            subscriber.onNext(true);
        });
    }

    /**
     * Builds the request parameters; New always asks for page 0, Old asks for the page after the
     * rows already stored.
     */
    private Observable<GetPatientListByGroupParam> getGetPatientListByGroupParam(long doctorId, PatientGroup patientGroup, RefreshDirection direction) {
        return Observable.create(subscriber -> {
            int pageIndex = 0;
            if (RefreshDirection.Old == direction) {
                List<GroupPatientInfo> groupPatientInfoList = new Select().from(GroupPatientInfo.class)
                                                                          .where(GroupPatientInfo_Table.groupId.eq(patientGroup.getId()))
                                                                          .queryList();
                int itemCount = groupPatientInfoList.size();
                long page = itemCount / PAGE_SIZE;
                int mod_item = (int) (itemCount % PAGE_SIZE);
                // Rounds up: 40 stored rows gives page 2, 45 gives 3, and 0 gives 0.
                pageIndex = mod_item == 0 ? (int) page : (int) page + 1;
            }
            GetPatientListByGroupParam temp = new GetPatientListByGroupParam();
            temp.doctorId = doctorId;
            temp.groupId = patientGroup.getId();
            temp.page = pageIndex;
            subscriber.onNext(temp);
        });
    }

    /**
     * Posted after refreshGroupList saves, so the group list is re-read from the database.
     */
    public void onEventMainThread(DBPatientGroupListChangedEvent event) {
        getGroupListFromDB();
    }

    /**
     * Posted after refreshPatientInfo saves; reloads only the group named in the event.
     */
    public void onEventMainThread(DBGroupPatientListChangedEvent event) {
        getPatientByGroupFromDB(event.getPatientGroup());
    }

    /**
     * A deleted patient triggers a server refresh of the groups, which also cancels any patient
     * refresh in progress.
     */
    public void onEventMainThread(DBDeletePatientEvent event) {
        refreshGroupList();
    }

    /**
     * Carries the doctor id, group id and page from the database step to the API call in
     * refreshPatientInfo.
     */
    static class GetPatientListByGroupParam {
        long doctorId;
        long groupId;
        int  page;

        private GetPatientListByGroupParam() {}
    }
}
