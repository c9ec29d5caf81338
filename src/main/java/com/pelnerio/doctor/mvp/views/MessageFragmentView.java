/*
 * Callback contract for a message screen, covering three flows. Deleting a chat reports the
 * deleted chat id, so the caller knows which entry is gone. Loading the chat list has separate
 * start, list-changed, success and failure callbacks, so new list data is delivered apart from the
 * request status. The operations-message list and the newest reporting patient, with id and report
 * time, are each pushed through their own callback.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.model.DBImChatInfo;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.OperateInfo;

import java.util.Date;
import java.util.List;

public interface MessageFragmentView extends MvpView {
    /**
     * 开始删除IM聊天
     */
    void onDeleteImChatStart();

    /**
     * 删除IM聊天成功
     *
     * @param imChatId IM聊天ID
     */
    void onDeleteImChatSuccess(String imChatId);

    /**
     * 删除IM聊天失败
     */
    void onDeleteImChatFailed(String message);

    /**
     * 开始加载IM聊天列表
     */
    void onLoadImChatInfoStart();

    /**
     * IM聊天列表改变
     *
     * @param imChatList IM聊天列表
     */
    void onChatInfoListChanged(List<DBImChatInfo> imChatList);


    /**
     * 加载IM聊天列表成功
     */
    void onLoadImChatInfoListSuccess();

    /**
     * 加载IM聊天列表失败
     */
    void onLoadImChatInfoListFailed(String message);


    /**
     * 运营消息头列表改变
     *
     * @param operateInfoList 运营消息列表
     */
    void onOperateInfoListChanged(List<OperateInfo> operateInfoList);

    /**
     * 最新报到患者改变
     *
     * @param patientId 患者Id
     */
    void onNewReportPatientChanged(long patientId, Date reportTime);
}
