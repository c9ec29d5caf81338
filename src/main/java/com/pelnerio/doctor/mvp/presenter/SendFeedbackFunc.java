/*
 * A mapping step that turns a feedback parameter into an API call. Each item is cast to
 * SendFeedbackWelcomeParam and passed to sendFeedbackWelcome on the ApiService captured by create,
 * and the result of that call is returned as the mapped value.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.SendFeedbackWelcomeParam;

final class SendFeedbackFunc implements rx.functions.Func1 {
  private final ApiService apiService;

  private SendFeedbackFunc(ApiService apiService) {
    this.apiService = apiService;
  }

  public static rx.functions.Func1 create(ApiService apiService) {
    return new SendFeedbackFunc(apiService);
  }

  @Override
  public Object call(Object param) {
    return apiService.sendFeedbackWelcome((SendFeedbackWelcomeParam) param);
  }
}
