/*
 * Drives a message screen. It shows cached chat rows from the local database plus one demo entry.
 * It also shows operate info, a new-patient count with its last change time, and results of server
 * refreshes and chat deletes. The presenter registers with EventBus in onCreate and unregisters in
 * onDestroy, and its onEventMainThread handlers re-run the matching loaders. Two subscription
 * fields mark an in-flight refresh or delete, so overlapping calls are dropped until the running
 * one finishes.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.database.DatabaseExecutorFactory;
import com.pelnerio.doctor.event.DBDeletePatientEvent;
import com.pelnerio.doctor.event.DBImChatInfoListChangedEvent;
import com.pelnerio.doctor.event.DBNewPatientPushInfoEvent;
import com.pelnerio.doctor.event.LoginStatusChangedEvent;
import com.pelnerio.doctor.event.OperateInfoChangedEvent;
import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.model.DBImChatInfo_Table;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.core.MvpBasePresenter;
import com.pelnerio.doctor.mvp.views.MessageFragmentView;
import com.pelnerio.doctor.operate.OperateManager;
import com.pelnerio.doctor.provider.DemoDataProvider;
import com.pelnerio.doctor.provider.ImMessageProvider;
import com.pelnerio.doctor.provider.PatientProvider;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.DeleteImChatParam;
import com.pelnerio.doctor.restful.model.UserRole;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageFragmentPresenter extends MvpBasePresenter<MessageFragmentView> {

	@Inject
	ApiService mApiService;
	@Inject
	DemoDataProvider mDemoDataProvider;
	@Inject
	DoctorAccountManger mDoctorAccountManger;
	@Inject
	ImMessageProvider mImMessageProvider;
	@Inject
	PatientProvider   mPatientProvider;
	/**
	 * Non-null while a refresh runs; it is reset to null on success, on error and in onDestroy.
	 */
	private Context        mContext;
	private Subscription   mRefreshSubscription;
	/**
	 * Non-null while a delete runs; it follows the same reset rules as mRefreshSubscription.
	 */
	private Subscription   mDeleteSubscription;

	@Inject
	public MessageFragmentPresenter(Context context) {
		mContext = context;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Registering here is what lets the onEventMainThread handlers below receive events until
		// onDestroy unregisters.
		EventBus.getDefault().register(this);
	}

	/**
	 * The cached list is requested first and the server refresh after it. getOperateInfoFromLocal
	 * is the only synchronous step, so it needs the view already attached to have any effect.
	 */
	public void initData() {
		getImChatInfoListFromDB();
		getOperateInfoFromLocal();
		refreshImChatList(RefreshDirection.New);
		getNewReportData();
	}

	private void getNewReportData() {
		// zip pairs the first emission of each source, so nothing is delivered until both the
		// count and the date arrive. The empty error handler swallows failures, leaving the view's
		// previous values in place.
		Observable.zip(mPatientProvider.getNewPatientCount(), mPatientProvider.getNewPatientLastModifyTime(), (count, date) -> {
			NewReportInfo newReportInfo = new NewReportInfo();
			newReportInfo.count = count;
			newReportInfo.date = date;
			return newReportInfo;
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<NewReportInfo>() {
			@Override
			public void call(NewReportInfo newReportInfo) {
				if (getView() != null) {
					getView().onNewReportPatientChanged(newReportInfo.count, newReportInfo.date);
				}
			}
		}, throwable -> {
		});

	}

	/**
	 * Carries the zipped count and date to the main thread in one object.
	 */
	static class NewReportInfo {
		long count;
		Date date;
	}

	private void getImChatInfoListFromDB() {

		// defer makes the query run at subscribe time on the database executor rather than on the
		// calling thread. With the false flag, DBFlow sorts cacheIndex in descending order.
		Observable.defer(() -> Observable.just(new Select().from(DBImChatInfo.class).orderBy(DBImChatInfo_Table.cacheIndex, false).queryList()))
		          .subscribeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
		          .map(list -> {
			          // Runs on the database executor, so the demo entry is always added after
			          // every stored row.
			          list.add(mDemoDataProvider.getImChatInfo());
			          return list;
		          })
		          .observeOn(AndroidSchedulers.mainThread())
		          .subscribe(imChatInfos -> {
			          if (getView() != null) {
				          getView().onChatInfoListChanged(imChatInfos);
			          }
		          });
	}

	private void getOperateInfoFromLocal() {
		if (getView() != null) {
			getView().onOperateInfoListChanged(OperateManager.getInstance(mContext).getOperateInfoList());
		}
	}

	public void refreshImChatList(RefreshDirection refreshDirection) {
		// A call made while a refresh is pending is ignored, even if it asks for a different
		// direction.
		if (mRefreshSubscription == null) {
			if(mDoctorAccountManger.isLogin()) {
				// The user id is resolved first and then handed to the provider. The emitted
				// isSuccess value is not read, so the view only learns of start, success or
				// failure, not the list itself.
				mRefreshSubscription = mDoctorAccountManger.getUserIdObserver().subscribeOn(Schedulers.io())
				                                           .flatMap(userId -> mImMessageProvider.refreshImChatList(refreshDirection, userId))
				                                           .observeOn(AndroidSchedulers.mainThread())
				                                           .doOnSubscribe(() -> {
					                                           if (getView() != null) {
						                                           getView().onLoadImChatInfoStart();
					                                           }
				                                           })
				                                           .subscribe(isSuccess -> {
					                                           if (getView() != null) {
						                                           getView().onLoadImChatInfoListSuccess();
					                                           }
					                                           // Clearing the guard is what allows the next refresh
					                                           // to start.
					                                           mRefreshSubscription = null;
				                                           }, throwable -> {
					                                           if (getView() != null) {
						                                           getView().onLoadImChatInfoListFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
					                                           }
					                                           mRefreshSubscription = null;
				                                           });


			}else {
				// When logged out, the provider's demo entry is fetched on the io scheduler
				// instead of calling the server.
				mRefreshSubscription = Observable.defer(()->Observable.just(mDemoDataProvider.getImChatInfo()))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnSubscribe(()->{
							if(getView()!= null){
								getView().onLoadImChatInfoStart();
							}
						}).subscribe(imChatInfo -> {
							if(getView()!=null){
								getView().onLoadImChatInfoListSuccess();
								// The view's list is replaced by a single-element list holding
								// only the demo entry.
								List<DBImChatInfo> list = new ArrayList<DBImChatInfo>();
								list.add(imChatInfo);
								getView().onChatInfoListChanged(list);
							}
							mRefreshSubscription = null;
						},throwable -> {
							// Only the guard is cleared here; the view gets no callback on this
							// path.
							mRefreshSubscription = null;
						});
			}
		}
	}

	public void doDeleteImChatInfo(final DBImChatInfo chatInfo) {
		// Only one delete may run at a time, and further calls are dropped while one is pending.
		if (mDeleteSubscription == null) {
			// The chain runs as: user id, then server delete built from the chat's id and type
			// with the Doctor role, then RestfulResponseUtils.processorResponse, then the local
			// delete, then the main thread.
			mDeleteSubscription = mDoctorAccountManger.getUserIdObserver().subscribeOn(Schedulers.io())
			                                          .flatMap(userId -> {
				                                          DeleteImChatParam param = new DeleteImChatParam();
				                                          param.setUserId(userId);
				                                          param.setChatId(chatInfo.getId());
				                                          param.setUserRole(UserRole.Doctor);
				                                          param.setChatType(chatInfo.getType());
				                                          return mApiService.deleteImChat(param);
			                                          })
			                                          .flatMap(response -> RestfulResponseUtils.processorResponse(response))
			                                          .observeOn(Schedulers.from(DatabaseExecutorFactory.getDatabaseExecutor()))
			                                          .flatMap(response -> deleteImChatInfoFromDB(response, chatInfo))
			                                          .observeOn(AndroidSchedulers.mainThread())
			                                          .doOnSubscribe(() -> {
				                                          if (getView() != null) {
					                                          getView().onDeleteImChatStart();
				                                          }
			                                          })
			                                          .subscribe(response -> {
				                                          if (getView() != null) {
					                                          getView().onDeleteImChatSuccess(response.getMessage());
				                                          }
				                                          mDeleteSubscription = null;
			                                          }, throwable -> {
				                                          if (getView() != null) {
					                                          getView().onDeleteImChatFailed(RestfulResponseUtils.getErrorMessageFromThrowable(mContext, throwable));
				                                          }
				                                          mDeleteSubscription = null;
			                                          });
		}
	}

	/**
	 * Removes the row whose id matches the chat and then re-emits the given response unchanged. It
	 * runs on whichever thread subscribes, which in doDeleteImChatInfo is the database executor.
	 */
	public Observable<RestfulResponse<?>> deleteImChatInfoFromDB(RestfulResponse<?> response, DBImChatInfo imChatInfo) {
		return Observable.create((Subscriber<? super RestfulResponse<?>> subscriber) -> {
			new Delete().from(DBImChatInfo.class).where(DBImChatInfo_Table.id.eq(imChatInfo.getId())).execute();
			// The event is posted before onNext. This presenter's own handler reacts to it by
			// reloading the list from the database.
			EventBus.getDefault().post(new DBImChatInfoListChangedEvent());
			subscriber.onNext(response);
			subscriber.onCompleted();
		});
	}

	/**
	 * Any change to stored chat rows triggers a full reload with the demo entry appended.
	 */
	public void onEventMainThread(DBImChatInfoListChangedEvent event) {
		getImChatInfoListFromDB();
	}

	/**
	 * A patient deletion can change both the chat rows and the new-patient count, so both are
	 * reloaded.
	 */
	public void onEventMainThread(DBDeletePatientEvent event) {
		getImChatInfoListFromDB();
		getNewReportData();
	}

	public void onEventMainThread(LoginStatusChangedEvent event) {
		// Only a login triggers a refresh, and a logout leaves the shown list untouched here.
		if (event.isLogin()) {
			refreshImChatList(RefreshDirection.New);
		}

	}

	public void onEventMainThread(OperateInfoChangedEvent event) {
		getOperateInfoFromLocal();
	}

	public void onEventMainThread(DBNewPatientPushInfoEvent event) {
		getNewReportData();
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		// Unsubscribing stops pending callbacks from reaching the view after destruction, and
		// nulling the field resets the guard.
		if (mRefreshSubscription != null) {
			mRefreshSubscription.unsubscribe();
			mRefreshSubscription = null;
		}
		if (mDeleteSubscription!= null){
			mDeleteSubscription.unsubscribe();
			mDeleteSubscription = null;
		}
		super.onDestroy();
	}


}
