/*
 * Receives actions from the guidance page for the activity it was built with and reads that
 * activity's patient fields to decide where an article goes. With no specific patient it opens the
 * selection list with the article details in a bundle; otherwise it builds an ArticleReceiver for
 * the single patient and sends it through the presenter. Send results go to the UI thread through
 * a runnable.
 */
package com.pelnerio.doctor.controller.message;

import android.os.Bundle;

import com.pelnerio.doctor.controller.search.ShowSelectListActivity;
import com.pelnerio.doctor.mvp.presenter.ArticleSendPresenter;
import com.pelnerio.doctor.restful.model.ArticleReceiver;

import java.util.ArrayList;
import java.util.List;

class SendGuidanceArticleCallback implements SendGuidanceActivity.ArticleCallback {
  /**
   * Kept so the activity's package-visible fields can be read when a call arrives, not when the
   * callback is constructed.
   */
  final SendGuidanceActivity activity;

  SendGuidanceArticleCallback(SendGuidanceActivity activity) {
    this.activity = activity;
  }

  // 未指定病人时进入病人选择列表，否则直接发送给该病人
  final void sendArticle(String articleId, int inData) {
    if (!activity.toSpecificPatient) {
      Bundle bundle = new Bundle();

      bundle.putString("articleId", articleId);
      bundle.putInt("inData", inData);
      // patientId is passed even in picker mode, where it may be the default -1 from onCreate.
      bundle.putLong("patientId", activity.patientId);

      bundle.putInt("confirmationType", 3);

      ShowSelectListActivity.start(activity, bundle);
    } else {
      ArticleReceiver receiver = new ArticleReceiver();
      receiver.setArticleId(articleId);
      // doctorAccount must be set by the time an article is sent directly, or this line throws.
      receiver.setDoctorUserId(activity.doctorAccount.getUserId());
      List<Long> patientUserId = new ArrayList<>();
      // The receiver list always holds exactly one id in this branch.
      patientUserId.add(activity.patientId);
      receiver.setPatientUserIdsByLong(patientUserId);
      receiver.setInData(inData);
      receiver.setSendFlag(1);

      (( ArticleSendPresenter) activity.getPresenter()).sendArticle(receiver);
    }
  }

  @Override
  public void showLoading() {
    activity.durianLoading.setLoading(true, 0);
  }

  @Override
  public void onSendResult(int resultCode, String msg,int sourceType) {
    // runOnUiThread runs the result handling at once on the UI thread, or posts it there from any
    // other thread.
    activity.runOnUiThread(SendGuidanceActivityRunnable.create(this, msg,resultCode));
  }
}
