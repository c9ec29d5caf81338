/*
 * Swipe-to-refresh callback that calls QuestionLibNewRightFragment.reload on each pull, holding a
 * strong reference to the fragment as long as the listener lives.
 */
package com.pelnerio.doctor.controller.message;

import android.support.v4.widget.SwipeRefreshLayout;

final class QuestionLibNewRightRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final QuestionLibNewRightFragment fragment;

    private QuestionLibNewRightRefreshListener(QuestionLibNewRightFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(final QuestionLibNewRightFragment fragment) {
        return new QuestionLibNewRightRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.reload();
    }
}
