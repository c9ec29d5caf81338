/*
 * Describes a review item and its children as read by Gson. getData can flatten one item into a
 * single-level list: a header entry followed by its children. The object also travels as a
 * Parcelable, and its constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 复查项目信息实体
 */
public class ReviewItemInfo implements Parcelable {
    //复查项目Id
    @Expose
    private int ItemId;

    //复查项目名称
    @Expose
    private String ItemName;

    //子复查项目列表
    @SerializedName("chileItems")
    @Expose
    private List<ReviewItemInfo> childItems;

    //父名字
    private String parentName;

    //是否父项
    private boolean isParent;

    public ReviewItemInfo() {
    }

    /**
     * Reads parentName, isParent, ItemId, ItemName, then the child list, matching writeToParcel.
     * createTypedArrayList reuses CREATOR, so nested children are rebuilt recursively.
     */
    protected ReviewItemInfo(Parcel in) {
        parentName = in.readString();
        isParent = in.readByte() != 0;
        ItemId = in.readInt();
        ItemName = in.readString();
        childItems = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<ReviewItemInfo> CREATOR = new Creator<ReviewItemInfo>() {
        @Override
        public ReviewItemInfo createFromParcel(Parcel in) {
            return new ReviewItemInfo(in);
        }

        @Override
        public ReviewItemInfo[] newArray(int size) {
            return new ReviewItemInfo[size];
        }
    };

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public List<ReviewItemInfo> getChildItems() {
        return childItems;
    }

    public void setChildItems(List<ReviewItemInfo> childItems) {
        this.childItems = childItems;
    }

    public String getParentName() {
        return parentName;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    /**
     * Produces [header, child1, child2, ...]. For example, an item "Blood" with children X and Y
     * gives a new header entry (isParent true, name "Blood") followed by X and Y. The children are
     * changed in place: each gets isParent false, parentName set to this ItemName, and its own
     * childItems cleared, so the caller's tree loses its grandchildren.
     */
    public List<ReviewItemInfo> getData() {
        List<ReviewItemInfo> data = new ArrayList<>();

        ReviewItemInfo p = new ReviewItemInfo();
        p.setParent(true);
        p.setItemName(ItemName);
        p.setChildItems(null);
        data.add(p);

        // A null or empty child list yields a list holding only the header entry.
        if (childItems != null && childItems.size() != 0) {
            for (ReviewItemInfo item : childItems) {
                item.setParent(false);
                item.setParentName(ItemName);
                item.setChildItems(null);
                data.add(item);
            }
        }
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReviewItemInfo that = (ReviewItemInfo) o;

        // Equality rests on ItemId alone, so two items with the same id but different names or
        // children compare equal.
        return ItemId == that.ItemId;

    }

    @Override
    public int hashCode() {
        return (int) (ItemId ^ (ItemId >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.parentName);
        dest.writeByte((byte) (this.isParent ? 1 : 0));
        dest.writeInt(this.ItemId);
        dest.writeString(this.ItemName);
        dest.writeTypedList(this.childItems);
    }
}
