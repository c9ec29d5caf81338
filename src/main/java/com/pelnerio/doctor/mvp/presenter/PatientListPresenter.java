/*
 * Drives a patient-group screen: it shows groups and patients cached in the local database first,
 * then refreshes them from the server and writes the results back. Doctor id, page number, network
 * call and database save are chained as RxJava steps, each moved to the right thread: io for
 * network work, the DatabaseScheduler executor for database work and the main thread for view
 * updates. One shared subscription field holds whichever refresh is running, so starting a new one
 * cancels the old. After a save, EventBus events posted to this presenter make it reload its lists
 * from the database.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.event.PatientSimpleInfoHolder;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.DeprecatedGroupView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GroupPatientInfo_Table;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class PatientListPresenter extends BasePresenter<DeprecatedGroupView> {
  /**
   * Used only to turn throwables into readable error text for the view.
   */
  private Context context;

  /**
   * Package-private and never assigned in this class, so it must be set from outside before any
   * refresh runs, or the chain fails with a null reference.
   */
  ApiService apiService;
  DoctorAccountManger accountManager;

  /**
   * Shared by refreshPatients and refreshPatientGroups, so starting one cancels the other if it is
   * still running; every finish path sets it back to null.
   */
  private Subscription subscription;

  public PatientListPresenter(Context context) {
    this.context = context;
  }

  //region Patient Group
  private Observable<PageRequest> loadPageCount(final long doctorId,
      final PatientGroup group, final RefreshDirection refreshDirection) {
    return Observable.create(new Observable.OnSubscribe<PageRequest>() {
      @Override public void call(Subscriber<? super PageRequest> subscriber) {
        int pageIndex = 0;
        // For an Old (load-more) refresh, the next page is ceil(count / 20); for example, 45
        // cached rows gives 45 / 20 = 2 with remainder 5, so page 3. A New refresh always starts
        // at page 0.
        if (RefreshDirection.Old == refreshDirection) {
          // Counts every cached GroupPatientInfo row, not only this group's rows. This gives the
          // right page only because a New refresh clears the whole table first.
          long count = new Select().from(GroupPatientInfo.class)
              .queryList().size();
          pageIndex = (int) (count / 20);
          if ((int) (count % 20) != 0) {
            pageIndex++;
          }
        }

        PageRequest pageRequest = new PageRequest();
        pageRequest.doctorId = doctorId;
        pageRequest.groupNo = group.getGroupNo();
        pageRequest.pageIndex = pageIndex;
        subscriber.onNext(pageRequest);
      }
    });
  }

  private Observable<RestfulResponse<PageResult<GroupPatientInfo>>> requestPatientPage(PageRequest page) {
    // The page size of 20 must match the divisor in loadPageCount, or Old refreshes will skip or
    // repeat rows.
    return apiService.getPatientListByGroup(page.doctorId, page.groupNo, 0, page.pageIndex, 20);
  }

  private Observable<Boolean> savePatients(PatientGroup patientGroup, RefreshDirection refreshDirection, List<GroupPatientInfo> patients) {
    return savePatientsForGroup(patientGroup, refreshDirection, patients);
  }

  private Observable<PageRequest> loadPageCountForGroup(PatientGroup patientGroup,
      RefreshDirection refreshDirection, Long doctorId) {
    return loadPageCount(doctorId, patientGroup, refreshDirection);
  }

  private Observable<Boolean> savePatientsForGroup(final PatientGroup group,
      final RefreshDirection refreshDirection, final List<GroupPatientInfo> patients) {
    return Observable.create(new Observable.OnSubscribe<Boolean>() {
      @Override public void call(Subscriber<? super Boolean> subscriber) {
        // The delete runs before the null check, so a New refresh that returns no patients still
        // leaves the table empty.
        if (RefreshDirection.New == refreshDirection) {
          //首次刷新,清理本地缓存
          new Delete().from(GroupPatientInfo.class).query();
        }
        if (patients != null && !patients.isEmpty()) {
          for (GroupPatientInfo item : patients) {
            // Tags each row with the group number and type code so that queryPatientsFromDb, which
            // filters on both, finds it again.
            item.setGroupNo(group.getGroupNo());
            item.setGroupWay_Code(group.getGroupType().code());
            item.save();
          }
        }
        subscriber.onNext(true);
      }
    });
  }

  private Observable<RestfulResponse<List<PatientGroup>>> fetchPatientGroup(Long doctorId) {
    return apiService.getPatientGroup(doctorId, 1);
  }

  private Observable<Boolean> savePatientGroups(final List<PatientGroup> groups) {
    return Observable.create(new Observable.OnSubscribe<Boolean>() {
      @Override public void call(Subscriber<? super Boolean> subscriber) {
        // Replaces the whole group table, so groups missing from the server response are dropped;
        // a null or empty list leaves no groups, yet still emits true.
        Delete.tables(PatientGroup.class);
        if (groups != null && !groups.isEmpty()) {
          for (PatientGroup item : groups) {
            item.save();
          }
        }
        subscriber.onNext(true);
      }
    });
  }

  private void hideLoading(Boolean aBoolean) {
    if (null != getView()) {
      getView().finishRefresh();
    }
    // Cleared so a later refresh does not try to cancel a chain that has already finished.
    subscription = null;
  }

  private void showErrorMessage(Throwable throwable) {
    if (null != getView()) {
      getView().showError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
    }
    subscription = null;
  }

  private void onRefreshFailed(Throwable error) {
    Log.i("morn", "刷新患者列表失败", error);
    if (null != getView()) {
      getView().showError(RestfulResponseUtils.getErrorMessageFromThrowable(context, error));
    }
    subscription = null;
  }

  /**
   * Carries the doctor id, group number and computed page from loadPageCount to
   * requestPatientPage.
   */
  static class PageRequest {
    long doctorId;
    int pageIndex;
    String groupNo;

    private PageRequest() {}
  }

  private static Observable queryPatientGroupsFromDb() {
    // Uses Observable.just, so the query runs when this method is called; callers wrap it in defer
    // so it runs on the subscribing scheduler.
    return Observable.just(new Select().from(PatientGroup.class).queryList());
  }

  private static Observable queryPatientsFromDb(PatientGroup group) {
    return Observable.just(new Select().from(GroupPatientInfo.class)
        .where(GroupPatientInfo_Table.groupWay_Code.eq(group.getGroupType().code()))
        .and(GroupPatientInfo_Table.groupNo.eq(group.getGroupNo())).queryList());
  }
  //endregion

  //region Demo Item
  DemoDataRepository demoData;

  /**
   * Package-private and never assigned in this class; it must be set before the demo paths run.
   */
  final Observable demoGroupObservable() {
    return Observable.just(demoData.getPatientGroup());
  }
  //endregion

  //region Group List
  private void showPatientList(List patientGroups) {
    if (null != getView()) {
      getView().showGroups(patientGroups);
    }
  }

  private void showSingleGroup(PatientGroup patientGroup) {
    List<PatientGroup> patientGroups = new ArrayList<>();
    patientGroups.add(patientGroup);
    if (null != getView()) {
      getView().showGroups(patientGroups);
    }
  }

  private void loadGroupList() {
    // Reads cached groups on the database executor, appends the demo group and shows the combined
    // list on the main thread. No error handler is given.
    Observable.defer(() -> queryPatientGroupsFromDb())
      .subscribeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
      .map(o -> addDemoGroup((List) o))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe((o) -> {
        showPatientList((List) o);
      });
  }

  /**
   * Changes the list returned by the query in place, so the demo group is always last.
   */
  private List addDemoGroup(List patientGroups) {
    patientGroups.add(demoData.getPatientGroup());
    return patientGroups;
  }
  //endregion

  //region Group Patient
  private void loadPatientsFromDb(PatientGroup group) {
    Observable.defer(() -> queryPatientsFromDb(group))
        .subscribeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((o) -> {
          showGroupPatients(group, (List) o);
        });
  }

  private void showGroupPatients(PatientGroup group, List patients) {
    if (null != getView()) {
      getView().showGroupPatients(group, patients);
    }
  }
  //endregion

  //region Interaction
  public void openGroup(final PatientGroup group) {
    // Demo groups never hit the server: any running refresh is cancelled and one canned patient is
    // shown.
    if (group.isDemo()) {
      if (null != subscription) {
        subscription.unsubscribe();
        subscription = null;
      }
      List<GroupPatientInfo> demoPatients = new ArrayList<>();
      demoPatients.add(demoData.getGroupPatientInfo());
      if (null != getView()) {
        getView().showGroupPatients(group, demoPatients);
      }
    } else {
      // Shows cached patients at once, then starts a New refresh that replaces the cache.
      loadPatientsFromDb(group);
      refreshPatients(group, RefreshDirection.New);
    }
  }
  //endregion

  //region Refreshing Patients
  public void refreshPatients(final PatientGroup patientGroup,
      final RefreshDirection refreshDirection) {
    if (null != subscription) {
      subscription.unsubscribe();
      subscription = null;
    }

    // Thread hops: doctor id on io, page count on the database executor, network call and
    // unwrapping on io, save on the database executor, and the result on the main thread.
    subscription = accountManager.getDoctorIdObserver()
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
        .flatMap((doctorId) -> loadPageCountForGroup(patientGroup, refreshDirection, doctorId))
        .observeOn(Schedulers.io())
        .flatMap((pageRequest) -> requestPatientPage(pageRequest))
        .flatMap((restfulResponse) -> RestfulResponseUtils.processorResult(restfulResponse))
        .map((pageResult) -> pageResult.getDataList())
        .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
        .flatMap((patients) -> savePatients(patientGroup, refreshDirection, patients))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            (aBoolean) -> {
              postGroupChanged(patientGroup, aBoolean);
            },
            (throwable) -> {
              onRefreshFailed(throwable);
            });
  }

  private void postGroupChanged(PatientGroup patientGroup, Boolean aBoolean) {
    if (null != getView()) {
      getView().finishRefresh();
    }
    // This presenter also receives the event (onDBGroupPatientListChangedEvent) while it is
    // registered between onStart and onStop, so the saved patients are reloaded from the database
    // and shown.
    EventBus.getDefault().post(new PatientGroupWrapper(patientGroup));
    subscription = null;
  }
  //endregion

  //region Events
  @Override public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override public void onStop() {
    super.onStop();
    // Once unregistered, database-change events are missed, and the running refresh is cancelled
    // so nothing touches the view after stop.
    EventBus.getDefault().unregister(this);
    if (null != subscription) {
      subscription.unsubscribe();
      subscription = null;
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  public void loadInitialData() {
    // A logged-in doctor sees cached groups at once while they refresh; otherwise only the demo
    // group is shown.
    if (accountManager.isLogin()) {
      loadGroupList();
      refreshPatientGroups();
    } else {
      Observable.defer(() -> demoGroupObservable())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(o -> showSingleGroup((PatientGroup) o),
              err -> {
                ((Throwable) err).printStackTrace();
              });
    }
  }
  //endregion

  //region Refresh Group
  public void refreshPatientGroups() {
    if (null != subscription) {
      subscription.unsubscribe();
      subscription = null;
    }

    subscription = accountManager.getDoctorIdObserver()
        .subscribeOn(Schedulers.io())
        .flatMap((doctorId) -> fetchPatientGroup(doctorId))
        .flatMap((restfulResponse) -> RestfulResponseUtils.processorResult(restfulResponse))
        .observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
        .flatMap((groups) -> savePatientGroups(groups))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            (aBoolean) -> {
              // Only ends the refresh indicator; showing the saved groups depends on a
              // GroupTypeHolder event reaching onDBPatientGroupListChangedEvent.
              hideLoading(aBoolean);
            },
            (throwable) -> {
              showErrorMessage(throwable);
            });
  }
  //endregion

  //region Database update callbacks
  /*
  * 删除病人
  */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDBDeletePatientEvent(PatientSimpleInfoHolder holder) {
    // Deleting a patient can change group contents, so the group list is fetched again from the
    // server.
    refreshPatientGroups();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDBGroupPatientListChangedEvent(PatientGroupWrapper patientGroupHolder) {
    loadPatientsFromDb(patientGroupHolder.getPatientGroup());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDBPatientGroupListChangedEvent(GroupTypeHolder holder) {
    loadGroupList();
  }
  //endregion
}
