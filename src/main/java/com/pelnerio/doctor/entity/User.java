/*
 * Plain data holder for a doctor account's profile: identity and login fields, contact numbers,
 * hospital and a two-level department, title, skill and introduction text, three pairs of
 * credential number and file URL, an audit status, a service flag and three unread counters. Each
 * field has a getter and a setter that store or return the value as is, with no validation,
 * defaults or derived values. A null or empty string set from outside therefore comes back
 * unchanged. The unread counters are kept as strings, so any arithmetic on them needs parsing by
 * the caller.
 */
package com.pelnerio.doctor.entity;

public class User
{
    /**
     * Kept apart from doctorId and never linked to it here; the QR share link in DoctorCodeDialog
     * is built from getDoctorId, not from this value.
     */
    private String id;
    /**
     * Separate from mobil; each has its own accessor pair, and setting one never updates the
     * other.
     */
    private String tel;
    // 性别
    private String sex;
    private String name;
    //医院
    private String hospital;
    /**
     * Held as an opaque string; this class does not parse or format it.
     */
    private String orders;
    //科室
    private String deptParent;
    /**
     * Paired with deptParent as a two-level department, but the two are set independently, so
     * changing the parent leaves the old child unless the caller resets it too.
     */
    private String deptChild;
    // 医生职称
    private String title;
    private String skill;
    private String introduce;
    private String image;

    //医生id
    private String doctorId;
    //手机号
    private String mobil;
    //登录用户
    private String loginName;
    // 新的服务条数
    private String unreadServiceCount;
    // 新的信息条数
    private String unreadMessageCount;
    // 新的邮件条数
    private String unreadMailCount;

    /**
     * Primitive, so it is false until set; it is read through isServiceSet() but written through
     * setService(boolean), not setServiceSet.
     */
    private boolean isServiceSet;

    //认证审核状态
    private int auditStatus;

    //执业证书
    private String practisingCredenceNumber;

    /**
     * Each credential is stored as a number plus a file URL in separate fields, and nothing here
     * checks that both halves are filled in together.
     */
    private String practisingCredenceFileUrl;

    //注册证书
    private String registerCredenceNumber;

    private String registerCredenceFileUrl;

    //工号
    private String employeeCredenceNumber;

    private String employeeCredenceFileUrl;

    /**
     * Returns 0 when setAuditStatus was never called, since int fields default to 0; the meaning
     * of each status code is not defined in this class.
     */
    public int getAuditStatus()
    {
        return auditStatus;
    }

    public String getDeptChild()
    {
        return deptChild;
    }

    public String getDeptParent()
    {
        return deptParent;
    }

    public String getDoctorId()
    {
        return doctorId;
    }

    public String getEmployeeCredenceFileUrl()
    {
        return employeeCredenceFileUrl;
    }

    public String getEmployeeCredenceNumber()
    {
        return employeeCredenceNumber;
    }

    public String getHospital()
    {
        return hospital;
    }

    public String getId()
    {
        return id;
    }

    public String getImage()
    {
        return image;
    }

    public String getIntroduce()
    {
        return introduce;
    }

    public String getLoginName()
    {
        return loginName;
    }

    public String getMobil()
    {
        return mobil;
    }

    public String getName()
    {
        return name;
    }

    public String getOrders()
    {
        return orders;
    }

    public String getPractisingCredenceFileUrl()
    {
        return practisingCredenceFileUrl;
    }

    public String getPractisingCredenceNumber()
    {
        return practisingCredenceNumber;
    }

    public String getRegisterCredenceFileUrl()
    {
        return registerCredenceFileUrl;
    }

    public String getRegisterCredenceNumber()
    {
        return registerCredenceNumber;
    }

    public String getSex()
    {
        return sex;
    }

    public String getSkill()
    {
        return skill;
    }

    public String getTel()
    {
        return tel;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * Null until set, because the counters are strings rather than ints; callers showing a badge
     * must handle null and parse the text themselves.
     */
    public String getUnreadMailCount()
    {
        return unreadMailCount;
    }

    public String getUnreadMessageCount()
    {
        return unreadMessageCount;
    }

    public String getUnreadServiceCount()
    {
        return unreadServiceCount;
    }

    public boolean isServiceSet()
    {
        return isServiceSet;
    }

    public void setAuditStatus(int auditStatus)
    {
        this.auditStatus = auditStatus;
    }

    public void setDeptChild(String deptChild)
    {
        this.deptChild = deptChild;
    }

    public void setDeptParent(String deptParent)
    {
        this.deptParent = deptParent;
    }

    public void setDoctorId(String doctorId)
    {
        this.doctorId = doctorId;
    }

    public void setEmployeeCredenceFileUrl(String employeeCredenceFileUrl)
    {
        this.employeeCredenceFileUrl = employeeCredenceFileUrl;
    }

    public void setEmployeeCredenceNumber(String employeeCredenceNumber)
    {
        this.employeeCredenceNumber = employeeCredenceNumber;
    }

    public void setHospital(String hospital)
    {
        this.hospital = hospital;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public void setIntroduce(String introduce)
    {
        this.introduce = introduce;
    }

    public void setLoginName(String loginName)
    {
        this.loginName = loginName;
    }

    public void setMobil(String mobil)
    {
        this.mobil = mobil;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setOrders(String orders)
    {
        this.orders = orders;
    }

    public void setPractisingCredenceFileUrl(String practisingCredenceFileUrl)
    {
        this.practisingCredenceFileUrl = practisingCredenceFileUrl;
    }

    public void setPractisingCredenceNumber(String practisingCredenceNumber)
    {
        this.practisingCredenceNumber = practisingCredenceNumber;
    }

    public void setRegisterCredenceFileUrl(String registerCredenceFileUrl)
    {
        this.registerCredenceFileUrl = registerCredenceFileUrl;
    }

    public void setRegisterCredenceNumber(String registerCredenceNumber)
    {
        this.registerCredenceNumber = registerCredenceNumber;
    }

    /**
     * The only writer of isServiceSet; its name drops the Set suffix that the field and getter
     * use.
     */
    public void setService(boolean isServiceSet)
    {
        this.isServiceSet = isServiceSet;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public void setSkill(String skill)
    {
        this.skill = skill;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUnreadMailCount(String unreadMailCount)
    {
        this.unreadMailCount = unreadMailCount;
    }

    public void setUnreadMessageCount(String unreadMessageCount)
    {
        this.unreadMessageCount = unreadMessageCount;
    }

    public void setUnreadServiceCount(String unreadServiceCount)
    {
        this.unreadServiceCount = unreadServiceCount;
    }

}
