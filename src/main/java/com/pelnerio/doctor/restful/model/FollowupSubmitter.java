/*
 * Holds the values of one followup record to be sent as JSON: the result value, relapse, transfer,
 * other and death details, the hospital and patient it concerns, how and when the followup
 * happened, a source flag and the operator. Every field is @Expose, so a Gson instance set to
 * honour only exposed fields writes all of them. Callers fill the object through the setters and
 * read it back through the getters, with no checks or derived values in between.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class FollowupSubmitter
{
    /**
     * The int and long fields default to 0 when never set, so they are always sent. The String and
     * Date fields stay null and are left out of the JSON unless the Gson instance enables
     * serializeNulls.
     */
    @Expose
    private int followupResultValue;

    /**
     * The relapse parts and the relapse date are stored independently, so setting one leaves the
     * other unchanged.
     */
    @Expose
    private String relapseParts;
    @Expose
    private Date relapseDate;

    @Expose
    private String transferParts;
    @Expose
    private Date transferDate;

    @Expose
    private String otherCause;


    /**
     * hospitalId is an int, while patientId and operator are long, so ids above Integer.MAX_VALUE
     * fit only in the latter two.
     */
    @Expose
    private int hospitalId;
    @Expose
    private long patientId;

    @Expose
    private int followupWay;
    /**
     * Date fields are written in whatever date format the Gson instance is configured with, since
     * this class sets none.
     */
    @Expose
    private Date followupTime;

    @Expose
    private int sourceFlag;
    @Expose
    private long operator;
    @Expose
    private Date deathDate;
    @Expose
    private String deathCause;


    public String getDeathCause()
    {
        return deathCause;
    }

    public Date getDeathDate()
    {
        return deathDate;
    }

    public int getFollowupResultValue()
    {
        return followupResultValue;
    }

    public Date getFollowupTime()
    {
        return followupTime;
    }

    public int getFollowupWay()
    {
        return followupWay;
    }

    public int getHospitalId()
    {
        return hospitalId;
    }

    public long getOperator()
    {
        return operator;
    }

    public String getOtherCause()
    {
        return otherCause;
    }

    public long getPatientId()
    {
        return patientId;
    }

    public Date getRelapseDate()
    {
        return relapseDate;
    }

    public String getRelapseParts()
    {
        return relapseParts;
    }

    public int getSourceFlag()
    {
        return sourceFlag;
    }

    public Date getTransferDate()
    {
        return transferDate;
    }

    public String getTransferParts()
    {
        return transferParts;
    }

    public void setDeathCause(String deathCause)
    {
        this.deathCause = deathCause;
    }

    public void setDeathDate(Date deathDate)
    {
        this.deathDate = deathDate;
    }

    public void setFollowupResultValue(int followupResultValue)
    {
        this.followupResultValue = followupResultValue;
    }

    public void setFollowupTime(Date followupTime)
    {
        this.followupTime = followupTime;
    }

    public void setFollowupWay(int followupWay)
    {
        this.followupWay = followupWay;
    }

    public void setHospitalId(int hospitalId)
    {
        this.hospitalId = hospitalId;
    }

    public void setOperator(long operator)
    {
        this.operator = operator;
    }

    public void setOtherCause(String otherCause)
    {
        this.otherCause = otherCause;
    }

    public void setPatientId(long patientId)
    {
        this.patientId = patientId;
    }

    public void setRelapseDate(Date relapseDate)
    {
        this.relapseDate = relapseDate;
    }

    public void setRelapseParts(String relapseParts)
    {
        this.relapseParts = relapseParts;
    }

    public void setSourceFlag(int sourceFlag)
    {
        this.sourceFlag = sourceFlag;
    }

    public void setTransferDate(Date transferDate)
    {
        this.transferDate = transferDate;
    }

    public void setTransferParts(String transferParts)
    {
        this.transferParts = transferParts;
    }

    /**
     * Builds a one-line description for logging by string concatenation. Null Strings and Dates
     * print as null, and Date values use Date.toString.
     */
    @Override
    public String toString()
    {
        return "FollowuoSubmitter{" +
                "followupResultValue=" + followupResultValue +
                "relapseParts=" + relapseParts +
                "relapseDate=" + relapseDate +
                "transferParts=" + transferParts +
                "transferDate=" + transferDate +
                "otherCause=" + otherCause +
                "hospitalId=" + hospitalId +
                "patientId=" + patientId +
                "sourceFlag=" + sourceFlag +
                "operator=" + operator +
                "deathDate=" + deathDate +
                "deathCause=" + deathCause +
                '}';
    }
}
