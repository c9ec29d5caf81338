/*
 * Web page addresses formed from the configured H5 and WeChat H5 base URLs. Entries with %1$d or
 * %2$d are String.format templates that take integer arguments in positional order.
 */
package com.pelnerio.doctor.constant;

import com.pelnerio.doctor.BuildConfig;

public interface UrlPath {

    String DEMO_FOLLOWUP_QUESTIONNAIRE = BuildConfig.H5_BASE_URL + "/public/html/more/questiondemo/demo%1$d.html";

    String FOLLOWUP_STATISTICS = BuildConfig.H5_BASE_URL + "/public/html/followup/followup_statistics.html?doctorId=%1$d";

    //统计说明网址
    String STATISTICS_DESCRIPTION_URL = BuildConfig.H5_BASE_URL + "/public/html/followup/statistics_description.html";

    String FOLLOWUP_STATISTICS_SAMPLE = BuildConfig.H5_BASE_URL + "/public/html/followup/sample_data.html";

    /**
     * The first argument fills userId and the second fills patientId.
     */
    String WRITE_FOLLOWUP_QUESTION = BuildConfig.WEIXIN_H5_BASE_URL + "/public/html/followup/question_Q_share.html?userId=%1$d&patientId=%2$d";

    String MDT_AGREEMENT_URL = BuildConfig.WEIXIN_H5_BASE_URL + "/public/html/consultation/consult_statement.html";

    String HELP = BuildConfig.H5_BASE_URL + "/public/html/more/user_help.html";

    String AGREEMENT = BuildConfig.H5_BASE_URL + "/public/html/more/agreement.html";

    /**
     * The app version name is appended once, when the interface is initialised.
     */
    String ABOUT_US = BuildConfig.H5_BASE_URL + "/public/html/more/about_us.html" + "?version=" + BuildConfig.VERSION_NAME;

    String HOW_TO_WITHDRAW = BuildConfig.H5_BASE_URL + "/public/html/more/get_money_step.html";

    String SHARE_APP_URL = BuildConfig.H5_BASE_URL + "/public/html/more/app_download.html";

    /**
     * Ends at "userId=", so callers append the id directly instead of formatting it.
     */
    String SHARE_QR_CODE_URL = BuildConfig.H5_BASE_URL + "/public/html/more/doctor_share.html?userId=";

    String INTEGRAL_RULE = BuildConfig.H5_BASE_URL + "/common/integralRule";//积分规则

}
