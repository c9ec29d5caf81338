/*
 * Drives the doctor-profile screen: it loads a hospital's departments, uploads images by slot
 * index and saves the edited user info. Each request runs on the io scheduler and reports on the
 * Android main thread through small action classes in this package, which call the package-private
 * handlers here. The department request and the save request are each held in a Subscription
 * field, and a second start is blocked while that field is non-null; their handlers reset the
 * fields and onStop cancels them. Every view call is skipped when no view is attached.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import android.net.Uri;

import com.pelnerio.common.util.FileUtils;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.DepartmentView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.upload.UploadClient;

import java.io.File;
import java.util.List;

/**
 * Desc:完善医生信息View控制类
 */
public class DepartmentPresenter extends BasePresenter<DepartmentView> {

  /**
   * DepartmentPresenterInjector sets this after construction, so it stays null until injection has
   * run; loadDepartments and saveUserInfo both call it.
   */
  ApiService apiService;
  DoctorAccountManger accountManager;
  private Context context;
  private rx.Subscription subscription;
  private rx.Subscription saveSubscription;
  private rx.Subscription departmentSubscription;

  public DepartmentPresenter(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * 显示图片上传结果
   */
  void showResult(int index, String result) {
    if (getView() != null) {
      getView().showMessageIndex(result, index);
    }
  }

  /**
   * 显示图片上传失败
   */
  void showErrorCode(int index, Throwable throwable) {
    if (getView() != null) {
      getView().showIndex(index);
    }
  }

  void handleDepartmentList(RestfulResponse data) {
    if (getView() != null) {
      getView().showDepartments((List) data.getResult());
      getView().dismissDialog();
    }
    // This is cleared outside the view check, so a later loadDepartments call can still start even
    // when the view has detached.
    departmentSubscription = null;
  }

  void handleDepartmentListError(Throwable throwable) {
    if (getView() != null) {
      getView().updateTitle(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
      getView().dismissDialog();
    }
    departmentSubscription = null;
  }

  void handleUserInfoSaved(RestfulResponse data) {
    if (getView() != null) {
      getView().finishPage();
      getView().hideProgress();
    }

    saveSubscription = null;
  }

  void handleUserInfoError(Throwable throwable) {
    if (getView() != null) {
      getView().showMessage(RestfulResponseUtils.getErrorMessageFromThrowable(context, throwable));
      getView().hideProgress();
    }

    saveSubscription = null;
  }

  final void showLoading() {
    if (getView() != null) {
      getView().showLoadingDialog();
    }
  }

  final void showProgress() {
    if (getView() != null) {
      getView().showProgress();
    }
  }

  /**
   * 加载医院科室
   */
  public void loadDepartments(long hospitalId) {
    if (departmentSubscription == null) {
      // The later subscribeOn decides where subscription starts, so the loading dialog from
      // doOnSubscribe is shown on the main thread. The earlier subscribeOn moves the request
      // itself to the io scheduler, and observeOn then delivers results on the main thread.
      departmentSubscription =
          apiService.getDepartmentList(hospitalId).subscribeOn(rx.schedulers.Schedulers.io())
              .doOnSubscribe(DepartmentShowLoadingAction.create(this)).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
              .flatMap(DepartmentListMapper.getInstance())
              .subscribe(DepartmentListSuccessAction.create(this), DepartmentErrorAction.create(this));
    }
  }

  /**
   * 上传医生头像
   */
  public void uploadAvatar(Uri uri, int idx) {
    // This upload is not kept in a field, so each call starts its own request. idx reaches both
    // callbacks so the result or the error lands on the matching slot.
    File imgFile = FileUtils.getFileFromUri(context, uri);

    UploadClient.getInstance(context).observeUpload(accountManager.getUserId(), imgFile)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

        .subscribe(DepartmentResultAction.create(this, idx),
            DepartmentCodeErrorAction.create(this, idx));
  }


  /**
   * 保存完善的医生信息
   */
  public void saveUserInfo(UserInfo userInfo) {
    // This uses the same one-request guard as loadDepartments; its doOnSubscribe hook shows
    // progress on the main thread, for the same subscribeOn reason.
    if (saveSubscription == null) {
      saveSubscription = apiService.modifyUserInfo(userInfo)
          .subscribeOn(rx.schedulers.Schedulers.io())
          .doOnSubscribe(DepartmentHideLoadingAction.create(this))
          .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .flatMap(UserInfoResponseMapper.getInstance())
          .subscribe(UserInfoSavedAction.create(this), UserInfoErrorAction.create(this));
    }
  }

  @Override public void onStop() {
    super.onStop();
    // Each active request is unsubscribed and its field cleared, so no handler touches the view
    // after stop and the next load or save can start.
    if (saveSubscription != null) {
      saveSubscription.unsubscribe();
      saveSubscription = null;
    }
    if (subscription != null) {
      subscription.unsubscribe();
      subscription = null;
    }
    if (departmentSubscription != null) {
      departmentSubscription.unsubscribe();
      departmentSubscription = null;
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
