/*
 * Carries the result of an app update check: the update state, the new version number, the
 * download URL and a description. Gson fills it from JSON through the exposed fields, and two of
 * them have other JSON names: the state is read from update and the description from desc. The
 * class is Parcelable, so an instance can pass between Android components and be rebuilt through
 * CREATOR.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 升级信息
 */
public class UpgradeInfo implements Parcelable {

    @Expose
    @SerializedName("update")
    private UpgradeState upgradeState;         //是否有新版本更新（0-不更新，1-可更新，2-强制更新）
    @Expose
    private String version;                    //新版本的版本号
    @Expose
    private String url;                        //新版本的下载url
    @Expose
    @SerializedName("desc")
    private String describe;                   //新版本的描述

    /**
     * Reads version, url, describe and upgradeState in that order. This must match the write
     * order in writeToParcel.
     */
    protected UpgradeInfo(Parcel in) {
        version = in.readString();
        url = in.readString();
        describe = in.readString();
        // The enum travels as a Serializable, so a null state reads back as null.
        upgradeState = (UpgradeState) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    public String getDescribe() {
        return describe;
    }

    public UpgradeState getUpgradeState() {
        return upgradeState;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setUpgradeState(UpgradeState upgradeState) {
        this.upgradeState = upgradeState;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    /**
     * Android rebuilds instances from a parcel through this; newArray returns an array of the
     * given size with every entry null.
     */
    public static final Parcelable.Creator<UpgradeInfo> CREATOR = new Parcelable.Creator<UpgradeInfo>() {
        @Override
        public UpgradeInfo createFromParcel(Parcel source) {
            return new UpgradeInfo(source);
        }

        @Override
        public UpgradeInfo[] newArray(int size) {
            return new UpgradeInfo[size];
        }
    };

    @Override
    public String toString() {
        return "UpgradeInfo{" +
                "upgradeState=" + upgradeState +
                ", version='" + version + '\'' +
                ", url='" + url + '\'' +
                ", describe='" + describe + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must be read at the same position in the parcel constructor, or every
        // later read shifts onto the wrong value.
        dest.writeString(version);
        dest.writeString(url);
        dest.writeString(describe);
        dest.writeSerializable(upgradeState);
    }
}
