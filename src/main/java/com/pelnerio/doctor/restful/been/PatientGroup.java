/*
 * Represents a patient group that is read from JSON, stored in a local table as a DBFlow BaseModel
 * and passed between components as a Parcelable. Two identifiers exist side by side: _id is the
 * local row key, while id comes from the groupId JSON key. Reading from and writing to a Parcel
 * follow one fixed field order. equals and hashCode are built over the same set of fields, so
 * equal groups produce equal hashes.
 */
package com.pelnerio.doctor.restful.been;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PatientGroup extends BaseModel implements Parcelable {
    public static final Creator<PatientGroup> CREATOR = new Creator<PatientGroup>() {
        @Override
        public PatientGroup createFromParcel(Parcel in) {
            return new PatientGroup(in);
        }

        @Override
        public PatientGroup[] newArray(int size) {
            return new PatientGroup[size];
        }
    };

    /**
     * Local row key with no Expose annotation, so Gson does not read it from JSON.
     * PatientGroup_Adapter assigns and reads it as the auto-incrementing column.
     */
    private long _id;

    @SerializedName("groupId")
    @Expose()
    private long id;

    @SerializedName("groupName")
    @Expose()
    private String name;

    @Expose()
    private String description;

    @Expose()
    private int groupWay;

    /**
     * A boxed Long, so a missing creator stays null instead of becoming 0. The Parcel carries it
     * with writeValue and readValue, which keep that null.
     */
    @Expose()
    private Long creator;
    @Expose()
    @SerializedName("groupMembersNum")
    private int patientNumber;
    @Expose()
    private boolean isDemo;

    public PatientGroup() {

    }

    /**
     * Read order matches writeToParcel.
     */
    protected PatientGroup(Parcel in) {
        _id=in.readLong();
        id = in.readLong();
        name = in.readString();
        description = in.readString();
        groupWay = in.readInt();
        patientNumber = in.readInt();
        // Read as a byte to match the 1 or 0 that writeToParcel writes. Any non-zero byte reads
        // back as true.
        isDemo=in.readByte()!=0;
        // Read last because writeToParcel writes it last. The Long class loader lets readValue
        // rebuild the boxed value.
        creator = (Long) in.readValue(Long.class.getClassLoader());
    }



    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public int getGroupWay() {
        return groupWay;
    }

    public void setGroupWay(int groupWay) {
        this.groupWay = groupWay;
    }


    public Long getCreator() {
        return creator;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }


    public int getPatientNumber() {
        return patientNumber;
    }

    public void setPatientNumber(int patientNumber) {
        this.patientNumber = patientNumber;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * Compares id, groupWay, patientNumber, name, description and creator, treating two null
     * strings or two null creators as equal. _id and isDemo play no part, so a group loaded from
     * the table and the same group parsed from JSON can compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PatientGroup that = (PatientGroup) o;

        if (id != that.id) return false;
        if (groupWay != that.groupWay) return false;
        if (patientNumber != that.patientNumber) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        return creator != null ? creator.equals(that.creator) : that.creator == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves. It then mixes in the
        // same fields that equals checks, using multiplier 31, with each null contributing 0.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + groupWay;
        result = 31 * result + (creator != null ? creator.hashCode() : 0);
        result = 31 * result + patientNumber;
        return result;
    }

    @Override
    public String toString() {
        return "PatientGroup{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", groupWay=" + groupWay +
                ", creator=" + creator +
                ", patientNumber=" + patientNumber +
                '}';
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes _id, id, name, description, groupWay, patientNumber, the isDemo byte and then
     * creator. The Parcel constructor relies on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(groupWay);
        dest.writeInt(patientNumber);
        dest.writeByte((byte) (isDemo?1:0));
        dest.writeValue(creator);
    }
}
