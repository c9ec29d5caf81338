/*
 * Holds a user's account and personal details as Gson maps them from JSON, and flattens them into
 * an Android Parcel. Several fields take JSON keys that differ from their names: userId, sex,
 * birthDate, identification and role. writeToParcel and the Parcel constructor walk the fields in
 * one shared order, which is not the declaration order because mobile and address come right after
 * the names. Date and enum fields go through ParcelUtils helpers instead of raw Parcel calls.
 * clone gives a shallow copy.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelnerio.common.util.ParcelUtils;

import java.util.Date;

public class UserProfile implements Parcelable, Cloneable {
    @Expose
    @SerializedName(value = "userId")
    private long id;

    @Expose
    private String userName;

    @Expose
    private String trueName;

    @Expose
    private String nickName;

    /**
     * Stays Male when the JSON has no "sex" key, because the initializer runs before Gson applies
     * values. The Parcel constructor overwrites it with whatever was written.
     */
    @SerializedName(value = "sex")
    @Expose
    private Gender gender = Gender.Male;

    @SerializedName(value = "birthDate")
    @Expose
    private Date birthday;

    @Expose
    private String city;

    @Expose
    private String cityCode;

    @Expose
    private String signature;

    @Expose
    private String userPictureUrl;

    @Expose
    private int idType;

    /**
     * Filled from the JSON key "identification".
     */
    @Expose
    @SerializedName("identification")
    private String idNumber;

    @Expose
    private int infoState;


    @Expose
    private int points;

    @Expose
    private int accountType;

    @Expose
    private String address;

    @Expose
    private String mobile;

    @Expose
    private int tobFlag;
    /**
     * 登录后该用户可用的用户角色（医生、病人）
     */
    @Expose
    @SerializedName(value = "role")
    private UserRole userRole;

    /**
     * Gson uses this no-arg constructor, so field initializers such as the Male gender default run
     * before JSON values are applied.
     */
    public UserProfile() {

    }

    /**
     * Reads are positional and follow writeToParcel exactly: a long, nine strings, an int, a
     * string, three ints, the date, two enums, then tobFlag. Swapping mobile and address here
     * alone would silently swap their values, since both are strings. Moving a string past an int
     * would misalign every later read.
     */
    protected UserProfile(Parcel in) {
        id = in.readLong();
        userName = in.readString();
        trueName = in.readString();
        nickName = in.readString();
        mobile = in.readString();
        address = in.readString();
        city = in.readString();
        cityCode = in.readString();
        signature = in.readString();
        userPictureUrl = in.readString();
        idType = in.readInt();
        idNumber = in.readString();
        infoState = in.readInt();
        points = in.readInt();
        accountType = in.readInt();
        // birthday, gender and userRole use ParcelUtils in both directions, so their parcel form
        // is set by those helpers and must stay paired with the matching write calls.
        birthday = ParcelUtils.readDate(in);
        gender = ParcelUtils.readEnum(in, Gender.class);
        userRole = ParcelUtils.readEnum(in, UserRole.class);
        tobFlag = in.readInt();
    }

    /**
     * This is a shallow copy. Strings and enums are immutable, but birthday is a mutable Date
     * shared with the original, so setTime on either object's date changes both. The method still
     * declares CloneNotSupportedException, so callers such as UserInfo.clone must handle it.
     */
    @Override
    protected UserProfile clone() throws CloneNotSupportedException {
        UserProfile userProfile = null;
        try {
            userProfile = (UserProfile) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return userProfile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Gender getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getIdType() {
        return idType;
    }

    public int getInfoState() {
        return infoState;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPoints() {
        return points;
    }

    public String getSignature() {
        return signature;
    }

    public int getTobFlag() {
        return tobFlag;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPictureUrl() {
        return userPictureUrl;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public void setInfoState(int infoState) {
        this.infoState = infoState;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTobFlag(int tobFlag) {
        this.tobFlag = tobFlag;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPictureUrl(String userPictureUrl) {
        this.userPictureUrl = userPictureUrl;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    @Override
    public String toString() {
        return "UserProfile{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", trueName='" + trueName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", gender=" + gender +
                ", birthday=" + birthday +
                ", city='" + city + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", signature='" + signature + '\'' +
                ", userPictureUrl='" + userPictureUrl + '\'' +
                ", idType=" + idType +
                ", idNumber='" + idNumber + '\'' +
                ", infoState=" + infoState +
                ", points=" + points +
                ", accountType=" + accountType +
                ", address='" + address + '\'' +
                ", mobile='" + mobile + '\'' +
                ", tobFlag='" + tobFlag + '\'' +
                '}';
    }

    /**
     * This order is the parcel format, with tobFlag written last. Adding a field means writing and
     * reading it at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(userName);
        dest.writeString(trueName);
        dest.writeString(nickName);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(signature);
        dest.writeString(userPictureUrl);
        dest.writeInt(idType);
        dest.writeString(idNumber);
        dest.writeInt(infoState);
        dest.writeInt(points);
        dest.writeInt(accountType);
        ParcelUtils.writeDate(dest, birthday);
        ParcelUtils.writeEnum(dest, gender);
        ParcelUtils.writeEnum(dest, userRole);
        dest.writeInt(tobFlag);
    }

    /**
     * Android looks up this static field to rebuild a UserProfile from a Parcel.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
