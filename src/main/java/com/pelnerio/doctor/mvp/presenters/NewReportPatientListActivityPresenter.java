/*
 * Presents the list of newly reported patients and shows the view whatever is stored in a local
 * database table. initData first shows the stored rows, then fetches a page from the server. A
 * successful fetch writes that page to the table and posts DBPatientInfoChanged, which this same
 * presenter receives and answers by reloading the table into the view. mRefreshSubscription keeps
 * fetches from overlapping. onCreate registers for events, and onDestroy unregisters and cancels
 * any running fetch.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBPatientInfoChanged;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.NewReportPatientListActivityView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;
import com.pelnerio.doctor.restful.been.NewReportPatientInfo_Table;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewReportPatientListActivityPresenter extends MvpBasePresenter<NewReportPatientListActivityView> {

    /**
     * Page length asked of the server, also used to turn the stored row count into a page index.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    ApiService mApiService;
    @Inject
    DoctorAccountManger mDoctorAccountManger;

    private Context mContext;
    /**
     * Non-null while a fetch is running, so refreshDataList ignores calls made during a fetch;
     * both result handlers clear it.
     */
    private Subscription mRefreshSubscription;

    @Inject
    public NewReportPatientListActivityPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (this.mRefreshSubscription != null && !this.mRefreshSubscription.isUnsubscribed()) {
            this.mRefreshSubscription.unsubscribe();
            this.mRefreshSubscription = null;
        }
    }

    public void initData() {
        getDataFromDB();
        this.refreshDataList(RefreshDirection.New);
    }

    /**
     * EventBus calls this on the main thread for each DBPatientInfoChanged, including the one
     * refreshDataList posts after saving.
     */
    public void onEventMainThread(DBPatientInfoChanged event) {
        getDataFromDB();
    }

    /**
     * Reads every stored row, newest attentionTime first, on the database executor and hands the
     * list to the view on the main thread. defer holds the query back until subscription, so it
     * runs on that executor and not on the caller's thread.
     */
    private void getDataFromDB() {
        Observable
                .defer(() -> Observable.just(new Select().from(NewReportPatientInfo.class)
                        .orderBy(NewReportPatientInfo_Table.attentionTime, false).queryList()))
                .subscribeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infos -> {
                    if (getView() != null) {
                        getView().onPatientListChanged(infos);
                    }
                });
    }


    public void refreshDataList(RefreshDirection direction) {
        if (mRefreshSubscription == null) {

            // Each doctor id emitted starts one pass: build the page request, call the server,
            // unwrap the response through RestfulResponseUtils, save the rows on the database
            // executor, then report on the main thread.
            mRefreshSubscription = mDoctorAccountManger
                    .getDoctorIdObserver()
                    .subscribeOn(Schedulers.io())
                    .flatMap(aLong -> getRefreshParam(aLong, direction))
                    .flatMap(refreshParam -> this.mApiService
                            .getNewReportPatientList(refreshParam.doctorId, 0, refreshParam.nextPage, PAGE_SIZE))
                    .flatMap(RestfulResponseUtils::processorResult)
                    .map(newReportPatientInfoPage -> newReportPatientInfoPage.getDataList())
                    .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
                    .flatMap(newReportPatientInfos -> saveNewReportPatientInfoList(direction, newReportPatientInfos))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> {
                        if (getView() != null) {
                            getView().onGatPatientListStart();
                        }
                    })
                    .subscribe(aBoolean -> {
                        if (getView() != null) {
                            getView().onGatPatientListSuccess();
                        }
                        // The saved rows are not handed to the view here; the posted event
                        // triggers getDataFromDB, which reloads the whole table, including rows
                        // from earlier pages.
                        EventBus.getDefault().post(new DBPatientInfoChanged());
                        mRefreshSubscription = null;
                    }, throwable -> {
                        Log.e("morn","-----",throwable);
                        if (getView() != null) {
                            getView().onGatPatientListFailed(
                                    RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
                        }
                        // Clearing the field on failure as well lets the next call start a new
                        // fetch.
                        mRefreshSubscription = null;
                    });
        }
    }

    private Observable<Boolean> saveNewReportPatientInfoList(RefreshDirection direction,
                                                             List<NewReportPatientInfo> newReportPatientInfos) {
        return Observable.create(subscriber -> {
            // A New refresh empties the table so it holds only the first page. An Old refresh
            // keeps the existing rows and adds the next page to them.
            if (RefreshDirection.New == direction) {
                Delete.tables(NewReportPatientInfo.class);
            }
            if (newReportPatientInfos != null && !newReportPatientInfos.isEmpty()) {
                for (NewReportPatientInfo newReportPatientInfo : newReportPatientInfos) {
                    newReportPatientInfo.save();
                }
            }
            subscriber.onNext(true);
        });
    }

    /**
     * New always requests page 0; Old counts the stored rows to choose the page.
     */
    private Observable<RefreshParam> getRefreshParam(long doctorId, RefreshDirection direction) {
        return Observable.create(subscriber -> {
            RefreshParam refreshParam = new RefreshParam();
            refreshParam.doctorId = doctorId;
            refreshParam.nextPage = 0;
            if (direction == RefreshDirection.Old) {
                // next page follows the pages already stored locally, a partial page counting as full
                long totalCount = new Select().from(NewReportPatientInfo.class).queryList().size();
                // For example, 45 stored rows give 45 / 20 = 2 with 5 left over, so page 3 is
                // requested; 40 rows give exactly page 2.
                int temPage = (int) (totalCount / PAGE_SIZE);
                int leftSize = (int) (totalCount % PAGE_SIZE);
                if (leftSize != 0) {
                    temPage++;
                }
                refreshParam.nextPage = temPage;

            }
            subscriber.onNext(refreshParam);
        });
    }

    static class RefreshParam {
        long doctorId;
        int nextPage;
    }

}
