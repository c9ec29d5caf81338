/*
 * Loads a list of link men and opens a chat connection through the API, and reports results and
 * errors to a LinkManView. Both requests follow one pattern: the call runs on the io scheduler,
 * the response passes through processorResponse, results come back on the main thread, and a
 * helper method reports to the view and clears the subscription field. A non-null field marks a
 * request in flight, so repeated calls are dropped until it ends or onStop cancels it. apiService
 * is set by LinkManChatPresenterMembersInjector after construction, so neither request may start
 * before injection.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import com.pelnerio.doctor.model.IMLinkManChatConnectParam;
import com.pelnerio.doctor.model.IMLinkManParam;
import com.pelnerio.doctor.mvp.core.BasePresenter;
import com.pelnerio.doctor.mvp.view.LinkManView;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LinkManChatPresenter extends BasePresenter<LinkManView> {

    /**
     * Package-private so the members injector can assign it.
     */
    ApiService apiService;
    private Subscription linkManListSubscription;
    private Subscription chatConnectSubscription;
    private Context context;

    public LinkManChatPresenter(Context context) {
        // Stored as given and used only to build error messages from throwables.
        this.context = context;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels requests that are still running and clears their fields, so the next call after
        // a restart can start a new request.
        if (linkManListSubscription != null && !linkManListSubscription.isUnsubscribed()) {
            linkManListSubscription.unsubscribe();
            linkManListSubscription = null;
        }
        if (chatConnectSubscription != null && !chatConnectSubscription.isUnsubscribed()) {
            chatConnectSubscription.unsubscribe();
            chatConnectSubscription = null;
        }
    }

    public void connectLinkManChat(IMLinkManChatConnectParam connectParam) {
        // Guard that ignores a new connect request while one is pending.
        if (chatConnectSubscription == null) {
            chatConnectSubscription = apiService
                    .getThroughLinkManConnect(connectParam)
                    .subscribeOn(Schedulers.io()).flatMap(new Func1<RestfulResponse, rx.Observable<RestfulResponse>>() {
                        @Override
                        public rx.Observable<RestfulResponse> call(RestfulResponse response) {
                            return RestfulResponseUtils.processorResponse(response);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // No subscribeOn follows this doOnSubscribe, so it runs on the thread
                            // that calls connectLinkManChat.
                            showLoading();
                        }
                    })
                    .subscribe(new Action1<RestfulResponse>() {
                        @Override
                        public void call(RestfulResponse response) {
                            // Both outcomes go through helpers that also reset
                            // chatConnectSubscription, which is what re-enables
                            // connectLinkManChat.
                            onChatConnectSuccess(response);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            showChatConnectError(throwable);
                        }
                    });
        }
    }

    public void loadLinkManList(IMLinkManParam linkManParam) {
        // Guard that ignores a new list request while one is pending.
        if (linkManListSubscription == null) {
            linkManListSubscription = apiService.getThroughLinkManList(linkManParam)
                    .subscribeOn(Schedulers.io()).flatMap(new Func1<RestfulResponse, rx.Observable<RestfulResponse>>() {
                        @Override
                        public rx.Observable<RestfulResponse> call(RestfulResponse response) {
                            return RestfulResponseUtils.processorResponse(response);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            hideLoading();
                        }
                    })
                    .subscribe(new Action1<RestfulResponse>() {
                        @Override
                        public void call(RestfulResponse response) {
                            showLinkManList(response);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            showLinkManListError(throwable);
                        }
                    });
        }
    }

    final void showLoading() {
        if (getView() != null) {
            getView().onLoadComplete();
        }
    }

    final void hideLoading() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    /**
     * Called on the main thread by the subscriber in loadLinkManList.
     */
    void showLinkManList(RestfulResponse response) {
        if (getView() != null) {
            // The result is cast to a raw List, so its element type is whatever the API returned.
            getView().showLinkMen((List) response.getResult());
        }
        // Cleared even when no view is attached, so a later loadLinkManList call is not blocked.
        linkManListSubscription = null;
    }

    void showLinkManListError(Throwable error) {
        if (getView() != null) {
            getView().showLinkManError(RestfulResponseUtils
                .getErrorMessageFromThrowable(context, error));
        }
        // The error path also clears the field, so a failed load can be retried.
        linkManListSubscription = null;
    }

    void showChatConnectError(Throwable error) {
        if (getView() != null) {
            getView().showChatError(RestfulResponseUtils
                .getErrorMessageFromThrowable(context, error));
        }
        // Reset on failure as well, so connectLinkManChat can be called again.
        chatConnectSubscription = null;
    }

    void onChatConnectSuccess(RestfulResponse response) {
        if (getView() != null) {
            getView().showSendError(response.getMessage());
        }
        // Cleared after the response message is handed to the view.
        chatConnectSubscription = null;
    }
}
