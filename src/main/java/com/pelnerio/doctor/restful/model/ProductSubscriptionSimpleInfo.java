/*
 * A plain data holder for a product subscription entry, filled by Gson from JSON through its
 * @Expose fields. It carries order, product, buyer, hospital and audit details plus several
 * numeric state codes. Apart from getters and setters, the only logic is isHasRedDot, which turns
 * the integer hasDot into a boolean, and the -1 default of mdtFlowStateId. Dates are stored as
 * java.util.Date, so how they are parsed depends on the Gson instance in use.
 */
package com.pelnerio.doctor.restful.model;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class ProductSubscriptionSimpleInfo
{
  @Expose
  private int audiSate;
  @Expose
  private String auditStateName;
  @Expose
  private String buyerName;
  @Expose
  private String contactMobile;
  @Expose
  private Date createTime;
  @Expose
  private Date expireTime;
  /**
   * An integer flag read by isHasRedDot, where any nonzero value means true.
   */
  @Expose
  private int hasDot;
  @Expose
  private String hospitalName;
  @Expose
  private long id;
  /**
   * Gson builds the object through the public no-argument constructor, so this initializer runs
   * and a key missing from the JSON leaves -1 rather than 0.
   */
  @Expose
  private int mdtFlowStateId = -1;
  @Expose
  private String orderId;
  @Expose
  private String orderTitle;
  @Expose
  private String productApplyId;
  @Expose
  private String productId;
  @Expose
  private String productName;
  @Expose
  private int productSource;
  @Expose
  private int productType;
  @Expose
  private int progressState;
  @Expose
  private String userPictureUrl;
  
  public ProductSubscriptionSimpleInfo() {}
  
  public int getAudiSate()
  {
    return this.audiSate;
  }
  
  public String getAuditStateName()
  {
    return this.auditStateName;
  }
  
  public String getBuyerName()
  {
    return this.buyerName;
  }
  
  public String getContactMobile()
  {
    return this.contactMobile;
  }
  
  /**
   * Returns the stored Date object itself, so a caller that mutates it changes this record.
   */
  public Date getCreateTime()
  {
    return this.createTime;
  }
  
  public Date getExpireTime()
  {
    return this.expireTime;
  }
  
  public int getHasDot()
  {
    return this.hasDot;
  }
  
  public String getHospitalName()
  {
    return this.hospitalName;
  }
  
  public long getId()
  {
    return this.id;
  }
  
  public int getMdtFlowStateId()
  {
    return this.mdtFlowStateId;
  }
  
  public String getOrderId()
  {
    return this.orderId;
  }
  
  public String getOrderTitle()
  {
    return this.orderTitle;
  }
  
  public String getProductApplyId()
  {
    return this.productApplyId;
  }
  
  public String getProductId()
  {
    return this.productId;
  }
  
  public String getProductName()
  {
    return this.productName;
  }
  
  public int getProductSource()
  {
    return this.productSource;
  }
  
  public int getProductType()
  {
    return this.productType;
  }
  
  public int getProgressState()
  {
    return this.progressState;
  }
  
  public String getUserPictureUrl()
  {
    return this.userPictureUrl;
  }
  
  /**
   * Derived from hasDot rather than stored: 0 gives false, while 1 and 2 both give true.
   */
  public boolean isHasRedDot()
  {
    return this.hasDot != 0;
  }
  
  public void setAudiSate(int audiSate)
  {
    this.audiSate = audiSate;
  }
  
  public void setAuditStateName(String auditStateName)
  {
    this.auditStateName = auditStateName;
  }
  
  public void setBuyerName(String buyerName)
  {
    this.buyerName = buyerName;
  }
  
  public void setContactMobile(String contactMobile)
  {
    this.contactMobile = contactMobile;
  }
  
  public void setCreateTime(Date createTime)
  {
    this.createTime = createTime;
  }
  
  public void setExpireTime(Date expireTime)
  {
    this.expireTime = expireTime;
  }
  
  public void setHasDot(int hasDot)
  {
    this.hasDot = hasDot;
  }
  
  public void setHospitalName(String hospitalName)
  {
    this.hospitalName = hospitalName;
  }
  
  public void setId(long id)
  {
    this.id = id;
  }
  
  public void setMdtFlowStateId(int mdtFlowStateId)
  {
    this.mdtFlowStateId = mdtFlowStateId;
  }
  
  public void setOrderId(String orderId)
  {
    this.orderId = orderId;
  }
  
  public void setOrderTitle(String orderTitle)
  {
    this.orderTitle = orderTitle;
  }
  
  public void setProductApplyId(String productApplyId)
  {
    this.productApplyId = productApplyId;
  }
  
  public void setProductId(String productId)
  {
    this.productId = productId;
  }
  
  public void setProductName(String productName)
  {
    this.productName = productName;
  }
  
  public void setProductSource(int productSource)
  {
    this.productSource = productSource;
  }
  
  public void setProductType(int productType)
  {
    this.productType = productType;
  }
  
  public void setProgressState(int progressState)
  {
    this.progressState = progressState;
  }
  
  public void setUserPictureUrl(String userPictureUrl)
  {
    this.userPictureUrl = userPictureUrl;
  }
}
