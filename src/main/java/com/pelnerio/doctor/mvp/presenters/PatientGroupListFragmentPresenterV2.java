/*
 * Shows the doctor's patient groups and the patients in each group. Data is read from the local
 * DBFlow tables and refreshed from ApiService, and every result reaches the view on the main
 * thread. After a refresh saves to the database, an EventBus event is posted; this presenter
 * receives it and reloads from the tables, so displayed lists come from storage. Both refresh
 * paths share mRefreshSubscription, so starting one cancels the other. Demo data from
 * DemoDataProvider stands in for a logged-out user and for the demo group.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBDeletePatientEvent;
import com.pelnerio.doctor.event.DBGroupPatientListChangedEvent;
import com.pelnerio.doctor.event.DBPatientGroupListChangedEvent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.PatientGroupListFragmentViewV2;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.been.GroupPatientInfo_Table;
import com.pelnerio.doctor.restful.model.PageResult;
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
public class PatientGroupListFragmentPresenterV2 extends MvpBasePresenter<PatientGroupListFragmentViewV2> {
    /**
     * Serves both as the page size sent to the server and as the divisor for page numbers and the
     * more-pages flag.
     */
    private static final int PAGE_SIZE = 20;
    @Inject
    ApiService mApiService;

    @Inject
    DemoDataProvider mDemoDataProvider;

    @Inject
    DoctorAccountManger mDoctorAccountManger;

    /**
     * Holds the one in-flight refresh for both refresh methods; it is null when none runs and is
     * cleared in each refresh's success and error callbacks.
     */
    Subscription mRefreshSubscription;

    private Context mContext;

    @Inject
    public PatientGroupListFragmentPresenterV2(Context context) {
        // Only the application context is kept; it is used solely to build error messages for
        // failed refreshes.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering is what lets the onEventMainThread handlers below receive events; onDestroy
        // unregisters before the base teardown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A logged-in user gets the stored groups plus the demo group. Otherwise the view gets a
     * one-element list holding only the demo group.
     */
    private void initData() {
        if (mDoctorAccountManger.isLogin()) {
            getGroupListFromDB();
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
                            },

                            throwable -> {
                                throwable.printStackTrace();
                            });
        }

    }


    /**
     * Unsubscribing drops the pending callbacks, so a cancelled refresh neither reports to the
     * view nor posts its change event.
     */
    public void cancelRefresh() {
        if (mRefreshSubscription != null) {
            mRefreshSubscription.unsubscribe();
            mRefreshSubscription = null;
        }
    }

    public void getGroupListFromDB() {
        // defer delays the query until subscription, so it runs on the database scheduler rather
        // than on the calling thread.
        Observable.defer(() -> Observable.just(new Select().from(PatientGroup.class).queryList()))
                .subscribeOn(DatabaseExecutorFactory.getSchedulers())
                .map(patientGroups -> {
                    // The demo group is added after the stored groups, so it comes last in the
                    // list the view receives.
                    PatientGroup demoPatientGroup = mDemoDataProvider.getPatientGroup();
                    patientGroups.add(demoPatientGroup);
                    return patientGroups;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(patientGroups -> {
                    if (getView() != null) {
                        getView().onGroupListChanged(patientGroups);
                    }
                });
    }

    public void refreshGroupList() {
        cancelRefresh();
        // Gets the doctor id, requests page 1 of groups and unwraps the response. It then rewrites
        // the group table on the database executor and reports on the main thread.
        mRefreshSubscription = mDoctorAccountManger.getDoctorIdObserver()
                .subscribeOn(Schedulers.io())
                .flatMap(doctorId -> mApiService.getPatientGroup(doctorId, 1))
                .flatMap(RestfulResponseUtils::processorResult)
                .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .flatMap(this::saveGroupList)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // Runs at subscribe time on the caller's thread, before the request is sent.
                    if (getView() != null) {
                        getView().onRefreshStart();
                    }
                })
                .subscribe(isSuccess -> {
                            if (getView() != null) {
                                getView().onRefreshSuccess();
                            }
                            // This handler reloads the groups from the database into the view
                            // through getGroupListFromDB.
                            EventBus.getDefault().post(new DBPatientGroupListChangedEvent());
                            mRefreshSubscription = null;
                        },
                        throwable -> {
                            if (getView() != null) {
                                getView().onRefreshFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                            }
                            mRefreshSubscription = null;
                        });
    }

    final Observable<Boolean> saveGroupList(List<PatientGroup> groups) {
        return Observable.create(subscriber -> {
            // The whole table is replaced, so groups the server no longer returns disappear
            // locally. A null or empty response leaves the table empty.
            Delete.tables(PatientGroup.class);
            if (groups != null && !groups.isEmpty()) {
                for (PatientGroup group : groups) {
                    group.save();
                }
            }
            // Emits true once the rows are written; the value is not inspected downstream.
            subscriber.onNext(true);
        });
    }


    public void getPatientByGroupFromDB(PatientGroup group) {
        Observable<List<GroupPatientInfo>> observable;
        // The demo group always shows one demo patient. Any other group shows the rows stored
        // under its id.
        if (group.isDemo()) {
            observable = Observable.defer(() -> Observable.just(mDemoDataProvider.getGroupPatientInfo()))
                    .subscribeOn(Schedulers.io())
                    .map(groupPatientInfo -> {
                        List<GroupPatientInfo> list = new ArrayList<>();
                        list.add(groupPatientInfo);
                        return list;
                    });

        } else {
            observable = Observable.defer(() -> Observable.just(
                    new Select().from(GroupPatientInfo.class).where(GroupPatientInfo_Table.groupId.eq(group.getId())).queryList()))
                    .subscribeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()));
        }

        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {

                    if (getView() != null) {
                        int listSize = list.size();
                        // Passes true only when the size is above PAGE_SIZE and not a multiple of
                        // it. With 45 rows that is true; with 40 or 15 rows it is false.
                        getView().onPatientListChanged(group, list, listSize > PAGE_SIZE && listSize % PAGE_SIZE != 0);
                    }

                });

    }

    /**
     * With RefreshDirection.New the group's stored patients are replaced by page 0. With Old the
     * next page is appended.
     */
    public void refreshPatientInfo(final PatientGroup group, final RefreshDirection refreshDirection) {

        cancelRefresh();
        // For the demo group only the earlier cancelRefresh takes effect; no request starts and
        // the view gets no callback.
        if (!group.isDemo()) {
            // The page parameter is computed on the database executor because Old counts stored
            // rows. The request runs on io, and saving runs on the database executor again.
            mRefreshSubscription = mDoctorAccountManger.getDoctorIdObserver()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                    .flatMap(doctorId -> getGetPatientListByGroupParam(doctorId, group, refreshDirection))
                    .observeOn(Schedulers.io())
                    .flatMap(param -> mApiService.getPatientListByGroup(param.doctorId, param.groupId, 0, param.page, PAGE_SIZE))
                    .flatMap(RestfulResponseUtils::processorResult)
                    .map(PageResult::getDataList)
                    .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                    .flatMap(groupPatientInfos -> savePatientList(group, refreshDirection, groupPatientInfos))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().onRefreshStart();
                        }
                    })
                    .subscribe(isSuccess -> {
                                if (getView() != null) {
                                    getView().onRefreshSuccess();
                                }
                                // This handler reloads the group's patients from the database
                                // through getPatientByGroupFromDB.
                                EventBus.getDefault().post(new DBGroupPatientListChangedEvent(group));
                                mRefreshSubscription = null;
                            },
                            throwable -> {
                                if (getView() != null) {
                                    getView().onRefreshFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                                }
                                mRefreshSubscription = null;
                            });
        }

    }

    private Observable<Boolean> savePatientList(PatientGroup group, RefreshDirection refreshDirection, List<GroupPatientInfo> patientInfos) {
        return Observable.create(subscriber -> {
            // Only a New refresh clears the group's existing rows; Old keeps them and adds the
            // fetched page.
            if (RefreshDirection.New == refreshDirection) {
                new Delete().from(GroupPatientInfo.class).where(GroupPatientInfo_Table.groupId.eq(group.getId())).execute();
            }
            if (patientInfos != null && !patientInfos.isEmpty()) {
                for (GroupPatientInfo info : patientInfos) {
                    // Stamping the group id makes the saved rows match the groupId condition used
                    // for reading and deleting.
                    info.setGroupId(group.getId());
                    info.save();
                }
            }

            subscriber.onNext(true);
        });

    }

    private Observable<GetPatientListByGroupParam> getGetPatientListByGroupParam(long doctorId, final PatientGroup group, final RefreshDirection refreshDirection) {
        return Observable.create(subscriber -> {
            // Every direction except Old requests page 0.
            int page = 0;
            // When loading older entries, the next page follows from how many patients are already stored for the group
            if (RefreshDirection.Old == refreshDirection) {
                long count = new Select().from(GroupPatientInfo.class).where(GroupPatientInfo_Table.groupId.eq(group.getId())).queryList().size();
                // This rounds the stored count up to whole pages. For example, 40 rows give
                // quotient 2 and remainder 0, so page 2; 45 rows give quotient 2 and remainder 5,
                // so page 3.
                int quotient = (int) (count / PAGE_SIZE);
                int remainder = (int) (count % PAGE_SIZE);
                if (remainder == 0) {
                    page = quotient;
                } else {
                    page = quotient + 1;
                }
            }

            GetPatientListByGroupParam param = new GetPatientListByGroupParam();
            param.doctorId = doctorId;
            param.groupId = group.getId();
            param.page = page;
            subscriber.onNext(param);
        });
    }

    /**
     * Carries the doctor id, group id and page from the database step to the API call.
     */
    static class GetPatientListByGroupParam {
        long doctorId;
        long groupId;
        int page;

        private GetPatientListByGroupParam() {

        }
    }


    /**
     * Posted after refreshGroupList saves, and received on the main thread.
     */
    public void onEventMainThread(DBPatientGroupListChangedEvent event) {
        getGroupListFromDB();
    }

    /**
     * The event carries the group whose patients were saved, so only that group is reloaded.
     */
    public void onEventMainThread(DBGroupPatientListChangedEvent event) {
        getPatientByGroupFromDB(event.getPatientGroup());
    }

    /**
     * Deleting a patient triggers a fresh group list from the server, which also cancels any
     * patient refresh still running.
     */
    public void onEventMainThread(DBDeletePatientEvent event) {
        refreshGroupList();
    }


}
