/*
 * Receives calls from pages in a WebView and routes each one to the screen callback registered for
 * it. Every @JavascriptInterface method checks its own callback field for null and does nothing
 * when it is unset, so a page may call before a screen registers without a crash. Callbacks are
 * stored through setters after construction.
 */
package com.pelnerio.doctor.controller.message;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.pelnerio.doctor.controller.mdt.MdtFromWebMedicalActivity;
import com.pelnerio.doctor.controller.mdt.MdtUntreatedActivity;
import com.pelnerio.doctor.controller.mdt.MdtWebActivity;

/**
 * js桥梁
 */
public class JavascriptBridge {
    Context context;


    public JavascriptBridge(Context context) {
        this.context = context;
    }

    /**
     * This three-argument form goes to the ArticleCallback set through
     * setGuidanceListener(SendGuidanceActivity.ArticleCallback).
     */
    @JavascriptInterface
    public void jsCallJava(int code,String msg,int url) {
        if (guidanceListener!=null){
            guidanceListener.onSendResult(code,msg,url);
        }
    }
    SendQuestionnareActivity.WebCallback questionnareWebListener;
    public void  setQuestionnareWebListener(SendQuestionnareActivity.WebCallback listener){
        this.questionnareWebListener= listener;
    }
    /**
     * The one-string form goes to the questionnaire callback instead.
     */
    @JavascriptInterface
    public void jsCallJava(String msg) {
        if (questionnareWebListener!=null){
            questionnareWebListener.showMessage(msg);
        }
    }


    MdtWebActivity.JsCallback mdtWbEventListener;
    public void  setMdtWebListener(MdtWebActivity.JsCallback listener){
        this.mdtWbEventListener= listener;
    }
    /**
     * This overload stores a MdtWebActivity.JsCallback in mdtWbEventListener, the same field
     * setMdtWebListener writes, so the later call of either replaces the earlier listener; the
     * argument's compile-time type picks which setGuidanceListener runs.
     */
    public void  setGuidanceListener(MdtWebActivity.JsCallback listener){
        this.mdtWbEventListener= listener;
    }
    //mdt_webview电话
    @JavascriptInterface
    public void jsCallJavaPhone(String msg) {
        if (mdtWbEventListener!=null){
            mdtWbEventListener.showServiceMenu();
        }
    }
    //mdt_webview关闭页面
    @JavascriptInterface
    public void jsCallJavaShutWeb(String msg) {
        if (mdtWbEventListener!=null){
            mdtWbEventListener.finishPage();
        }
    }

    MdtUntreatedActivity.WebEventListener untreatedEventListener;
    //mdt_untreated_webview web页面
    @JavascriptInterface
    public void jsCallJavaUntreated(String msg) {
        if (untreatedEventListener!=null){
            untreatedEventListener.onPathSelected(msg);
        }
    }

    MdtFromWebMedicalActivity.ExportCallback callback;
    //更新病例接口
    @JavascriptInterface
    public void jsCallJavaPhotos(String msg) {
        if (callback != null){
            callback.onPicturesExported(msg);
        }
    }


    /**
     * All twelve strings go to updatePage in the same order, so the page must supply them
     * positionally.
     */
    @JavascriptInterface
    public void jsCallJavaWeb(String url,String title,String content,
                              String page_num,
                              String type,String page_type,String check_time,String pic_url,
                              String title_def,String title_property,String user_id,String recuit_id) {
        if (mdtWbEventListener!=null){
            mdtWbEventListener.updatePage(url,title,content,page_num,type,page_type,check_time,pic_url,
                    title_def,title_property,user_id,recuit_id);
        }
    }



    QuestionLibNewRightFragment.WebCallback mWebCallback;
    public void setQuestionLibListener(QuestionLibNewRightFragment.WebCallback mWebCallback){
        this.mWebCallback = mWebCallback;
    }
    /**
     * Both strings go straight to onLinkClick; nothing is parsed here.
     */
    @JavascriptInterface
    public void jsCallLibQuestionHome(String msg,String msg2) {
        if (mWebCallback != null){
            mWebCallback.onLinkClick(msg,msg2);
        }
    }


    SendQuestionNewLeftFragment.WebCallback sendQuestionCallback;
    public void setSendQuestionListener(SendQuestionNewLeftFragment.WebCallback sendQuestionCallback){
        this.sendQuestionCallback = sendQuestionCallback;
    }

    /**
     * Same pass-through, to onJsCall on the send-question callback.
     */
    @JavascriptInterface
    public void jsCallSendQuestionHome(String msg,String msg2) {
        if (sendQuestionCallback != null){
            sendQuestionCallback.onJsCall(msg,msg2);
        }
    }


    SendGuidanceActivity.ArticleCallback guidanceListener;
    public void  setGuidanceListener(SendGuidanceActivity.ArticleCallback listener){
        this.guidanceListener= listener;
    }
}
