/*
 * Presenter for one patient's medical-record list. fetchRecords downloads a page of records,
 * mirrors it into the local database and then reloads the list from that database for the view.
 * deleteRecord removes a record on the server first, and only after that removes the local copy
 * and its pictures. Each operation keeps its Subscription in a field that also acts as an
 * in-flight guard: a call made while one is pending is ignored. The guard is cleared by the
 * success and error handlers or by onStop. View calls are null-checked because the view may detach
 * at any time.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseScheduler;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.MedicalRecordListView2;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalPicInfo_Table;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo_Table;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.UserRole;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MedicalRecordPresenter2 extends BasePresenter<MedicalRecordListView2> {

	/**
	 * Non-null while a fetch is pending, and fetchRecords does nothing then. It is public, so
	 * outside code can also read or reset it.
	 */
	public Subscription loadSubscription;
	private Subscription deleteSubscription;

	private Context context;

	@Inject
	DoctorAccountManger accountManager;

	@Inject
	ApiService apiService;

	@Inject
	DemoDataRepository recordRepository;

	public MedicalRecordPresenter2(final Context context) {
		// Keeps only the application context, so the presenter holds no reference to the calling
		// screen. It is used only to build error messages.
		this.context = context.getApplicationContext();
	}

	/**
	 * Runs as the map step of fetchRecords, so it returns the total page count for onBookLoaded.
	 * Page 0 first wipes the patient's cached records, so the cache matches the server; later
	 * pages are only added. Example: page 0 with 12 records and totalPage 1 replaces the cache
	 * with those 12 and posts showRange(1, 12).
	 */
	private Integer onPageLoaded(final int pageNumber, final long currentPatientId, PageResult pageResult) {
		if (pageNumber == 0) {
			deleteLocalRecords(currentPatientId);
		}
		saveRecords(pageResult.getDataList());
		final int totalPage = pageResult.getTotalPage();
		// A null data list counts as 0 records; saveRecords also accepts null.
		final int count = pageResult.getDataList() == null ? 0 : pageResult.getDataList().size();
		// Posted to the main thread because this step runs on a background scheduler.
		AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
			@Override
			public void call() {
				if (getView() != null) {
					getView().showRange(totalPage, count);
				}
			}
		});
		return totalPage;
	}

	/**
	 * Shows what is now in the database, including rows saved from earlier pages, rather than only
	 * the page just downloaded.
	 */
	private void onBookLoaded(final long currentPatientId, Integer totalPage) {
		if (getView() != null) {
			loadLocalRecords(currentPatientId);
			getView().retryLoad();
			getView().notifyDataChanged();
		}
		// Cleared even when the view has detached, so a later fetchRecords can start.
		loadSubscription = null;
	}

	/**
	 * On failure the cached records are still shown, under the error message.
	 */
	private void onBookLoadError(final long currentPatientId, Throwable throwable) {
		if (getView() != null) {
			getView().showLoadError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
			loadLocalRecords(currentPatientId);
			getView().retryLoad();
			getView().notifyDataChanged();
		}
		loadSubscription = null;
	}

	/**
	 * The local record row and its pictures (matched by emrId) are deleted only while the view is
	 * attached. This runs on the main thread, because deleteRecord observes there.
	 */
	private void onDeleteSuccess(final String recordId, Void v) {
		if (getView() != null) {
			new Delete().from(MedicalRecordSimpleInfo.class).where(MedicalRecordSimpleInfo_Table.id.eq(recordId))
					.execute();
			new Delete().from(MedicalPicInfo.class).where(MedicalPicInfo_Table.emrId.eq(recordId)).execute();
			getView().resetState();
			getView().hideDeleteProgress();
		}
		deleteSubscription = null;
	}

	private void onDeleteError(Throwable throwable) {
		if (getView() != null) {
			getView().showDeleteError(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
			getView().hideDeleteProgress();
		}
		deleteSubscription = null;
	}

	/**
	 * Skips a null or empty list and null entries. Each record is saved first, then each non-null
	 * picture in its list.
	 */
	private void saveRecords(final List<MedicalRecordSimpleInfo> records) {
		if (records != null && records.size() != 0) {
			for (MedicalRecordSimpleInfo record : records) {
				if (record != null) {
					record.save();
					if (record.getMedicalPicInfoList() != null && record.getMedicalPicInfoList().size() != 0) {
						for (MedicalPicInfo picInfo : record.getMedicalPicInfoList()) {
							if (picInfo != null) {
								picInfo.save();
							}
						}
					}
				}
			}
		}
	}

	private void notifyRefresh(boolean refresh) {
		if (getView() != null) {
			if (!refresh)
				getView().hideProgress();
		}
	}

	/**
	 * Newest visit first (visitTime, not ascending). Pictures are then fetched with one query per
	 * record and attached to it.
	 */
	private List<MedicalRecordSimpleInfo> queryRecords(final long patientId) {
		List<MedicalRecordSimpleInfo> result = new Select().from(MedicalRecordSimpleInfo.class)
				.where(MedicalRecordSimpleInfo_Table.patientId.is(patientId))
				.orderBy(MedicalRecordSimpleInfo_Table.visitTime, false).queryList();
		for (MedicalRecordSimpleInfo record : result) {
			List<MedicalPicInfo> photos = new Select().from(MedicalPicInfo.class)
					.where(MedicalPicInfo_Table.emrId.is(record.getId())).queryList();
			record.setMedicalPicInfoList(photos);
		}
		return result;
	}

	private void showRecords(final List<MedicalRecordSimpleInfo> records) {
		if (getView() != null) {
			getView().showRecords(records);
		}
	}

	/**
	 * Pictures are deleted before records because they are found through the record ids. Deleting
	 * the records first would leave their pictures unreachable.
	 */
	private void deleteLocalRecords(final long patientId) {
		List<MedicalRecordSimpleInfo> result = new Select().from(MedicalRecordSimpleInfo.class)
				.where(MedicalRecordSimpleInfo_Table.patientId.is(patientId)).queryList();
		for (MedicalRecordSimpleInfo record : result) {
			if (record != null) {
				new Delete().from(MedicalPicInfo.class).where(MedicalPicInfo_Table.emrId.is(record.getId())).execute();
			}
		}
		new Delete().from(MedicalRecordSimpleInfo.class).where(MedicalRecordSimpleInfo_Table.patientId.is(patientId))
				.execute();
	}

	final void showDeleteProgress() {
		if (getView() != null) {
			getView().showDeleteProgress();
		}
	}

	/**
	 * The database query runs on the database scheduler. Only the result is delivered on the main
	 * thread.
	 */
	public void loadLocalRecords(final long patientId) {
		// defer runs the query when subscribed, on the database executor, instead of on the
		// caller's thread when the chain is built.
		Observable.defer(new Func0<Observable<List<MedicalRecordSimpleInfo>>>() {
			@Override
			public Observable<List<MedicalRecordSimpleInfo>> call() {
				return Observable.just(queryRecords(patientId));
			}
		}).subscribeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<MedicalRecordSimpleInfo>>() {
					@Override
					public void call(List<MedicalRecordSimpleInfo> medicalRecordSimpleInfoList) {
						showRecords(medicalRecordSimpleInfoList);
					}
				});
	}

	/**
	 * Always requests up to 1000 records per page. refresh false hides the view's progress when
	 * the request is subscribed; refresh true leaves it as it is.
	 */
	public void fetchRecords(final long patientId, final int pageNumber, final boolean refresh) {
		if (loadSubscription == null) {
			// the doOnSubscribe callback runs on the main thread
			loadSubscription = apiService
					.getMedicalRecordBookList(accountManager.getUserId(), UserRole.Doctor.code(), patientId,
							pageNumber, 1000)
					.subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
						@Override
						public void call() {
							notifyRefresh(refresh);
						}
					}).subscribeOn(AndroidSchedulers.mainThread())
					.flatMap(new Func1<RestfulResponse<PageResult<MedicalRecordSimpleInfo>>, Observable<PageResult<MedicalRecordSimpleInfo>>>() {
						@Override
						public Observable<PageResult<MedicalRecordSimpleInfo>> call(
								RestfulResponse<PageResult<MedicalRecordSimpleInfo>> restfulResponse) {
							// Unwraps the response. Any error emitted here or in later steps
							// reaches onBookLoadError.
							return RestfulResponseUtils.processorResult(restfulResponse);
						}
					}).map(new Func1<PageResult<MedicalRecordSimpleInfo>, Integer>() {
						@Override
						public Integer call(PageResult<MedicalRecordSimpleInfo> result) {
							return onPageLoaded(pageNumber, patientId, result);
						}
					}).subscribeOn(Schedulers.from(DatabaseScheduler.getExecutor()))
					.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
						@Override
						public void call(Integer totalPage) {
							onBookLoaded(patientId, totalPage);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							onBookLoadError(patientId, throwable);
						}
					});
		}
	}

	/**
	 * Ignored while a delete is pending. Progress is shown on subscription and hidden by either
	 * handler.
	 */
	public void deleteRecord(final String recordId) {
		if (deleteSubscription == null) {
			deleteSubscription = apiService.deleteMedicalRecord(recordId).subscribeOn(Schedulers.io())
					.doOnSubscribe(new Action0() {
						@Override
						public void call() {
							showDeleteProgress();
						}
					}).subscribeOn(AndroidSchedulers.mainThread())
					.observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<RestfulResponse<Void>, Observable<Void>>() {
						@Override
						public Observable<Void> call(RestfulResponse<Void> restfulResponse) {
							return RestfulResponseUtils.processorResult(restfulResponse);
						}
					}).subscribe(new Action1<Void>() {
						@Override
						public void call(Void v) {
							onDeleteSuccess(recordId, v);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							onDeleteError(throwable);
						}
					});
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (loadSubscription != null) {
			loadSubscription.unsubscribe();
			loadSubscription = null;
		}
		if (deleteSubscription != null) {
			deleteSubscription.unsubscribe();
			deleteSubscription = null;
		}
	}

	/**
	 * Comes from the injected repository, not from the local database the other methods read.
	 */
	public List<MedicalRecordSimpleInfo> getRecordList() {
		return recordRepository.getMedicalRecordBooks();
	}
}
