/*
 * Models a review item that can hold nested child items. It is read from JSON through Gson and
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * handle the fields in the same order, and childItems is parcelled recursively through CREATOR.
 * getData turns one item and its children into a flat list whose entries are marked as parent or
 * child, so they can be shown as a single sequence.
 */
package com.pelnerio.doctor.restful.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReviewItemInfo implements Parcelable {

    /**
     * Rebuilds items through the protected Parcel constructor, and also serves as the element
     * creator for the nested child list.
     */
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

    @Expose
    private int ItemId;

    @Expose
    private String ItemName;

    /**
     * Read from and written to the JSON key "chileItems", not the field name.
     */
    @Expose
    @SerializedName("chileItems")
    private List<ReviewItemInfo> childItems;

    private boolean isParent;

    private String parentName;

    public ReviewItemInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: parentName, flag byte, id, name, children.
     * A change to either side must be mirrored in the other.
     */
    protected ReviewItemInfo(Parcel in) {
        parentName = in.readString();
        isParent = in.readByte() != 0;
        ItemId = in.readInt();
        ItemName = in.readString();
        childItems = in.createTypedArrayList(CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReviewItemInfo that = (ReviewItemInfo) o;
        // Equality rests on ItemId alone, so two items with the same id but different names are
        // equal.
        return ItemId == that.ItemId;

    }

    public List<ReviewItemInfo> getChildItems() {
        return childItems;
    }

    /**
     * Flattens this item into a list: a parent entry followed by its children.
     */
    public List<ReviewItemInfo> getData() {
        // For an item named "A" with children B and C, the result is [header A, B, C]. The header
        // is a fresh object with isParent true, no children and ItemId left at 0. B and C are the
        // item's own child objects, changed in place to isParent false, parentName "A" and
        // childItems null.
        List<ReviewItemInfo> dataList = new ArrayList<>();
        ReviewItemInfo parent = new ReviewItemInfo();
        parent.setParent(true);
        parent.setItemName(ItemName);
        parent.setChildItems(null);
        dataList.add(parent);
        // With no children, the list holds only the header entry.
        if (childItems == null || childItems.size() == 0) {
            return dataList;
        }
        for (ReviewItemInfo item : childItems) {
            item.setParent(false);
            item.setParentName(ItemName);
            item.setChildItems(null);
            dataList.add(item);
        }
        return dataList;
    }

    public int getItemId() {
        return ItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getParentName() {
        return parentName;
    }

    @Override
    public int hashCode() {
        return ItemId ^ (ItemId >>> 32);
    }

    public boolean isParent() {
        return isParent;
    }

    public void setChildItems(List<ReviewItemInfo> childItems) {
        this.childItems = childItems;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(parentName);
        dest.writeByte((byte) (isParent ? 1 : 0));
        dest.writeInt(ItemId);
        dest.writeString(ItemName);
        dest.writeTypedList(childItems);
    }

}
