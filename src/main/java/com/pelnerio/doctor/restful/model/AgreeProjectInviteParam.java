/*
 * Answers a project invite, storing the choice as flag 1 to agree or 2 to decline.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

public class AgreeProjectInviteParam {
  @Expose private long inviteId;
  @Expose private int flag;

  public long getInviteId() {
    return inviteId;
  }

  /**
   * A new object has flag 0, which this reports as false.
   */
  public boolean isAgree() {
    return flag == 1;
  }

  public void setInviteId(long inviteId) {
    this.inviteId = inviteId;
  }

  public void setIsAgree(boolean isAgree) {
    this.flag = isAgree ? 1 : 2;
  }
}
