/*
 * Describes one patient's report summary: name, picture, link, report name, an exception flag, and
 * the counts of exam and detection reports, all held as strings. Gson fills it from JSON, it is
 * passed as a Parcelable, and it extends the DBFlow BaseModel. getDetectionAndExamReportStr turns
 * the two counts into a summary text. getClickReportUrlandTitleMap turns the event link and the
 * signed-in doctor's profile into a web page URL and a title to open.
 */
package com.pelnerio.doctor.restful.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class ReportPatientStatiesDetailInfo extends BaseModel implements Parcelable {

    @Expose
    protected String trueName;
    @Expose
    protected String pictureUrl;
    @Expose
    protected String linkUrl;
    @Expose
    protected String reportName;
    @Expose
    protected String exceptionFlag;
    /**
     * getDetectionAndExamReportStr parses these counts with Integer.parseInt, so they must be
     * decimal integers. Null or other text throws NumberFormatException.
     */
    @Expose
    protected String examReportNum;
    @Expose
    protected String detectionReportNum;

    public ReportPatientStatiesDetailInfo() {

    }

    /**
     * Reads the seven strings in the same order writeToParcel writes them, so both must change
     * together.
     */
    protected ReportPatientStatiesDetailInfo(Parcel in) {
        trueName = in.readString();
        pictureUrl = in.readString();
        linkUrl = in.readString();
        reportName = in.readString();
        exceptionFlag = in.readString();
        examReportNum = in.readString();
        detectionReportNum = in.readString();
    }

    public static final Creator<ReportPatientStatiesDetailInfo> CREATOR = new Creator<ReportPatientStatiesDetailInfo>() {
        @Override
        public ReportPatientStatiesDetailInfo createFromParcel(Parcel in) {
            return new ReportPatientStatiesDetailInfo(in);
        }

        @Override
        public ReportPatientStatiesDetailInfo[] newArray(int size) {
            return new ReportPatientStatiesDetailInfo[size];
        }
    };

    /**
     * Shows the report's own name when there is exactly one report in total, a count of one kind
     * when only that kind has more than one, and both counts when each is above zero. For example,
     * exam 3 and detection 0 gives 3份检查报告. Exam 1 and detection 1 gives 1份检查报告 | 1份检验报告. Exam 0
     * and detection 0 matches no branch and returns an empty string.
     */
    public String getDetectionAndExamReportStr() {
        String result = "";
        if (Integer.parseInt(examReportNum) == 0 && Integer.parseInt(detectionReportNum) == 1) {
            result = reportName;
        } else if (Integer.parseInt(examReportNum) == 1 && Integer.parseInt(detectionReportNum) == 0) {
            result = reportName;
        } else if (Integer.parseInt(examReportNum) > 1 && Integer.parseInt(detectionReportNum) == 0) {
            result = String.format("%s份检查报告", examReportNum);
        } else if (Integer.parseInt(examReportNum) == 0 && Integer.parseInt(detectionReportNum) > 1) {
            result = String.format("%s份检验报告", detectionReportNum);
        } else if (Integer.parseInt(examReportNum) > 0 && Integer.parseInt(detectionReportNum) > 0) {
            // Reached only when both counts are above zero. For example, 2 and 5 gives 2份检查报告 |
            // 5份检验报告.
            result = String.format("%s份检查报告 | %s份检验报告", examReportNum, detectionReportNum);
        }
        return result;
    }

    public String getReportName() {
        return reportName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getDetectionReportNum() {
        return detectionReportNum;
    }

    public String getExceptionFlag() {
        return exceptionFlag;
    }

    public String getExamReportNum() {
        return examReportNum;
    }

    public void setDetectionReportNum(String detectionReportNum) {
        this.detectionReportNum = detectionReportNum;
    }

    public void setExamReportNum(String examReportNum) {
        this.examReportNum = examReportNum;
    }

    public void setExceptionFlag(String exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    @Override
    public String toString() {
        return "ReportPatientStatiesDetailInfo{" +
                "trueName='" + trueName + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", reportName='" + reportName + '\'' +
                ", exceptionFlag='" + exceptionFlag + '\'' +
                ", examReportNum='" + examReportNum + '\'' +
                ", detectionReportNum='" + detectionReportNum + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trueName);
        dest.writeString(pictureUrl);
        dest.writeString(linkUrl);
        dest.writeString(reportName);
        dest.writeString(exceptionFlag);
        dest.writeString(examReportNum);
        dest.writeString(detectionReportNum);
    }

    /**
     * linkUrl 形如 event://.../to/patient/report?reportType={0}&patientId={1}&reportId={2}
     * 参数解释：
     * reportType  0 检查 ；1检查检验；2检验
     * patientId   患者id
     * reportId    报告id
     *
     */
    public Map<String, String> getClickReportUrlandTitleMap(UserInfo userInfo) {
        // Returns a map with the keys url and title, plus patientId on success. The doctor's
        // hospital id, staff number, true name and user id default to empty strings and are filled
        // only when userInfo is given.
        String hospitalId = "";
        String staffNO = "";
        String trueName = "";
        String docUserId = "";
        Map<String, String> urlAndTitleMap = new HashMap<>();
        final String TO_PATIENT_REPORT = "to/patient/report";
        // Format templates with positional arguments 1 to 6. The check page takes a type value as
        // its first argument, while the exam and detection pages take patientId and then reportId
        // first.
        final String REPORT_CHECK_URL = "https://h5.clinic.example/public/html/servicelist/checkresult/check_result_index.html?type=%1$s&patientId=%2$s&upgrade=1&hospitalId=%3$s&jobNumber=%4$s&trueName=%5$s&docUserId=%6$s";
        final String REPORT_EXAM_URL = "https://h5.clinic.example/public/html/servicelist/checkresult/detial_exam.html?patientId=%1$s&reportId=%2$s&upgrade=1&hospitalId=%3$s&jobNumber=%4$s&trueName=%5$s&docUserId=%6$s";
        final String REPORT_DETECTION_URL = "https://h5.clinic.example/public/html/servicelist/checkresult/detial_detection.html?patientId=%1$s&reportId=%2$s&upgrade=1&hospitalId=%3$s&jobNumber=%4$s&trueName=%5$s&docUserId=%6$s";
        final String REPORT_CHECK_TITLE = "检查报告详情";
        final String REPORT_DETECTION_TITLE = "检验报告详情";
        final String REPORT_EXAM_TITLE = "检查检验结果";
        String url = getLinkUrl();


        if (!TextUtils.isEmpty(url)) {
            if (userInfo != null) {
                UserProfile userProfile = userInfo.getUserProfile();
                DoctorProfile doctorProfile = userInfo.getDoctorProfile();
                hospitalId = String.valueOf(doctorProfile.getHospitalId());
                staffNO = doctorProfile.getStaffNO();
                trueName = userProfile.getTrueName();
                docUserId = String.valueOf(userProfile.getId());
                if (hospitalId == null) {
                    hospitalId = "";
                }
                if (staffNO == null) {
                    staffNO = "";
                }
                if (trueName == null) {
                    trueName = "";
                }
                if (docUserId == null) {
                    docUserId = "";
                }
            }
            // Uri.parse does not validate. A malformed link simply fails the scheme or path test
            // below and falls through to the empty result.
            Uri u = Uri.parse(url);
            // Requires the event scheme and the to/patient/report path text. Any other link,
            // including http ones, yields an empty url and title.
            if ("event".equals(u.getScheme()) && url.contains(TO_PATIENT_REPORT)) {
                String reportType = u.getQueryParameter("reportType");

                // A missing reportType falls through to the empty result. A non-numeric one makes
                // Integer.parseInt throw NumberFormatException out of this method.
                if (!TextUtils.isEmpty(reportType)) {
                    String patientid = u.getQueryParameter("patientId");
                    String reportId = u.getQueryParameter("reportId");
                    //检查
                    if (Integer.parseInt(reportType) == 0) {
                        // Type 0 opens the check page with the literal type android and ignores
                        // reportId. For example, patientId=12 fills the first two template
                        // arguments with android and 12.
                        urlAndTitleMap.put("url", String.format(REPORT_CHECK_URL,
                                "android", patientid, hospitalId, staffNO, trueName, docUserId));
                        urlAndTitleMap.put("title", REPORT_CHECK_TITLE);
                        urlAndTitleMap.put("patientId", patientid);
                        return urlAndTitleMap;
                    } else if (Integer.parseInt(reportType) == 1) {
                        // Type 1 uses the exam page template with the combined 检查检验结果 title, which
                        // matches the type table in the method comment.
                        urlAndTitleMap.put("url", String.format(REPORT_EXAM_URL,
                                patientid, reportId, hospitalId, staffNO, trueName, docUserId));
                        urlAndTitleMap.put("title", REPORT_EXAM_TITLE);
                        urlAndTitleMap.put("patientId", patientid);
                        return urlAndTitleMap;
                    } else if (Integer.parseInt(reportType) == 2) {
                        // Type 2 opens the detection page with the 检验报告详情 title.
                        urlAndTitleMap.put("url", String.format(REPORT_DETECTION_URL,
                                patientid, reportId, hospitalId, staffNO, trueName, docUserId));
                        urlAndTitleMap.put("title", REPORT_DETECTION_TITLE);
                        urlAndTitleMap.put("patientId", patientid);
                        return urlAndTitleMap;
                    }
                }
            }
        }
        // Reached for empty links, other schemes or paths, a missing reportType, and types outside
        // 0 to 2. This map has no patientId key, so callers reading it get null.
        urlAndTitleMap.put("url", "");
        urlAndTitleMap.put("title","");
        return urlAndTitleMap;
    }
}
