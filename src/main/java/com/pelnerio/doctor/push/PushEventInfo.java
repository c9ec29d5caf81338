/*
 * Push event payload carried in two forms. Gson maps the JSON fields eventType, eventTip and
 * eventInfo onto type, tips and content. Parcelable lets the same object travel in Intent extras
 * between the broadcast receivers, the notification and activities. content holds a further JSON
 * string, which getContentObject decodes on demand.
 */
package com.pelnerio.doctor.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.doctor.restful.GsonCreator;

/**
 * 远程推送事件信息
 */
public class PushEventInfo implements Parcelable {

    // { "eventType": 1, "eventTip": "", "eventInfo": "" }
    @Expose
    @SerializedName("eventType")private int type;
    @Expose
    @SerializedName("eventTip")private String tips;
    @Expose
    @SerializedName("eventInfo")private String content;

    /**
     * Leaves type at 0 and both strings null until they are set.
     */
    public PushEventInfo() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: one int, then two strings.
     * Changing one side without the other garbles every event rebuilt from a Parcel.
     */
    protected PushEventInfo(Parcel in) {
        type = in.readInt();
        tips = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(tips);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The static field Android uses to rebuild the object from a Parcel.
     */
    public static final Creator<PushEventInfo> CREATOR = new Creator<PushEventInfo>() {
        @Override
        public PushEventInfo createFromParcel(Parcel in) {
            return new PushEventInfo(in);
        }

        @Override
        public PushEventInfo[] newArray(int size) {
            return new PushEventInfo[size];
        }
    };

    public String getContent() {
        return content;
    }

    /**
     * Parses content as JSON into the requested class. Returns null when content is null or when
     * parsing throws; the exception is only printed.
     */
    public <T> T getContentObject(Class<T> cla) {
        T t = null;
        try {
            t = GsonCreator.getGson().fromJson(content, cla);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PushEventInfo{" +
                "type=" + type +
                ", tips='" + tips + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
