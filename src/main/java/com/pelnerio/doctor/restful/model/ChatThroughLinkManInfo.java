/*
 * Holds one group of the doctor's patient contact list: a group name, an int type and the entries
 * within it. Gson fills it from JSON, and it is passed between Android components as a Parcelable.
 * Each entry is a ChatThroughLinkManInsideInfo, so parceling this object writes its own two fields
 * and then hands the list to that class's CREATOR.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 医生与患者通讯录的一级列表的数据
 */

public class ChatThroughLinkManInfo implements Parcelable {

    /**
     * Rebuilds instances from a parcel for the Android framework; newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<ChatThroughLinkManInfo> CREATOR = new Creator<ChatThroughLinkManInfo>() {
        @Override
        public ChatThroughLinkManInfo createFromParcel(Parcel in) {
            return new ChatThroughLinkManInfo(in);
        }

        @Override
        public ChatThroughLinkManInfo[] newArray(int size) {
            return new ChatThroughLinkManInfo[size];
        }
    };
    @Expose
    private String groupName;
    @Expose
    private int type;
    /**
     * The entries are read from and written to the JSON key list.
     */
    @Expose
    @SerializedName(value = "list")
    private List<ChatThroughLinkManInsideInfo> chatThroughLinkManInsideInfos;

    public ChatThroughLinkManInfo() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: groupName, type, then the list.
     * Changing one order without the other corrupts every later field.
     */
    protected ChatThroughLinkManInfo(Parcel in) {
        groupName = in.readString();
        type = in.readInt();
        chatThroughLinkManInsideInfos = in.createTypedArrayList(ChatThroughLinkManInsideInfo.CREATOR);
    }

    public List<ChatThroughLinkManInsideInfo> getChatThroughLinkManInsideInfos() {
        return chatThroughLinkManInsideInfos;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getType() {
        return type;
    }

    public void setChatThroughLinkManInsideInfos(List<ChatThroughLinkManInsideInfo> chatThroughLinkManInsideInfos) {
        this.chatThroughLinkManInsideInfos = chatThroughLinkManInsideInfos;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeInt(type);
        dest.writeTypedList(chatThroughLinkManInsideInfos);
    }
}
