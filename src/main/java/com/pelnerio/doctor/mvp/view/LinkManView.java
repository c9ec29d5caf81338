/*
 * Callbacks for a contacts screen: separate error messages for loading the list, chat and sending,
 * the loaded list, hiding loading, and load completion.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.ChatThroughLinkManInfo;

import java.util.List;

/**
 * 联系人交互
 * <p/>
 */
public interface LinkManView extends MvpView {

    void showLinkManError(String message);

    void showLinkMen(List<ChatThroughLinkManInfo> result);

    void showChatError(String message);

    void showSendError(String message);

    void hideLoading();

    void onLoadComplete();
}
