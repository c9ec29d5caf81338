/*
 * Carries a single IMChatGetInfo, set once in the constructor and exposed read-only.
 */
package com.pelnerio.doctor.event;

import com.pelnerio.doctor.model.IMChatGetInfo;

public class ChatInfoHolder {

    private IMChatGetInfo chatInfo;

    public ChatInfoHolder(IMChatGetInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public IMChatGetInfo getChatInfo() {
        return chatInfo;
    }
}
