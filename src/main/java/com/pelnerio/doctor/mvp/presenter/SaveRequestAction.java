/*
 * Rx callback that captures a presenter, a session key and three long values at creation, then for
 * each emitted RestfulResponse calls onSummarySubmitted with those values followed by the
 * response.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

final class SaveRequestAction implements rx.functions.Action1 {
    private final PatientChatPresenter2 presenter;
    /**
     * The captured values are final, so every response delivered to one instance is reported with
     * the same key and numbers.
     */
    private final String sessionKey;
    private final long rangeStart;
    private final long rangeEnd;
    private final long pageNumber;

    private SaveRequestAction(PatientChatPresenter2 presenter, String sessionKey, long rangeStart, long rangeEnd, long pageNumber) {
        this.presenter = presenter;
        this.sessionKey = sessionKey;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.pageNumber = pageNumber;
    }

    public static rx.functions.Action1 create(PatientChatPresenter2 presenter, String sessionKey, long rangeStart, long rangeEnd, long pageNumber) {
        return new SaveRequestAction(presenter, sessionKey, rangeStart, rangeEnd, pageNumber);
    }

    @Override
    public void call(Object response) {
        // Argument order is sessionKey, rangeStart, rangeEnd, pageNumber, response; for example,
        // create(p, k, 1, 5, 2) yields onSummarySubmitted(k, 1, 5, 2, response).
        this.presenter.onSummarySubmitted(this.sessionKey, this.rangeStart, this.rangeEnd, this.pageNumber, (RestfulResponse) response);
    }
}
