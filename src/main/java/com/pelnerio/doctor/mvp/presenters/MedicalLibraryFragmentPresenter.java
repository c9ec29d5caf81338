/*
 * Presents a doctor's patient list, reading stored patients from the local database for display
 * and refreshing them from the server in pages. Event bus messages drive both paths: a push or a
 * login reloads from the network, while deletions and list changes re-read the database. A network
 * refresh fetches a page, writes it on the database scheduler and posts a list-changed event. This
 * same presenter receives that event and reloads the list into the view. The view is null-checked
 * before each call because it may be detached.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBDeletePatientEvent;
import com.pelnerio.doctor.event.DBMedicalPatientListChangedEvent;
import com.pelnerio.doctor.event.LoginStatusChangedEvent;
import com.pelnerio.doctor.event.MedicalLibraryPushEvent;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.MedicalLibraryFragmentView;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.been.MedicalPatientInfo_Table;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicalLibraryFragmentPresenter extends MvpBasePresenter<MedicalLibraryFragmentView> {
    /**
     * Sent as the page size of each server request, and used to turn the stored row count into a
     * page number.
     */
    private static final int PAGE_SIZE = 200;

    @Inject
    ApiService apiService;

    @Inject
    DoctorAccountManger mDoctorAccountManger;


    private Context mContext;

    @Inject
    public MedicalLibraryFragmentPresenter(Context context) {

        // Keeps the application context rather than a screen context; it is later needed to build
        // error messages.
        mContext = context.getApplicationContext();

    }

    @Inject
    DemoDataProvider demoDataProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets the onEventMainThread handlers receive events; onDestroy must
        // unregister, since the bus holds a reference to this presenter.
        EventBus.getDefault().register(this);
    }

    /**
     * A push reloads from page 0, replacing the stored patients.
     */
    public void onEventMainThread(MedicalLibraryPushEvent medicalLibraryPushEvent) {
        refreshPatient(RefreshDirection.New);
    }

    public void onEventMainThread(DBDeletePatientEvent deletePatientEvent) {
        getPatientListFromDB();
    }

    public void onEventMainThread(DBMedicalPatientListChangedEvent medicalPatientListChangedEvent) {
        getPatientListFromDB();
    }

    /**
     * When logged in, the list is reloaded from the server; when logged out, the database path
     * shows only the demo patient.
     */
    public void onEventMainThread(LoginStatusChangedEvent loginStatusChangedEvent) {
        if (mDoctorAccountManger.isLogin()) {
            refreshPatient(RefreshDirection.New);
        } else {
            getPatientListFromDB();
        }
    }

    /**
     * When logged in, loads all stored patients newest upload first (false means descending) and
     * delivers them on the main thread. When logged out, synchronously delivers a one-item list
     * holding just the demo patient. Errors are only printed.
     */
    public void getPatientListFromDB() {
        if (mDoctorAccountManger.isLogin()) {

            // defer delays the query until subscription, so it runs on the database scheduler
            // instead of the caller's thread.
            Observable.defer(() -> Observable.just(new Select()
                    .from(MedicalPatientInfo.class)
                    .orderBy(MedicalPatientInfo_Table.latestMedicalRecordUploadTime, false)
                    .queryList()))
                    .subscribeOn(DatabaseExecutorFactory.getSchedulers())

                    // the demo patient is always appended after the stored patients
                    .map(o -> {
                        List<MedicalPatientInfo> dataList = (List<MedicalPatientInfo>) o;
                        MedicalPatientInfo medicalPatientInfo = demoDataProvider.getMedicalPatientInfo();
                        dataList.add(medicalPatientInfo);
                        return dataList;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(medicalPatientList -> {
                        List<MedicalPatientInfo> list = (List<MedicalPatientInfo>) medicalPatientList;
                        if (getView() != null) {
                            getView().onMedicalPatientChanged(list);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        } else {
            if (getView() != null) {
                List<MedicalPatientInfo> list = new ArrayList<>();
                MedicalPatientInfo medicalPatientInfo = demoDataProvider.getMedicalPatientInfo();
                list.add(medicalPatientInfo);
                getView().onMedicalPatientChanged(list);
            }
        }
    }


    /**
     * Non-null while a refresh is running; both callbacks clear it so that the next call can
     * start.
     */
    private Subscription refreshSubscription;

    /**
     * A call made while another refresh is still subscribed is dropped, not queued. The view hears
     * only start, success or failure; the list itself is updated through the event that
     * savePatientList posts.
     */
    public void refreshPatient(RefreshDirection refreshDirection) {
        if (refreshSubscription == null || refreshSubscription.isUnsubscribed()) {
            Observable<Void> observable;
            //如果已经登录, 则走网络获取数据库
            if (mDoctorAccountManger.isLogin()) {
                // Read once, so the page request uses this doctor id even if the account changes
                // mid-chain.
                final long doctorId = mDoctorAccountManger.getDoctorId();

                // The page number is computed on the database scheduler, the request runs on io,
                // rows are saved back on the database scheduler, and callbacks run on the main
                // thread.
                observable = getNextPage(refreshDirection)
                        .subscribeOn(DatabaseExecutorFactory.getSchedulers())
                        .observeOn(Schedulers.io())
                        .flatMap(nextPage -> apiService.getMedicalPatientList(doctorId, 1, nextPage, PAGE_SIZE))
                        .flatMap(restfulResponse -> RestfulResponseUtils.processorResult(restfulResponse))
                        .map(pageResult -> pageResult.getDataList())
                        .observeOn(DatabaseExecutorFactory.getSchedulers())
                        .flatMap(list -> savePatientList(refreshDirection, list))
                        .observeOn(AndroidSchedulers.mainThread());

            } else {
                //走示例数据
                observable = Observable.just(null);
            }
            // When logged out, the single null emission completes at once, so the view sees start
            // and then success with no network call.
            refreshSubscription = observable.doOnSubscribe(() -> {
                if (getView() != null) {
                    getView().onRefreshMedicalPatientInfoStart();
                }
            }).subscribe(to -> {
                        if (getView() != null) {
                            getView().onRefreshMedicalPatientInfoSuccess();
                        }
                        refreshSubscription = null;
                    },
                    throwable -> {
                        if (getView() != null) {
                            // The context turns the throwable into a readable message.
                            String message = RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable);
                            getView().onRefreshMedicalPatientInfoFailed(message);
                        }
                        refreshSubscription = null;
                    });
        }
    }

    /**
     * New always asks for page 0. Old derives the page from the stored row count, rounding up: 450
     * rows gives 450/200 = 2 with remainder 50, so page 3, while 400 rows gives exactly page 2.
     */
    private Observable<Integer> getNextPage(RefreshDirection refreshDirection) {
        return Observable.create(subscriber -> {
            int nextPage = 0;
            if (refreshDirection == RefreshDirection.Old) {
                long count = new Select().from(MedicalPatientInfo.class)
                        .queryList().size();
                int page = (int) (count / PAGE_SIZE);
                int modulo = (int) (count % PAGE_SIZE);
                nextPage = modulo == 0 ? page : page + 1;
            }
            subscriber.onNext(nextPage);
            subscriber.onCompleted();
        });
    }

    /**
     * New clears the table first, so the page replaces the stored list; Old appends to it. A null
     * list counts as empty, and an empty Old page posts no event.
     */
    private Observable<Void> savePatientList(RefreshDirection refreshDirection, List<MedicalPatientInfo> list) {
        return Observable.create(subscriber -> {
            boolean notification = false;
            if (refreshDirection == RefreshDirection.New) {
                SQLite.delete(MedicalPatientInfo.class).execute();
                notification = true;
            }
            if (list != null && list.size() > 0) {
                for (MedicalPatientInfo medicalPatientInfo : list) {
                    medicalPatientInfo.save();
                }
                notification = true;
            }
            if (notification) {
                // Received by this presenter's handler, which re-reads the database into the view.
                EventBus.getDefault().post(new DBMedicalPatientListChangedEvent());
            }
            // Emits one null so the subscriber's onNext fires and refreshPatient reports success.
            subscriber.onNext(null);
            subscriber.onCompleted();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops any pending network or database work from the running refresh.
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }
    }

}
