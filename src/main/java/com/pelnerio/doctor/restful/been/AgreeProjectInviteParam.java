/*
 * Answer to a project invite, carrying the invite id and a numeric flag.
 */
package com.pelnerio.doctor.restful.been;

import com.google.gson.annotations.Expose;

public class AgreeProjectInviteParam {

    @Expose
    private long inviteId;

    @Expose
    private int flag;

    public long getInviteId() {
        return inviteId;
    }

    public void setInviteId(long inviteId) {
        this.inviteId = inviteId;
    }

    /**
     * Only flag 1 reads as agreed, so 2 and the unset default 0 both read as not agreed.
     */
    public boolean isAgree() {
        return 1 == flag;
    }

    public void setIsAgree(boolean isAgree) {
        this.flag = isAgree ? 1 : 2;
    }
}
