/*
 * Declares the server's HTTP API as a Retrofit interface, with one method per request. A @GET
 * method sends its arguments as query parameters, and a @POST method serializes its single @Body
 * argument with the converter registered on the Retrofit instance. Every reply is decoded into a
 * RestfulResponse wrapper typed by the payload the caller expects, so several methods reach the
 * same path but read the reply as different model classes. All but two methods return an RxJava 1
 * Observable, which issues the request only when subscribed and again on each new subscription;
 * the two ICD metadata syncs return a Call instead. The interface holds no state, so calls may be
 * made in any order.
 */
package com.pelnerio.doctor.restful;

import com.pelnerio.doctor.model.IMBusinessChatReplayParam;
import com.pelnerio.doctor.model.IMChatGetInfo;
import com.pelnerio.doctor.model.IMLinkManChatConnectParam;
import com.pelnerio.doctor.model.IMLinkManParam;
import com.pelnerio.doctor.restful.model.AccountInfo;
import com.pelnerio.doctor.restful.model.AddOtherDiagnosisParam;
import com.pelnerio.doctor.restful.model.AddPathologyDiagnosisParam;
import com.pelnerio.doctor.restful.model.AddPatientByMobileParam;
import com.pelnerio.doctor.restful.model.AddPatientRemarkParam;
import com.pelnerio.doctor.restful.model.AddPatientResult;
import com.pelnerio.doctor.restful.model.AddPatientToGroupParam;
import com.pelnerio.doctor.restful.model.AddPatientToMultiGroupParam;
import com.pelnerio.doctor.restful.model.AddPatientToProjectParam;
import com.pelnerio.doctor.restful.model.AddTreatmentInfoParam;
import com.pelnerio.doctor.restful.model.AgreeProjectInviteParam;
import com.pelnerio.doctor.restful.model.AnnouncementInfo;
import com.pelnerio.doctor.restful.model.ApplyEmailInfo;
import com.pelnerio.doctor.restful.model.ArticleReceiver;
import com.pelnerio.doctor.restful.model.CallPhoneParam;
import com.pelnerio.doctor.restful.model.ChatThroughLinkManInfo;
import com.pelnerio.doctor.restful.model.ConsulationBody;
import com.pelnerio.doctor.restful.model.ConsulationResult;
import com.pelnerio.doctor.restful.model.CreateImChatParam;
import com.pelnerio.doctor.restful.model.CreateImChatResult;
import com.pelnerio.doctor.restful.model.CreatePatientGroupParam;
import com.pelnerio.doctor.restful.model.CreatePatientGroupResult;
import com.pelnerio.doctor.restful.model.DeleteAnnouncementParam;
import com.pelnerio.doctor.restful.model.DeleteImChatParam;
import com.pelnerio.doctor.restful.model.DeletePatientDiagnosisParam;
import com.pelnerio.doctor.restful.model.DeletePatientGroupParam;
import com.pelnerio.doctor.restful.model.DeletePatientRemarkParam;
import com.pelnerio.doctor.restful.model.DeleteTreatmentParam;
import com.pelnerio.doctor.restful.model.DepartmentProfile;
import com.pelnerio.doctor.restful.model.DiagnosisInfo;
import com.pelnerio.doctor.restful.model.DisagnosisPeriodization;
import com.pelnerio.doctor.restful.model.DiseaseTag;
import com.pelnerio.doctor.restful.model.DiseaseTypeRequestBody;
import com.pelnerio.doctor.restful.model.DoctorClinicInfo;
import com.pelnerio.doctor.restful.model.EditPatientRemarkParam;
import com.pelnerio.doctor.restful.model.FocusPatient;
import com.pelnerio.doctor.restful.model.FollowupPlanDetailInfo;
import com.pelnerio.doctor.restful.model.FollowupResultDetailInfo;
import com.pelnerio.doctor.restful.model.FollowupSubmitter;
import com.pelnerio.doctor.restful.model.GetOperateInfoListResult;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.GuestAccessParam;
import com.pelnerio.doctor.restful.model.GuestAccessResult;
import com.pelnerio.doctor.restful.model.HospitalProfile;
import com.pelnerio.doctor.restful.model.IMShareServiceInfo;
import com.pelnerio.doctor.restful.model.ImChatInfo;
import com.pelnerio.doctor.restful.model.ImMessageInfo;
import com.pelnerio.doctor.restful.model.InvitePatientDoSomethingParam;
import com.pelnerio.doctor.restful.model.LoginParam;
import com.pelnerio.doctor.restful.model.LoginResult;
import com.pelnerio.doctor.restful.model.LogoutParam;
import com.pelnerio.doctor.restful.model.MdtApplyListInfo;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.restful.model.MdtListGetParam;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordDetailInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordPublishInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.MedicalUploadResult;
import com.pelnerio.doctor.restful.model.MetaInfoDiseaseType;
import com.pelnerio.doctor.restful.model.MetaInfoICD03;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;
import com.pelnerio.doctor.restful.model.ModifyDoctorClinicScheduleParam;
import com.pelnerio.doctor.restful.model.ModifyPasswordParam;
import com.pelnerio.doctor.restful.model.ModifyPatientDiagnosisParam;
import com.pelnerio.doctor.restful.model.ModifyPatientGroupParam;
import com.pelnerio.doctor.restful.model.ModifyPatientParam;
import com.pelnerio.doctor.restful.model.ModifyPatientResult;
import com.pelnerio.doctor.restful.model.ModifyProductParam;
import com.pelnerio.doctor.restful.model.ModifyProductServiceParam;
import com.pelnerio.doctor.restful.model.ModifyTreatmentInfoParam;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;
import com.pelnerio.doctor.restful.model.OrderDetailInfo;
import com.pelnerio.doctor.restful.model.OrderPublishInfoRequest;
import com.pelnerio.doctor.restful.model.OrderPublishReturnResult;
import com.pelnerio.doctor.restful.model.OrderSimpleInfo;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.ParticularsInfo;
import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;
import com.pelnerio.doctor.restful.model.PatientDiseaseInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;
import com.pelnerio.doctor.restful.model.PatientInHosiptalMedicalRequestBody;
import com.pelnerio.doctor.restful.model.PatientInHospitalMedicalReceiveMessage;
import com.pelnerio.doctor.restful.model.PatientInHospitalSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientNumberInfo;
import com.pelnerio.doctor.restful.model.PatientRemark;
import com.pelnerio.doctor.restful.model.PatientReviewNumMsgInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientSpreadInfo;
import com.pelnerio.doctor.restful.model.PatientSpreadParam;
import com.pelnerio.doctor.restful.model.PatientStatisticInfo;
import com.pelnerio.doctor.restful.model.PatientStatisticParam;
import com.pelnerio.doctor.restful.model.PatientSurvivalRateParam;
import com.pelnerio.doctor.restful.model.PingInfo;
import com.pelnerio.doctor.restful.model.ProductApplyInfo;
import com.pelnerio.doctor.restful.model.ProductApplyParam;
import com.pelnerio.doctor.restful.model.ProductApplyResult;
import com.pelnerio.doctor.restful.model.ProductApplyStateInfo;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;
import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;
import com.pelnerio.doctor.restful.model.ProfessionalRankSimpleInfo;
import com.pelnerio.doctor.restful.model.ProjectDetailInfo;
import com.pelnerio.doctor.restful.model.ProjectSimpleInfo;
import com.pelnerio.doctor.restful.model.PublishAnnouncementParam;
import com.pelnerio.doctor.restful.model.QuestionnaireReceiver;
import com.pelnerio.doctor.restful.model.QuestionnaireResultSimpleInfo;
import com.pelnerio.doctor.restful.model.RegisterPushParam;
import com.pelnerio.doctor.restful.model.RemovePatientFromGroupParam;
import com.pelnerio.doctor.restful.model.ReportPatientStatiesDetailInfo;
import com.pelnerio.doctor.restful.model.ReviewAlertSetParam;
import com.pelnerio.doctor.restful.model.ReviewItemInfo;
import com.pelnerio.doctor.restful.model.SearchHospitalParam;
import com.pelnerio.doctor.restful.model.SearchPatientInfoParam;
import com.pelnerio.doctor.restful.model.SendFeedbackWelcomeParam;
import com.pelnerio.doctor.restful.model.SendFollowupNotifyParam;
import com.pelnerio.doctor.restful.model.SendImMessageParam;
import com.pelnerio.doctor.restful.model.SendReviewAlertParam;
import com.pelnerio.doctor.restful.model.SendReviewParam;
import com.pelnerio.doctor.restful.model.ServiceCheckResult;
import com.pelnerio.doctor.restful.model.ServiceSubscriptionInfo;
import com.pelnerio.doctor.restful.model.SubmitSummaryParam;
import com.pelnerio.doctor.restful.model.SurvivalRateStatistics;
import com.pelnerio.doctor.restful.model.TreatmentInfo;
import com.pelnerio.doctor.restful.model.UpgradeInfo;
import com.pelnerio.doctor.restful.model.UploadMdtEmrParam;
import com.pelnerio.doctor.restful.model.UploadsSystemFeedbackParam;
import com.pelnerio.doctor.restful.model.UserConfirmParam;
import com.pelnerio.doctor.restful.model.UserConfirmResult;
import com.pelnerio.doctor.restful.model.UserInfo;
import com.pelnerio.doctor.restful.model.UserRoleInfo;
import com.pelnerio.doctor.restful.model.WaitAlertNumListInfo;

import rx.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit.create generates the implementation at run time. Each path starts with a slash, which
 * Retrofit resolves against the host of the base URL, so any path segments carried by the base URL
 * itself are dropped. Methods returning Observable can only be built if an RxJava 1 call adapter
 * factory is added to the Retrofit builder. Without it, the first call to such a method fails with
 * an IllegalArgumentException.
 */
public interface ApiService {
    String IM_HOST = "";

    /**
     * hospitalId is a primitive long, so it can never be left out: 0 is sent as hospitalId=0. The
     * same holds for every int or long query parameter in this interface. Only String parameters
     * can be omitted, by passing null.
     */
    @GET("/user/department/list")
    Observable<RestfulResponse<List<DepartmentProfile>>> getDepartmentList(@Query("hospitalId") long hospitalId);

    @POST("/user/hospital/search")
    Observable<RestfulResponse<List<HospitalProfile>>> searchHospitalByKKeyword(@Body SearchHospitalParam params);

    /**
     * A null timeFlag makes Retrofit skip the parameter entirely, while an empty string still
     * sends timeFlag= with no value. The other String timeFlag syncs in this interface behave the
     * same way.
     */
    @GET("/user/metainfo/hospital/list")
    Observable<RestfulResponse<List<HospitalProfile>>> syncHospitalData(@Query("timeFlag") String timeFlag);

    /**
     * The CreateImChatParam object becomes the whole request body. Its field names and format on
     * the wire are whatever the registered converter produces for that class, and
     * CreateImChatResult is decoded from the reply by the same converter.
     */
    @POST("/im/chat/create")
    Observable<RestfulResponse<CreateImChatResult>> createImChat(@Body CreateImChatParam createImChatParam);

    // 登录模块
    @POST("/user/register")
    Observable<RestfulResponse<LoginResult>> loginByVerifyCode(@Body LoginParam params);

    /**
     * Takes the same LoginParam and returns the same LoginResult as loginByVerifyCode, but posts
     * to /user/login instead of /user/register. The chosen method, not the parameter object,
     * decides which endpoint receives the request.
     */
    @POST("/user/login")
    Observable<RestfulResponse<LoginResult>> loginByPassword(@Body LoginParam params);

    /**
     * The payload type is Void, so there is no payload value for the caller to read. With the
     * RxJava adapter, a non-2xx HTTP status reaches subscribers as an HttpException through
     * onError, and a network failure arrives as an IOException.
     */
    @POST("/user/passwdmodify")
    Observable<RestfulResponse<Void>> modifyPassword(@Body ModifyPasswordParam params);

    /**
     * Overloads the body-based logout below. Java picks this one by its five arguments, and it
     * sends all of them as query parameters of a GET to /user/loginout. role, deviceType and
     * userId are primitives, so they are always present in the URL.
     */
    @GET("/user/loginout")
    Observable<RestfulResponse<Void>> logout(@Query("deviceId") String deviceId, @Query("role") int role,
                                      @Query("luid") String luid, @Query("deviceType") int deviceType,
                                      @Query("userId") long userId);

    @POST("/user/logout")
    @Deprecated
    Observable<RestfulResponse<Void>> logout(@Body LogoutParam logoutParam);

    // pingt检测
    @POST("/user/statis/ping")
    Observable<RestfulResponse<Void>> uploadPingInfo(@Body List<PingInfo> pingInfos);

    //注册推送服务
    @POST("/push/bind")
    Observable<RestfulResponse<Void>> registerPushService(@Body RegisterPushParam registerPushParam);


    /**
     * Shares the /statistics/patient path with getPatientStatisticInfo. The two differ only in the
     * body class sent and the class the reply is decoded into, so each caller picks the parameter
     * and result pair that matches the statistics it needs.
     */
    @POST("/statistics/patient")
    Observable<RestfulResponse<PatientSpreadInfo>> getPatientSpreadInfo(@Body PatientSpreadParam patientSpreadParam);

    /**
     * Same path and HTTP method as getPatientSpreadInfo. Here the body is a PatientStatisticParam
     * and the reply is read as a PatientStatisticInfo.
     */
    @POST("/statistics/patient")
    Observable<RestfulResponse<PatientStatisticInfo>> getPatientStatisticInfo(@Body PatientStatisticParam patientStatisticParam);


    /**
     * Returns a plain List rather than a PageResult, so all survival-rate entries for the posted
     * parameters arrive in one reply with no page or num.
     */
    @POST("/statistics/survival")
    Observable<RestfulResponse<List<SurvivalRateStatistics>>> getSurvivalRatesStatistics(@Body PatientSurvivalRateParam params);

    /**
     * page and num select a slice of the doctor's patients, returned in a PageResult.
     * getMedicalPatientList and getNewReportPatientList send exactly the same four query
     * parameters to this path and differ only in the element class the reply is decoded into. The
     * caller therefore picks both the reqFlag value and the model class.
     */
    @GET("/user/patient/ofdoctor/list")
    Observable<RestfulResponse<PageResult<PatientSimpleInfo>>> getPatientList(
            @Query("doctorId") long doctorId, @Query("reqFlag") int reqFlag,
            @Query("page") int page, @Query("num") int num);

    @GET("/user/patient/ofdoctor/list")
    Observable<RestfulResponse<PageResult<MedicalPatientInfo>>> getMedicalPatientList(
            @Query("doctorId") long doctorId, @Query("reqFlag") int reqFlag,
            @Query("page") int page, @Query("num") int num);

    /**
     * Posts the add-by-mobile request. Unlike most write calls here, it decodes an
     * AddPatientResult payload that the caller can read.
     */
    @POST("/user/patient/create/bymobile")
    Observable<RestfulResponse<AddPatientResult>> addPatientByMobile(@Body AddPatientByMobileParam params);

    @GET("/user/relation/doctor/static/info/get")
    Observable<RestfulResponse<PatientNumberInfo>> getPatientNumber(@Query("doctorId") long doctorId);

    @GET("/user/profile/detail")
    Observable<RestfulResponse<UserInfo>> getUserInfo(@Query("userId") long userId, @Query("role") int role);

    /**
     * Unlike the paged patient listing above, keyword search returns a plain List with no paging.
     * Every match for the posted SearchPatientInfoParam comes back in one reply.
     */
    @POST("/user/patient/ofdoctor/search/bykeyword")
    Observable<RestfulResponse<List<PatientSimpleInfo>>> searchPatientInfoByKeyword(@Body SearchPatientInfoParam params);

    // 患者分组请求
    @GET("/user/patient/group/list")
    @Deprecated
    Observable<RestfulResponse<List<PatientGroup>>> getPatientGroup(@Query("doctorId") long doctorId, @Query("groupWay") int groupWay);

    /**
     * Sends exactly the same GET, with the same path and the same two query parameters, as the
     * deprecated getPatientGroup above. The two differ only in name, so moving callers to this one
     * changes nothing on the wire.
     */
    @GET("/user/patient/group/list")
    Observable<RestfulResponse<List<PatientGroup>>> getPatientGroupByType(@Query("doctorId") long doctorId, @Query("groupWay") int groupWay);

    /**
     * Takes a patientId in place of groupWay and returns the same PatientGroup list type as the
     * group listings above.
     */
    @GET("/user/patient/of/group/list")
    Observable<RestfulResponse<List<PatientGroup>>> getGroupOfPatient(@Query("patientId") long patientId, @Query("doctorId") long doctorId);

    /**
     * Deprecated overload that identifies the group by a numeric groupId. Java chooses it over the
     * groupNo overload when the second argument is a long rather than a String.
     */
    @GET("/user/patient/group/members/list")
    @Deprecated
    Observable<RestfulResponse<PageResult<GroupPatientInfo>>> getPatientListByGroup(@Query("doctorId") long doctorId, @Query("groupId") long groupId,
                                                                             @Query("groupWay") int groupWay, @Query("page") int page, @Query("num") int num);

    /**
     * Sends the group as the String query groupNo. If groupNo is null, Retrofit omits it, and the
     * request then carries only doctorId, groupWay, page and num. That is the same query set that
     * getFocusPatientListByGroup sends.
     */
    @GET("/user/patient/group/members/list")
    Observable<RestfulResponse<PageResult<GroupPatientInfo>>> getPatientListByGroup(@Query("doctorId") long doctorId, @Query("groupNo") String groupNo,
                                                                             @Query("groupWay") int groupWay, @Query("page") int page, @Query("num") int num);

    /**
     * Same path as the two group listings above, but with no group identifier at all. Only
     * doctorId, groupWay and the paging values shape the request.
     */
    @GET("/user/patient/group/members/list")
    Observable<RestfulResponse<PageResult<GroupPatientInfo>>> getFocusPatientListByGroup(@Query("doctorId") long doctorId,
                                                                                  @Query("groupWay") int groupWay, @Query("page") int page, @Query("num") int num);

    @POST("/user/patient/group/delete")
    Observable<RestfulResponse<Void>> deletePatientGroup(@Body DeletePatientGroupParam deletePatientGroupParam);

    /**
     * Unlike the other group edits beside it, which return no payload, group creation decodes a
     * CreatePatientGroupResult that the caller can read.
     */
    @POST("/user/patient/group/add")
    Observable<RestfulResponse<CreatePatientGroupResult>> createPatientGroup(@Body CreatePatientGroupParam createPatientGroupParam);

    @POST("/user/patient/group/modify")
    Observable<RestfulResponse<Void>> modifyPatientGroup(@Body ModifyPatientGroupParam modifyPatientGroupParam);

    @POST("/user/patient/group/members/add")
    Observable<RestfulResponse<Void>> addPatientToGroup(@Body AddPatientToGroupParam addPatientToGroupParam);

    @POST("/user/patient/in/groups/reset")
    Observable<RestfulResponse<Void>> addPatientToMultiGroup(@Body AddPatientToMultiGroupParam addPatientToMultiGroupParam);

    @POST("/user/patient/group/members/delete")
    Observable<RestfulResponse<Void>> removePatientFromGroup(@Body RemovePatientFromGroupParam removePatientFromGroupParam);

    @GET("/authorization/user/role/list")
    Observable<RestfulResponse<List<UserRoleInfo>>> getUserRoles(@Query("userId") long userId);

    /**
     * This method and modifyMedicalRecord both post a MedicalRecordPublishInfo. Upload replies
     * with a MedicalUploadResult, while modify returns no payload.
     */
    @POST("/medicalrecord/upload")
    Observable<RestfulResponse<MedicalUploadResult>> uploadMedicalRecord(@Body MedicalRecordPublishInfo medicalRecordPublishInfo);

    /**
     * The record is addressed by a String emrId rather than a numeric id. deleteMedicalRecord uses
     * the same kind of key.
     */
    @GET("/medicalrecord/detail")
    Observable<RestfulResponse<MedicalRecordDetailInfo>> getDetailMedicalRecord(@Query("emrId") String emrId);

    /**
     * userId with role and patientId are all sent, so the book list is requested for one patient
     * on behalf of a user in a given role. page and num page through it.
     */
    @GET("/medicalrecord/book/list")
    Observable<RestfulResponse<PageResult<MedicalRecordSimpleInfo>>> getMedicalRecordBookList(
            @Query("userId") long userId, @Query("role") int role,
            @Query("patientId") long patientId,
            @Query("page") int page, @Query("num") int num);

    /**
     * Deletion is a GET with emrId in the query string, so the identifier travels in the URL
     * rather than in a body.
     */
    @GET("/medicalrecord/delete")
    Observable<RestfulResponse<Void>> deleteMedicalRecord(@Query("emrId") String emrId);

    @POST("/medicalrecord/modify")
    Observable<RestfulResponse<Void>> modifyMedicalRecord(@Body MedicalRecordPublishInfo emrInfo);

    /**
     * modifyPatient posts to this same path with a ModifyPatientParam and reads a
     * ModifyPatientResult. Here the whole UserInfo object is the body and nothing is decoded back.
     */
    @POST("/user/profile/modify")
    Observable<RestfulResponse<Void>> modifyUserInfo(@Body UserInfo userInfo);

    @POST("/user/profile/modify")
    Observable<RestfulResponse<ModifyPatientResult>> modifyPatient(@Body ModifyPatientParam modifyPatientParam);

    @GET("/system/checkversion")
    Observable<RestfulResponse<UpgradeInfo>> checkAppVersion(@Query("bussinsessId") int bussinsessId,
                                                      @Query("productId") int productId,
                                                      @Query("version") String version,
                                                      @Query("versionCode") int verioncode,
                                                      @Query("deviceType") int deviceType);

    /**
     * Both ids are primitive longs and always sent. A caller that wants no filter on one of them
     * cannot leave it out of the URL.
     */
    @GET("/medicalrecord/metainfo/icd10")
    Observable<RestfulResponse<List<MetaInfoICD10>>> getIcd10List(@Query("diseaseBodyPartId") long diseaseBodyPartId, @Query("diseaseTypeId") long diseaseTypeId);

    /**
     * Takes no arguments, so every call sends an identical request. Because it returns an
     * Observable, the request is repeated once per subscription.
     */
    @GET("/user/metainfo/doctor/tag/list")
    Observable<RestfulResponse<List<DiseaseTag>>> getDoctorTagList();

    @GET("/followup/review/Item/list")
    Observable<RestfulResponse<List<ReviewItemInfo>>> getReviewItemsList();

    @POST("/medicalrecord/patient/medical/treatment/total")
    Observable<RestfulResponse<ConsulationResult>> getPatientMedicalTreatmentTotal(@Body ConsulationBody consulationBody);

    /**
     * Posts its query as a body and gets a PageResult back. getPatientInHospitalInfo below instead
     * pages with page and num query parameters.
     */
    @POST("/medicalrecord/patient/whole/medical/query")
    Observable<RestfulResponse<PageResult<PatientInHospitalMedicalReceiveMessage>>> getPatientInhospitalMedicalBook(@Body PatientInHosiptalMedicalRequestBody params);

    @GET("/medicalrecord/inhospitalnote/list")
    Observable<RestfulResponse<PageResult<PatientInHospitalSimpleInfo>>> getPatientInHospitalInfo(@Query("patientId") long patientId, @Query("page") int page,
                                                                                           @Query("num") int num);

    /**
     * addPathologyDiagnosis posts to this same path with its own parameter class. The body class
     * is the only thing in the request that tells the two kinds of diagnosis apart.
     */
    @POST("/medicalrecord/patient/diagnosis/add")
    Observable<RestfulResponse<Void>> addOtherDiagnosis(@Body AddOtherDiagnosisParam params);

    @POST("/medicalrecord/patient/diagnosis/add")
    Observable<RestfulResponse<Void>> addPathologyDiagnosis(@Body AddPathologyDiagnosisParam params);

    /**
     * diagnosisTypeId narrows the list for one patient. It is an int, so even 0 is sent.
     */
    @GET("/medicalrecord/patient/diagnosis/list")
    Observable<RestfulResponse<PageResult<DiagnosisInfo>>> getDiagnosisInfoList(
            @Query("patientId") long patientId, @Query("diagnosisTypeId") int diagnosisTypeId,
            @Query("page") int page, @Query("num") int num);

    @POST("/medicalrecord/patient/diagnosis/delete")
    Observable<RestfulResponse<Void>> deletePatientDiagnosis(@Body DeletePatientDiagnosisParam params);

    @POST("/medicalrecord/patient/diagnosis/modify")
    Observable<RestfulResponse<Void>> modifyPatientDiagnosis(@Body ModifyPatientDiagnosisParam params);

    /**
     * The treatment calls add, modify and delete by POST and list by GET, all under
     * /medicalrecord/patient/past/treatment. Only the list call pages, with page and num.
     */
    @POST("/medicalrecord/patient/past/treatment/add")
    Observable<RestfulResponse<Void>> addCurrentTreatment(@Body AddTreatmentInfoParam params);

    @POST("/medicalrecord/patient/past/treatment/modify")
    Observable<RestfulResponse<Void>> modifyCurrentTreatment(@Body ModifyTreatmentInfoParam params);

    @GET("/medicalrecord/patient/past/treatment/list")
    Observable<RestfulResponse<PageResult<TreatmentInfo>>> getCurrentTreatmentInfoList(@Query("patientId") long patientId,
                                                                                @Query("page") int page,
                                                                                @Query("num") int num);

    @POST("/medicalrecord/patient/past/treatment/delete")
    Observable<RestfulResponse<Void>> deleteCurrentTreatmentInfo(@Body DeleteTreatmentParam params);

    @GET("/user/doctor/patient/disease/type/list")
    Observable<RestfulResponse<List<PatientDiseaseInfo>>> getPatientDiseaseList(@Query("doctorId") long doctorId);

    /**
     * tag is the only String parameter. A null tag is left out of the URL, while id and doctorId
     * are always sent.
     */
    @GET("/user/patient/simple/info")
    Observable<RestfulResponse<PatientSimpleInfo>> getPatientSimpleInfo(@Query("id") long id,
                                                                 @Query("tag") String tag,
                                                                 @Query("doctorId") long doctorId);

    @GET("/user/patient/profile/detail")
    Observable<RestfulResponse<PatientDetailInfoResult>> getPatientDetail(@Query("patientId") long patientId,
                                                                   @Query("doctorId") long doctorId);

    /**
     * Unlike the other methods, this one takes and returns classes from com.pelnerio.doctor.model
     * rather than the restful.model package. getImChatInfoGetMessage decodes its reply into the
     * same IMChatGetInfo class.
     */
    @POST("/business/chat/replay")
    Observable<RestfulResponse<IMChatGetInfo>> getImBusinessChatReplay1(@Body IMBusinessChatReplayParam imBusinessChatReplayParam);

    @POST("/im/chat/delete")
    Observable<RestfulResponse<Void>> deleteImChat(@Body DeleteImChatParam params);

    /**
     * productType is an int here, while getProductList below passes its reqFlag as a String. Both
     * methods return the same ProductDetailInfo list type.
     */
    @GET("/trade/product/get")
    Observable<RestfulResponse<List<ProductDetailInfo>>> getApplyProductList(@Query("userId") long userId, @Query("productType") int productType);

    @GET("/trade/product/list")
    Observable<RestfulResponse<List<ProductDetailInfo>>> getProductList(@Query("userId") long userId, @Query("reqFlag") String reqFlag);

    /**
     * Posts an application and reads a ProductApplyResult back. modifyProduct and
     * modifyProductService below return no payload.
     */
    @POST("/business/product/apply")
    Observable<RestfulResponse<ProductApplyResult>> applyProduct(@Body ProductApplyParam applyParam);

    @POST("/trade/product/onshelf")
    Observable<RestfulResponse<Void>> modifyProduct(@Body ModifyProductParam applyParam);

    @POST("/business/product/application/accept")
    Observable<RestfulResponse<Void>> modifyProductService(@Body ModifyProductServiceParam param);

    @GET("/medicalrecord/metainfo/diseasetype/list")
    Observable<RestfulResponse<List<MetaInfoDiseaseType>>> syncMetaInfoDiseaseTypeRequest(@Query("timeFlag") String timeFlag);

    @GET("/medicalrecord/metainfo/disagnosis/periodization/list")
    Observable<RestfulResponse<List<DisagnosisPeriodization>>> getPeriodizationList(@Query("timeFLag") String timeFlag);


    /**
     * Returns the same MetaInfoDiseaseType list type as syncMetaInfoDiseaseTypeRequest. It takes
     * its query as a posted DiseaseTypeRequestBody instead of a timeFlag.
     */
    @POST("/medicalrecord/metainfo/diseasetype/icd/query")
    Observable<RestfulResponse<List<MetaInfoDiseaseType>>> getAllDiseaseTypeInfo(@Body DiseaseTypeRequestBody params);

    @POST("/user/patient/remark/add")
    Observable<RestfulResponse<Void>> addPatientRemark(@Body AddPatientRemarkParam params);

    @POST("/user/patient/remark/modify")
    Observable<RestfulResponse<Void>> editPatientRemark(@Body EditPatientRemarkParam params);

    /**
     * All three values, including source as a long, travel as query parameters of a GET, so they
     * appear in the request URL.
     */
    @GET("/user/relation/patient/ofdocotor/release")
    Observable<RestfulResponse<Void>> deletePatient(@Query("doctorId") long doctorId,
                                             @Query("patientId") long patientId,
                                             @Query("source") long source);

    @POST("/user/patient/group/doctor/focus")
    Observable<RestfulResponse<Void>> doctorFocusPatient(@Body FocusPatient focusPatient);

    @POST("/business/doctor/send/questionnaire")
    Observable<RestfulResponse<Void>> doctorSendQuestionnaire(@Body QuestionnaireReceiver receiver);

    @POST("/business/doctor/send/knowledge/article")
    Observable<RestfulResponse<Void>> doctorSendKnowledgeArticle(@Body ArticleReceiver receiver);

    @POST("/followup/result/submit")
    Observable<RestfulResponse<Void>> followupResultSubmit(@Body FollowupSubmitter submitter);

    @GET("/followup/result/history/query")
    Observable<RestfulResponse<PageResult<FollowupResultDetailInfo>>> followupResultHistoryGet(@Query("patientId") long patientId,
                                                                                        @Query("page") int page, @Query("sortFlag") int sortFlag,
                                                                                        @Query("num") int num);

    @GET("/followup/questionnaire/result/list")
    Observable<RestfulResponse<PageResult<QuestionnaireResultSimpleInfo>>> getQuestionnaireResultSimpleList(@Query("patientId") long patientId,
                                                                                                     @Query("reqFlag") int reqFlag,
                                                                                                     @Query("page") int page,
                                                                                                     @Query("num") int num);

    @POST("/business/doctor/followup/notify/send")
    Observable<RestfulResponse<Void>> sendFollowupNotify(@Body SendFollowupNotifyParam param);

    /**
     * Posts an ApplyEmailInfo and returns no payload, so the reply holds nothing beyond the
     * RestfulResponse wrapper.
     */
    @POST("/business/doctor/followup/report/apply")
    Observable<RestfulResponse<Void>> requestFollowupReport(@Body ApplyEmailInfo param);

    /**
     * Both product-apply calls address the vendor as a long. getProductApplyList below pages its
     * results, while this one returns a single ProductApplyStateInfo.
     */
    @GET("/business/product/apply/statis")
    Observable<RestfulResponse<ProductApplyStateInfo>> getProductApplyStateInfo(@Query("vendor") long vendor);

    /**
     * This four-argument getProductApplyList is overloaded by a two-argument one further down. The
     * other one hits a different path and returns a different type, and Java selects between them
     * by argument count alone.
     */
    @GET("/business/product/apply/untreated/get")
    Observable<RestfulResponse<PageResult<ProductApplyInfo>>> getProductApplyList(@Query("vendor") long vendor, @Query("reqFlag") int reqFlag,
                                                                           @Query("page") int page, @Query("num") int num);

    @GET("/followup/detail/query")
    Observable<RestfulResponse<FollowupPlanDetailInfo>> getFollowupPlanDetailByPatient(@Query("doctorId") long doctorId,
                                                                                @Query("patientId") long patientId);

    @GET("/followup/result/formal/history/query")
    Observable<RestfulResponse<PageResult<FollowupResultDetailInfo>>> followupResultHistoryQuery(@Query("patientId") long patientId,
                                                                                          @Query("page") int page,
                                                                                          @Query("num") int num);

    @POST("/project/patient/add")
    Observable<RestfulResponse<Void>> addPatientToProject(@Body AddPatientToProjectParam param);

    @POST("/project/doctor/agree")
    Observable<RestfulResponse<Void>> agreeProjectInvite(@Body AgreeProjectInviteParam param);

    @GET("/project/detail/query")
    Observable<RestfulResponse<ProjectDetailInfo>> getProjectDetail(@Query("projectId") long projectId);

    /**
     * createFlag, joinFlag and inviteFlag are three separate int parameters, all always sent, so
     * no flag can be left out of the request.
     */
    @GET("/project/list")
    Observable<RestfulResponse<PageResult<ProjectSimpleInfo>>> getProjectInfoList(
            @Query("doctorId") long doctorId, @Query("createFlag") int createFlag,
            @Query("joinFlag") int joinFlag, @Query("inviteFlag") int inviteFlag,
            @Query("page") int page, @Query("num") int num);

    @GET("/project/patient/list")
    Observable<RestfulResponse<PageResult<PatientSimpleInfo>>> getProjectPatientList(
            @Query("doctorId") long doctorId, @Query("projectId") long projectId,
            @Query("page") int page, @Query("num") int num);

    @POST("/business/doctor/announcement/publish")
    Observable<RestfulResponse<Void>> publishAnnouncement(@Body PublishAnnouncementParam param);

    /**
     * Returns the whole announcement history as a List, with no page or num parameters.
     */
    @GET("/business/doctor/announcement/history/list")
    Observable<RestfulResponse<List<AnnouncementInfo>>> getAnnouncementList(@Query("doctorId") long doctorId);

    @POST("/business/doctor/announcement/delete")
    Observable<RestfulResponse<Void>> deleteAnnouncement(@Body DeleteAnnouncementParam param);

    @GET("/business/doctor/clinic/schedule/get")
    Observable<RestfulResponse<DoctorClinicInfo>> getDoctorClinicScheduleList(@Query("doctorId") long doctorId);

    @POST("/business/doctor/clinic/schedule/set")
    Observable<RestfulResponse<Void>> modifyDoctorClinicSchedule(@Body ModifyDoctorClinicScheduleParam param);

    /**
     * Returns a plain retrofit2.Call instead of Observable. Callers run it with execute() or enqueue()
     * themselves. A Call runs only once, so clone() it before running it again.
     */
    @GET("/medicalrecord/metainfo/icdo3/list")
    Call<RestfulResponse<List<MetaInfoICD03>>> syncIcd03MetaData(@Query("timeFlag") String timeFlag);

    /**
     * Like syncIcd03MetaData, returns a Call. execute() throws IOException on network failure. For
     * a non-2xx status it returns a Response whose body() is null, so the RestfulResponse is only
     * available on success.
     */
    @GET("/medicalrecord/metainfo/icd10/list")
    Call<RestfulResponse<List<MetaInfoICD10>>> syncIcd10MetaData(@Query("timeFlag") String timeFlag);

    @POST("/im/message/send")
    Observable<RestfulResponse<Void>> sendImMessage(@Body SendImMessageParam param);

    /**
     * Paging here uses beginAt (a long) and pos instead of page and num. getImMessageList follows
     * the same scheme.
     */
    @GET("/im/chat/list")
    Observable<RestfulResponse<List<ImChatInfo>>> getImChatList(@Query("userId") long userId,
                                                         @Query("userRole") int userRole,
                                                         @Query("businessId") int businessId,
                                                         @Query("beginAt") long beginAt,
                                                         @Query("pos") int pos);

    @GET("/im/chat/info/get")
    Observable<RestfulResponse<IMChatGetInfo>> getImChatInfoGetMessage(@Query("chatId") long chatId);

    /**
     * chatType is declared long here. The list is scoped by chatId together with userId and
     * userRole.
     */
    @GET("/im/message/list")
    Observable<RestfulResponse<List<ImMessageInfo>>> getImMessageList(@Query("userId") long userId, @Query("userRole") int userRole,
                                                               @Query("chatId") long chatId, @Query("chatType") long chatType,
                                                               @Query("beginAt") long beginAt, @Query("pos") int pos);

    /**
     * Posts an IMLinkManParam and reads a list of ChatThroughLinkManInfo. getThroughLinkManConnect
     * below posts the connect parameter to a different path and returns no payload.
     */
    @POST("/user/patient/manage/vip/doctor")
    Observable<RestfulResponse<List<ChatThroughLinkManInfo>>> getThroughLinkManList(@Body IMLinkManParam param);

    @POST("/business/chat/service/object/change")
    Observable<RestfulResponse<Void>> getThroughLinkManConnect(@Body IMLinkManChatConnectParam param);

    /**
     * Third method on /user/patient/ofdoctor/list with the same four query parameters as
     * getPatientList. Only the NewReportPatientInfo element class differs.
     */
    @GET("/user/patient/ofdoctor/list")
    Observable<RestfulResponse<PageResult<NewReportPatientInfo>>> getNewReportPatientList(@Query("doctorId") long doctorId,
                                                                                   @Query("reqFlag") int reqFlag,
                                                                                   @Query("page") int page,
                                                                                   @Query("num") int num);

    /**
     * statisBatchId is a String, so a null batch id is dropped from the URL while page and num are
     * still sent.
     */
    @GET("/business/patient/report/patient/statis/list/get")
    Observable<RestfulResponse<PageResult<ReportPatientStatiesDetailInfo>>> getReportPatientListFromNotifi(@Query("statisBatchId") String statisBatchId,
                                                                                                    @Query("page") int page,
                                                                                                    @Query("num") int num);

    /**
     * appVersion is the only String parameter and is omitted when null. userId, reqFlag and role
     * are always sent.
     */
    @GET("/system/banner/list")
    Observable<RestfulResponse<GetOperateInfoListResult>> getOperateInfoList(@Query("userId") long userId, @Query("reqFlag") int reqFlag,
                                                                      @Query("role") int role, @Query("appVersion") String appVersion);

    @POST("/user/guest/access")
    Observable<RestfulResponse<GuestAccessResult>> guestAccess(@Body GuestAccessParam param);

    @POST("/user/patient/remark/delete")
    Observable<RestfulResponse<Void>> deletePatientRemark(@Body DeletePatientRemarkParam param);

    @GET("/user/patient/remark/list")
    Observable<RestfulResponse<PageResult<PatientRemark>>> getPatientRemarkList(@Query("doctorId") long doctorId,
                                                                         @Query("patientId") long patientId,
                                                                         @Query("page") int page, @Query("num") int num);

    @GET("/trade/account/info")
    Observable<RestfulResponse<AccountInfo>> getAccountInfo(@Query("userId") long userId, @Query("role") int role);

    /**
     * syncConfirm and userConfirm send the same UserConfirmParam and decode the same
     * UserConfirmResult; only the path differs.
     */
    @POST("/sync/confirm")
    Observable<RestfulResponse<UserConfirmResult>> syncConfirm(@Body UserConfirmParam param);

    @POST("/user/confirm")
    Observable<RestfulResponse<UserConfirmResult>> userConfirm(@Body UserConfirmParam param);

    /**
     * The reply carries no payload. checkSMSVerifyCode below takes the same businessId, productId
     * and mobile, plus the captcha to check.
     */
    @GET("/sms/captcha/get")
    Observable<RestfulResponse<Void>> getSMSVerifyCode(@Query("businessId") int businessId,
                                                @Query("productId") int productId,
                                                @Query("mobile") String mobile);

    @GET("/sms/captcha/check")
    Observable<RestfulResponse<Void>> checkSMSVerifyCode(@Query("businessId") int businessId,
                                                  @Query("productId") int productId,
                                                  @Query("mobile") String mobile,
                                                  @Query("captcha") String captcha);

    /**
     * Takes six parameters. reviewBatchId is the only String and is left out when null, while
     * reqFlag, page, num, doctorId and domainFlag are always sent.
     */
    @GET("/business/review/alert/patient/list/get")
    Observable<RestfulResponse<WaitAlertNumListInfo>> getReviewAlertPatientList(@Query("reviewBatchId") String reviewBatchId,
                                                                         @Query("reqFlag") int reqFlag, @Query("page") int page,
                                                                         @Query("num") int num, @Query("doctorId") long doctorId,
                                                                         @Query("domainFlag") int domainFlag);

    /**
     * The wire name here is domain, while getReviewAlertPatientList sends domainFlag. The two
     * methods name this value differently in the URL.
     */
    @GET("/business/review/alert/statis")
    Observable<RestfulResponse<PatientReviewNumMsgInfo>> getReviewAlertStatisNumber(@Query("doctorId") long doctorId,
                                                                             @Query("domain") int domain);

    @POST("/business/review/alert/to/detail/set")
    Observable<RestfulResponse<Void>> reviewAlertDetailSet(@Body ReviewAlertSetParam param);

    @POST("/business/review/alert/to/patient/send")
    Observable<RestfulResponse<Void>> reviewAlertTOPatientSendReq(@Body SendReviewParam param);

    @POST("/business/doctor/send/review/alert")
    Observable<RestfulResponse<Void>> sendReviewAlert(@Body SendReviewAlertParam param);

    @POST("/system/feedback")
    Observable<RestfulResponse<Void>> uploadsSystemFeedback(@Body UploadsSystemFeedbackParam param);

    @POST("/system/feedback/push")
    Observable<RestfulResponse<Void>> sendFeedbackWelcome(@Body SendFeedbackWelcomeParam param);

    //Invite patient to do something param
    @POST("/business/doctor/invite/patient/do/something")
    Observable<RestfulResponse<Void>> invitePatientDoSomething(@Body InvitePatientDoSomethingParam param);


    @POST("/business/service/richtextchat/consult/summarize")
    Observable<RestfulResponse<Void>> submitSummary(@Body SubmitSummaryParam param);

    /**
     * The only agent-apply call that returns data: an OrderPublishReturnResult decoded from the
     * reply.
     */
    @POST("/business/product/agent/apply")
    Observable<RestfulResponse<OrderPublishReturnResult>> productAgentApply(@Body OrderPublishInfoRequest param);

    /**
     * Two-argument overload of getProductApplyList. It goes to /business/product/agent/apply/list
     * and returns unpaged ProductSubscriptionSimpleInfo items, unlike the paged four-argument
     * version.
     */
    @GET("/business/product/agent/apply/list")
    Observable<RestfulResponse<List<ProductSubscriptionSimpleInfo>>> getProductApplyList(@Query("agentApplicant") long agentApplicant,
                                                                                  @Query("productType") int productType);

    /**
     * Same path as the two-argument getProductApplyList, plus a query sent under the name reqFlag,
     * taken from the reqTflag argument.
     */
    @GET("/business/product/agent/apply/list")
    Observable<RestfulResponse<List<ProductSubscriptionSimpleInfo>>> getApplyPatientList(@Query("agentApplicant") long agentApplicant,
                                                                                  @Query("productType") int productType,
                                                                                  @Query("reqFlag") int reqTflag);

    @GET("/business/service/vip/subscription/list")
    Observable<RestfulResponse<List<ServiceSubscriptionInfo>>> getVipPatientList(@Query("vendor") long vendor);

    /**
     * The MDT list is requested by a posted body and returned as one MdtApplyListInfo rather than
     * a PageResult.
     */
    @POST("/business/service/mdt/list")
    Observable<RestfulResponse<MdtApplyListInfo>> getMdtApplyList(@Body MdtListGetParam param);

    /**
     * orderId is a String, so a null orderId drops it from the URL. getOrderDetailInfo also takes
     * the order as a String orderId.
     */
    @GET("/business/service/mdt/detail")
    Observable<RestfulResponse<MdtDetailInfo>> getMdtDetailInfo(@Query("orderId") String orderId, @Query("role") int role);

    /**
     * The payload is a single Integer wrapped in RestfulResponse, delivered once per subscription.
     */
    @GET("/business/untreated/mdt/apply/get")
    Observable<RestfulResponse<Integer>> getUntreatedApply(@Query("userId") long userId);

    @GET("/business/message/key")
    Observable<RestfulResponse<IMShareServiceInfo>> getChatShareServiceMessage(@Query("userId") long userId);

    /**
     * checkIsInService queries this same path with only vendor and productType, so buyer and
     * productId are absent from its URL. Here both are sent, and productId is dropped only if
     * null.
     */
    @GET("/business/product/subscription/check")
    Observable<RestfulResponse<ServiceCheckResult>> checkService(@Query("buyer") long buyer,
                                                          @Query("vendor") long vendor,
                                                          @Query("productType") int productType,
                                                          @Query("productId") String productId);

    @GET("/business/product/subscription/check")
    Observable<RestfulResponse<ServiceCheckResult>> checkIsInService(@Query("vendor") long vendor,
                                                              @Query("productType") int productType);

    @GET("/user/metainfo/doctor/professional/rank/list")
    Observable<RestfulResponse<List<ProfessionalRankSimpleInfo>>> getProfessionalRankSimpleList();

    @POST("/business/service/mdt/emr/upload")
    Observable<RestfulResponse<Void>> uploadMdtEmr(@Body UploadMdtEmrParam param);

    /**
     * This method and getProfitAndLossList both page by page and num for a userId in a given role.
     */
    @GET("/trade/order/list")
    Observable<RestfulResponse<PageResult<OrderSimpleInfo>>> getOrderList(@Query("userId") long userId, @Query("role") int role,
                                                                   @Query("page") int page, @Query("num") int num);

    @GET("/trade/order/detail")
    Observable<RestfulResponse<OrderDetailInfo>> getOrderDetailInfo(@Query("userId") long userId, @Query("orderId") String orderId);

    /**
     * The buyerMobile argument is sent under the query name mobile, and fromMobile under its own
     * name. All four values go in the URL of a GET.
     */
    @GET("/business/service/tel/consult/makecall")
    Observable<RestfulResponse<Void>> callPhoneWhenOpenPhoneConsult(@Query("productApplyId") String productApplyId, @Query("userId") long userId,
                                                             @Query("mobile") String buyerMobile, @Query("fromMobile") String fromMobile);

    /**
     * Unlike callPhoneWhenOpenPhoneConsult, this posts a CallPhoneParam body to an SMS endpoint
     * instead of using query parameters.
     */
    @POST("/sms/call/twoway")
    Observable<RestfulResponse<Void>> callPhoneWhenNotOpenPhoneConsult(@Body CallPhoneParam params);

    /**
     * Sends the same userId, role, page and num query set as getOrderList, decoded into a
     * PageResult of ParticularsInfo items.
     */
    @GET("/trade/account/income/expenses/detail")
    Observable<RestfulResponse<PageResult<ParticularsInfo>>> getProfitAndLossList(@Query("userId") long userId, @Query("role") int role,
                                                                           @Query("page") int page, @Query("num") int num);

}
