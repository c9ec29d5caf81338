package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;
import java.util.Date;

/**
 * An announcement the doctor published: its id (as DeleteAnnouncementParam takes it) and
 * the content and type PublishAnnouncementParam sent.
 */
public class AnnouncementInfo {

    @Expose
    private long id;

    @Expose
    private String content;

    @Expose
    private int type;

    @Expose
    private Date createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
