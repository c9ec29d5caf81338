/*
 * An annotation that also serves as the list of Umeng custom event IDs, kept as String constants
 * whose values match their names. It marks String parameters such as the event IDs in
 * AnalyticsHelper. The annotation itself does no checking.
 */
package com.pelnerio.doctor.operate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation at compile time, so it is not in the class files and
 * reflection cannot see it.
 */
@Retention(RetentionPolicy.SOURCE)
public
@interface  UmengEvent{
    /**
     * Fields declared in an annotation type are implicitly public static final, so callers refer
     * to them as UmengEvent.Savebl, for example.
     */
    String   PublishToHomePage    =  "PublishToHomePage";//发布到社区
    String   ClickOCR             =  "ClickOCR";//点击ocr
    String   VoiceInput           =  "VoiceInput";//语音输入
    String   InsertPic            =  "InsertPic";//插入图片
    String   AddMorePhoto         =  "AddMorePhoto";//添加更多图片
    String   TakePhoto            =  "TakePhoto";//拍照
    String   BlNumble             =  "BlNumble";//统计病历数
    String   BlPhotoNumble        =  "BlPhotoNumble";//统计病历末尾的照片数
    String   Savebl               =  "Savebl";//保存病历
    String   QuitSavebl           =  "QuitSavebl";//离开保存病历
    String   ComfirmQuitSavebl    =  "ComfirmQuitSavebl";//确定离开并且保存病历


    String   ClickGotoAudit       =  "ClickGotoAudit";//diy点击去审核分享到个人病历库
    String   PublishToPatient     =  "PublishToPatient";//diy分享到病人
    String   SetblAuthority       =  "SetblAuthority";//diy分享到个人设置


    String   ClickQRCode          =  "ClickQRCode";//二维码界面
    String   QR_QutiGotoAudit     = "QR_QutiGotoAudit";//二维码界面去审核分享到个人病历库
    String   QR_QuitLogin         = "QR_QuitLogin";//二维码界面去登录


    String   ClickLogin           = "ClickLogin";//输入界面登陆


    String   ClickInput           = "ClickInput";//输入账号界面登录


    String   SpreadGroup           = "SpreadGroup";//二维码界面扫码推广


    String   ListUploadbl          = "ListUploadbl";//病历列表上传病历
    String   DetailUploadbl        = "DetailUploadbl";//病历详情界面上传病历


    String   GotoEditmz       =  "GotoEditmz";//编辑界面

}
