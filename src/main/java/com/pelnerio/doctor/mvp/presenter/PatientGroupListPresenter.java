/*
 * Presents patient groups and the patients in a group, keeping a DBFlow cache in step with the
 * server. reloadPatients fetches the doctor's groups and replaces the cached group table.
 * refreshPatients fetches one page of a group's patients, stores it, then posts an EventBus event
 * that this presenter itself receives, while registered between onStart and onStop, to reread the
 * cache through loadPatients. Database reads and writes run on the DatabaseScheduler executor,
 * network calls on the io scheduler and view updates on the main thread, each guarded against a
 * detached view. The subscription field tracks the running network request and makes the list show
 * Loading while it is set.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.event.PatientSimpleInfoHolder;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.PatientGroupListView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientGroupListPresenter extends BasePresenter<PatientGroupListView> {

    /**
     * Not set by the constructor; the refresh and load methods dereference this field and the two
     * below, so all three must be assigned before those methods run.
     */
    ApiService apiService;

    DemoDataRepository doctorRepository;

    DoctorAccountManger doctorAccountManager;

    /**
     * Holds the in-flight refreshPatients or reloadPatients request; it is set to null on success,
     * on error and by cancelSubscription, so a non-null, still-subscribed value means a request is
     * running.
     */
    Subscription subscription;

    /**
     * When true, refreshGroups shows only the cached groups, without the repository's extra group.
     */
    private boolean demo;

    private Context context;

    public PatientGroupListPresenter(Context context) {
        // Keeps the application context, so the presenter holds no reference to a shorter-lived
        // one; it is used only to turn errors into messages.
        this.context = context.getApplicationContext();
    }

    /**
     * Works out which server page to request and emits it as a single PageQuery. New always asks
     * for page 0; Old derives the next page from the number of cached patient rows, counted across
     * all groups, at 20 per page.
     */
    private static void emitPageQuery(RefreshDirection direction, long doctorId, String groupNo, Subscriber<? super PageQuery> subscriber) {
        int page = 0;

        // Older pages continue after the rows already cached locally
        if (RefreshDirection.Old == direction) {
            // Counts by loading every cached row, then rounds up: 45 rows gives 45 / 20 = 2 with
            // remainder 5, so page 3; 40 rows gives exactly page 2.
            long countValue = new Select().from(GroupPatientInfo.class).queryList().size();
            page = (int) (countValue / 20L);
            if ((int) (countValue % 20L) != 0) {
                page++;
            }
        }

        PageQuery query = new PageQuery();
        query.doctorId = doctorId;
        query.groupNo = groupNo;
        query.page = page;

        subscriber.onNext(query);
        subscriber.onCompleted();
    }

    private rx.Observable<PageQuery> createPageObservable(long doctorId, PatientGroup group,
                                                          RefreshDirection direction) {
        // Runs only on subscription, so the row count is taken on the thread the chain is on at
        // that point, which in refreshPatients is the database executor.
        return rx.Observable.create(subscriber -> emitPageQuery(direction, doctorId, group.getGroupNo(), subscriber));
    }

    private rx.Observable<RestfulResponse<PageResult<GroupPatientInfo>>> fetchPatientListPage(PageQuery query) {
        // Requests 20 rows per page, matching the page size used to derive the page number and the
        // HasMore check; the 0 argument is passed as is.
        return apiService.getPatientListByGroup(query.doctorId, query.groupNo, 0, query.page, 20);
    }


    private rx.Observable<PageQuery> fetchPageForGroup(PatientGroup group,
                                                       RefreshDirection direction,
                                                       Long doctorId) {
        return createPageObservable(doctorId, group, direction);
    }

    /**
     * Writes one fetched page to the cache. A New refresh first deletes every cached patient row,
     * not just this group's, so the cache then holds only the first page; an Old refresh appends.
     * Each row is tagged with the group number and group type code before saving; a null or empty
     * list saves nothing but still emits true.
     */
    static void persistPatientPage(RefreshDirection direction, List<GroupPatientInfo> it,
                                   PatientGroup group, Subscriber<? super Boolean> subscriber) {
        if (RefreshDirection.New == direction) {
            new Delete()
                    .from(GroupPatientInfo.class)
                    .execute();
        }

        if (it != null && !it.isEmpty()) {
            for (GroupPatientInfo info : it) {
                info.setGroupNo(group.getGroupNo());
                info.setGroupWay_Code(group.getGroupType().code());
                info.save();
            }
        }

        subscriber.onNext(true);
        subscriber.onCompleted();
    }

    private rx.Observable<Boolean> savePatients(PatientGroup group, RefreshDirection direction, List<GroupPatientInfo> it) {
        return rx.Observable.create(subscriber -> persistPatientPage(direction, it,
                group, subscriber));
    }

    private rx.Observable<Boolean> persistPatients(PatientGroup group, RefreshDirection direction, List<GroupPatientInfo> it) {
        return savePatients(group, direction, it);
    }

    private rx.Observable<RestfulResponse<List<PatientGroup>>> fetchPatientGroup(Long data) {
        return apiService.getPatientGroup(data, 1);
    }

    /**
     * Replaces the whole cached group table with the server list; a null or empty list leaves the
     * table empty. Emits true once the writes are done.
     */
    static void persistGroups(List<PatientGroup> data,
                              Subscriber<? super Boolean> subscriber) {
        Delete.tables(PatientGroup.class);

        if (data != null && !data.isEmpty()) {
            for (PatientGroup group : data) {
                group.save();
            }
        }

        subscriber.onNext(true);
    }

    private rx.Observable<Boolean> saveGroups(List<PatientGroup> data) {
        return rx.Observable.create(subscriber -> persistGroups(data, subscriber));
    }

    /**
     * Adds the repository's extra group to the end of the list loaded from the cache, except in
     * demo mode; the list passed in is itself changed and returned.
     */
    final List<PatientGroup> appendSelf(List<PatientGroup> groups) {
        if (!demo) {
            groups.add(doctorRepository.getPatientGroup());
        }
        return groups;
    }

    private void showPatients(List<PatientGroup> data) {
        if (getView() != null) {
            getView().showGroups(data);
        }
    }

    private static List<GroupPatientInfo> wrapInList(GroupPatientInfo info) {
        List<GroupPatientInfo> result = new ArrayList<>();
        result.add(info);
        return result;
    }

    /**
     * Emits the repository's single GroupPatientInfo, which loadPatients wraps in a one-item list
     * for demo groups.
     */
    final rx.Observable<GroupPatientInfo> loadDoctorId() {
        return rx.Observable.just(doctorRepository.getGroupPatientInfo());
    }

    /**
     * Runs the query at call time, so callers wrap it in defer to move the read onto the database
     * scheduler; returns every cached patient row regardless of group.
     */
    static rx.Observable<List<GroupPatientInfo>> loadLocalPatients() {
        List<GroupPatientInfo> localPatientInfo = new Select().from(GroupPatientInfo.class).queryList();
        return rx.Observable.just(localPatientInfo);
    }

    static rx.Observable<List<PatientGroup>> loadLocalGroups() {
        List<PatientGroup> data = new Select().from(PatientGroup.class).queryList();
        return rx.Observable.just(data);
    }

    /**
     * Runs after reloadPatients ends, on success or error, and has the view clear its input.
     */
    final void dismissLoading() {
        if (getView() != null) {
            getView().clearInput();
        }
    }

    /**
     * Error path of refreshPatients: clears the request marker and shows the error as text built
     * by RestfulResponseUtils.
     */
    private void showError(Throwable t) {
        subscription = null;

        if (getView() != null) {
            String error = RestfulResponseUtils.getErrorMessageFromThrowable(context, t);
            getView().showError(error);
        }
    }

    /**
     * Runs after refreshPatients ends, on success or error, to dismiss the view's dialog.
     */
    final void hideRefreshing() {
        if (getView() != null) {
            getView().dismissDialog();
        }
    }

    /**
     * Success path of reloadPatients; the emitted flag is not read.
     */
    void onRefreshComplete(Boolean data) {
        subscription = null;

        if (getView() != null) {
            getView().hideRefreshing();
        }
    }

    /**
     * Error path of reloadPatients, shown through showLoadError rather than showError.
     */
    void onLoadError(Throwable t) {
        subscription = null;

        if (getView() != null) {
            String error = RestfulResponseUtils.getErrorMessageFromThrowable(context, t);
            getView().showLoadError(error);
        }
    }

    /**
     * Shows a group's patients from local data only. Demo groups get the repository's single
     * patient on io; other groups read the cached patient table on the database executor.
     */
    public void loadPatients(PatientGroup group) {
        if (group.isDemo()) {
            rx.Observable.defer(this::loadDoctorId)
                    .subscribeOn(Schedulers.io())
                    .map(PatientGroupListPresenter::wrapInList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(patients -> showGroupPatients(group, patients));
        } else {
            rx.Observable.defer(PatientGroupListPresenter::loadLocalPatients)
                    .subscribeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(patients -> showGroupPatients(group, patients));
        }
    }

    private void showGroupPatients(PatientGroup group, List<GroupPatientInfo> patients) {
        if (getView() != null) {
            int count = patients.size();

            // HasMore only when the count is a non-zero multiple of the page size: 40 patients
            // gives HasMore, while 45 or 0 gives None, because a partial last page means no
            // further page is expected.
            boolean local = count >= 20 && (count % 20) == 0;
            PatientGroupListFragmentV3.LoadStatus status;
            // A running refresh takes priority, so the list shows Loading until it finishes.
            if (subscription != null && !subscription.isUnsubscribed()) {
                status = PatientGroupListFragmentV3.LoadStatus.Loading;
            } else {
                status = local ? PatientGroupListFragmentV3.LoadStatus.HasMore : PatientGroupListFragmentV3.LoadStatus.None;
            }

            getView().showGroupPatientsCallback(group, patients, status);
        }
    }

    /**
     * Fetches one page of a group's patients from the server and caches it; demo groups are
     * skipped. Any earlier request is cancelled first, so only one writes to the cache at a time.
     * The page number is worked out on the database executor because it counts cached rows, the
     * request runs on io, and the save runs back on the database executor before the result
     * reaches the main thread.
     */
    public void refreshPatients(PatientGroup group, RefreshDirection direction) {
        cancelSubscription();

        if (!group.isDemo()) {
            subscription = doctorAccountManager.getDoctorIdObserver()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                    .flatMap(doctorId -> fetchPageForGroup(group, direction, doctorId))
                    .observeOn(Schedulers.io())
                    .flatMap(this::fetchPatientListPage)
                    .flatMap(RestfulResponseUtils::processorResult)
                    .map(PageResult::getDataList)
                    .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                    .flatMap(it -> persistPatients(group, direction, it))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(this::hideRefreshing)
                    .subscribe(it -> onGroupRefreshed(group, it), this::showError);
        }
    }

    /**
     * Posting the group wrapper makes onDBGroupPatientListChangedEvent reload the list from the
     * freshly written cache.
     */
    private void onGroupRefreshed(PatientGroup group, Boolean data) {
        subscription = null;

        if (getView() != null) {
            getView().notifyDataChanged();
        }

        EventBus.getDefault().post(new PatientGroupWrapper(group));
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is what lets the three @Subscribe methods below receive events; they stop
        // receiving after onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Unsubscribing drops the running request's remaining steps, and clearing the field ends the
     * Loading state in showGroupPatients.
     */
    public void cancelSubscription() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * Shows the cached groups, plus the repository's extra group outside demo mode; nothing is
     * fetched from the server.
     */
    public void refreshGroups() {
        rx.Observable.defer(PatientGroupListPresenter::loadLocalGroups)
                .subscribeOn(DatabaseScheduler.scheduler())
                .map(this::appendSelf)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPatients);
    }

    /**
     * Fetches the doctor's group list from the server, with 1 passed as the second argument, and
     * replaces the cached group table. On success it only hides the refresh indicator; the group
     * list is not redrawn here.
     */
    public void reloadPatients() {
        cancelSubscription();

        subscription = doctorAccountManager.getDoctorIdObserver()
                .subscribeOn(Schedulers.io())
                .flatMap(this::fetchPatientGroup)
                .flatMap(RestfulResponseUtils::processorResult)
                .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
                .flatMap(this::saveGroups)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::dismissLoading)
                .subscribe(this::onRefreshComplete, this::onLoadError);
    }

    /**
     * A patient-deletion event triggers a full server reload of the groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBDeletePatientEvent(PatientSimpleInfoHolder event) {
        reloadPatients();
    }

    /**
     * Also receives the event posted by onGroupRefreshed, so a successful page fetch is followed
     * by a reread of the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBGroupPatientListChangedEvent(PatientGroupWrapper event) {
        loadPatients(event.getPatientGroup());
    }

    /**
     * Rereads the cached groups only, with no network call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDBPatientGroupListChangedEvent(GroupTypeHolder event) {
        refreshGroups();
    }

    /**
     * Carries the inputs of one page request from emitPageQuery to fetchPatientListPage; page
     * numbers start at 0.
     */
    static class PageQuery {
        String groupNo;
        int page;
        long doctorId;

        private PageQuery() {}
    }
}
