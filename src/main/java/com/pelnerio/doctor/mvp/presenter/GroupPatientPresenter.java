/*
 * Drives a patient-group screen from the server, a local DBFlow database and a demo repository.
 * Server loads chain the doctor id from the account manager through an API call, response
 * processing and a database save, each on its own scheduler, and end on the main thread. One
 * server stream at a time is kept in subscription: starting one cancels the last, and each result
 * or error callback resets it. Screens are refreshed by re-reading the database, partly through
 * EventBus events received between onStart and onStop.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.event.GroupTypeHolder;
import com.pelnerio.doctor.event.PatientGroupWrapper;
import com.pelnerio.doctor.event.PatientSimpleInfoHolder;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.DeprecatedGroupPatientView;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

import javax.inject.Inject;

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
public class GroupPatientPresenter extends BasePresenter<DeprecatedGroupPatientView> {
	private Context context;
	Subscription subscription;
	@Inject ApiService apiService;
	@Inject DemoDataRepository demoDataRepository;
	@Inject DoctorAccountManger accountManager;

	public GroupPatientPresenter(Context context) {
		this.context = context.getApplicationContext();
	}

	@Override
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * Called before each server load so a late result from an earlier request cannot overwrite
	 * newer data or null the field for the new stream.
	 */
	public void cancelRefresh() {
		if (null != subscription) {
			subscription.unsubscribe();
			subscription = null;
		}
	}

	/**
	 * Reads stored groups on the database scheduler, appends the demo group and shows them; it is
	 * not kept in subscription, so cancelRefresh leaves it running.
	 */
	public void refreshGroups() {
		Observable.defer(QueryLocalGroupsFunc.instance())
			.subscribeOn(DatabaseScheduler.scheduler())
			.map(AppendDemoPatientFunc.create(this))
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(ShowGroupsAction.create(this));
	}

	/**
	 * Replaces the stored groups with the server's list for the current doctor. clearInput runs on
	 * success and on error through doOnTerminate; errors reach showGroupError.
	 */
	public void reloadPatients() {
		cancelRefresh();
		subscription = accountManager.getDoctorIdObserver()
			.subscribeOn(Schedulers.io())
			.flatMap(PatientGroupFetchFunc.create(this))
			.flatMap(ProcessGroupResultFunc.instance())
			.observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
			.flatMap(SaveGroupsObservableFunc.create(this))
			.observeOn(AndroidSchedulers.mainThread())
			.doOnTerminate(DismissLoadingAction.create(this))
			.subscribe(SaveCompleteAction.create(this), PatientListErrorAction.create(this));
	}

	Observable loadPageCountByGroup(PatientGroup patientGroup, RefreshDirection direction, Long doctorId) {
		return createPageCountObservable(doctorId, patientGroup, direction);
	}

	/**
	 * Fetches one page of a server group and saves it locally, with the page chosen by
	 * emitPageCount. Demo groups make no request, but the earlier stream is still cancelled for
	 * them.
	 */
	public void refreshPatients(PatientGroup group, RefreshDirection direction) {
		cancelRefresh();
		if (!group.isDemo()) {
			subscription = accountManager.getDoctorIdObserver()
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
				.flatMap(PatientPageCountFunc.create(this, group, direction))
				.observeOn(Schedulers.io())
				.flatMap(PatientListPageFunc.create(this))
				.flatMap(ProcessPatientResultFunc.instance())
				.map(DataListFunc.instance())
				.observeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
				.flatMap(SavePatientsFunc2.create(this, group, direction))
				.observeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(StopLoadingAction.create(this))
				.subscribe(GroupSavedAction.create(this, group), SaveErrorAction.create(this));
		}
	}

	/**
	 * Page size is fixed at 20, matching the arithmetic in emitPageCount and showGroupPatients.
	 */
	Observable fetchPatientListPage(PatientListParams params) {
		return apiService.getPatientListByGroup(params.doctorId,
			params.groupNo,
			0,
			params.page,
			20);
	}

	Observable savePatients(PatientGroup group, RefreshDirection direction, List<GroupPatientInfo> patientInfos) {
		return savePatientsObservable(group, direction, patientInfos);
	}

	private Observable<PatientListParams> createPageCountObservable(long doctorId, PatientGroup group, RefreshDirection direction) {
		return Observable.create(CountLocalPagesAction.create(direction, doctorId));
	}

	private Observable<Boolean> savePatientsObservable(PatientGroup group, RefreshDirection direction, List<GroupPatientInfo> patientInfos) {
		return Observable.create(SavePatientsInGroupAction.create(direction, patientInfos, group));
	}

	/**
	 * Demo groups read one demo patient on the io scheduler and wrap it in a list; other groups
	 * read every stored patient row on the database executor.
	 */
	public void loadPatients(PatientGroup group) {
		final Observable observable = (group.isDemo()
			? Observable.defer(QueryDemoPatientsFunc.create(this)).subscribeOn(Schedulers.io()).map(WrapInListFunc.instance())
			: Observable.defer(QueryLocalPatientInfosFunc.instance()).subscribeOn(Schedulers.from(DatabaseScheduler.getExecutor())));
		observable.observeOn(AndroidSchedulers.mainThread()).subscribe(GroupPatientsAction.create(this, group));
	}

	final Observable queryDemoPatients() {
		return Observable.just(demoDataRepository.getGroupPatientInfo());
	}

	void showGroupPatients(PatientGroup patientGroup, List<GroupPatientInfo> patientInfos) {
		if (null != getView()) {
			final int size = patientInfos.size();
			// True only above 20 rows when the count is not a multiple of 20: 45 gives true, while
			// 40 and 15 give false.
			getView().showGroupPatientsFlag(patientGroup, patientInfos, size > 20 && size % 20 != 0);
		}
	}

	final void stopLoading() {
		if (null != getView()) {getView().clearInput();}
	}

	/**
	 * The posted PatientGroupWrapper reaches onDBGroupPatientListChangedEvent, which reloads this
	 * group's rows from the database so the saved page appears.
	 */
	void onGroupSaved(PatientGroup patientGroup, Boolean ok) {
		if (null != getView()) {getView().hideRefreshing();}
		EventBus.getDefault().post(new PatientGroupWrapper(patientGroup));
		subscription = null;
	}

	/**
	 * Shows the server error text through showError, then resets subscription so the next request
	 * starts fresh.
	 */
	void showPatientListError(Throwable throwable) {
		if (null != getView()) {
			final String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
			getView().showError(message);
		}
		subscription = null;
	}

	final void dismissLoading() {
		if (null != getView()) {getView().clearInput();}
	}

	void onSaveComplete(Boolean ok) {
		if (null != getView()) {getView().hideRefreshing();}
		subscription = null;
	}

	void showGroupError(Throwable throwable) {
		if (null != getView()) {
			final String message = RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable);
			getView().showError(message);
		}
		subscription = null;
	}

	void showGroups(List<PatientGroup> groups) {
		if (null != getView()) {getView().showGroups(groups);}
	}

	Observable fetchPatientGroup(Long doctorId) {
		return apiService.getPatientGroup(doctorId, 1);
	}

	Observable<Boolean> saveGroupsObservable(List<PatientGroup> groups) {
		return Observable.create(subscriber -> saveGroups(groups, subscriber));
	}

	/**
	 * A deleted-patient event refetches the groups from the server, not just from the database.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN) public void onDBDeletePatientEvent(PatientSimpleInfoHolder holder) {
		reloadPatients();
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void onDBGroupPatientListChangedEvent(PatientGroupWrapper wrapper) {
		loadPatients(wrapper.getPatientGroup());
	}

	@Subscribe(threadMode = ThreadMode.MAIN) public void onDBPatientGroupListChangedEvent(GroupTypeHolder holder) {
		refreshGroups();
	}

	static List<GroupPatientInfo> wrapInList(GroupPatientInfo info) {
		final List<GroupPatientInfo> infos = new ArrayList<>();
		infos.add(info);
		return infos;
	}

	static Observable queryLocalGroups() {
		return Observable.just(new Select().from(PatientGroup.class).queryList());
	}

	/**
	 * Mutates and returns the given list, so the demo group is always last; the list must support
	 * add.
	 */
	final List appendDemoPatient(List groups) {
		groups.add(demoDataRepository.getPatientGroup());
		return groups;
	}

	static Observable queryLocalPatientInfos() {
		return Observable.just(new Select().from(GroupPatientInfo.class).queryList());
	}

	static void emitPageCount(RefreshDirection direction, long doctorId, Subscriber<? super PatientListParams> subscriber) {
		int page = 0;
		// older entries continue after the pages already stored locally
		if (RefreshDirection.Old == direction) {
			final long size = new Select().from(GroupPatientInfo.class).queryList().size();
			// Rounds up: 45 stored rows give 2 + 1 = page 3, and 40 rows give page 2. The count
			// covers every stored patient row, whatever its group.
			page = (int) (size / 20 + (size % 20 == 0 ? 0 : 1));
		}
		PatientListParams params = new PatientListParams();
		params.doctorId = doctorId;
		params.page = page;
		subscriber.onNext(params);
	}

	/**
	 * Clears the group table before saving, so the result is exactly the given groups; true is
	 * emitted even for a null or empty list, which leaves the table empty.
	 */
	static void saveGroups(List<PatientGroup> patientGroups, Subscriber<? super Boolean> subscriber) {
		Delete.tables(PatientGroup.class);
		if (null != patientGroups && !patientGroups.isEmpty()) {
			for (PatientGroup patientGroup : patientGroups) {
				patientGroup.save();
			}
		}
		subscriber.onNext(true);
	}

	/**
	 * New deletes every stored patient row first, so the page replaces the list; Old keeps them
	 * and appends. Each row gets this group's number and type code, and true is emitted even for a
	 * null or empty list.
	 */
	static void saveGroupPatients(RefreshDirection direction, List<GroupPatientInfo> patientInfos, PatientGroup group, Subscriber<? super Boolean> subscriber) {
		if (RefreshDirection.New == direction) {
			new Delete().from(GroupPatientInfo.class).execute();
		}
		if (null != patientInfos && !patientInfos.isEmpty()) {
			for (GroupPatientInfo patientInfo : patientInfos) {
				patientInfo.setGroupNo(group.getGroupNo());
				patientInfo.setGroupWay_Code(group.getGroupType().code());
				patientInfo.save();
			}
		}
		subscriber.onNext(true);
	}

	static class PatientListParams {
		long groupNo;
		int page;
		long doctorId;

		private PatientListParams() {}
	}
}
