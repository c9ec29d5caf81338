/*
 * Declares view callbacks for completion, hiding progress and showing one IMChatGetInfo.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.mvp.core.MvpView;

public interface ImChatView extends MvpView {
    void onComplete();
    void hideProgress();
    void showChat(IMChatGetInfo info);
}
