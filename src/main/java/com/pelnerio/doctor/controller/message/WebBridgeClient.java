package com.pelnerio.doctor.controller.message;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnerio.doctor.controller.mdt.MdtFromWebMedicalActivity;
import com.pelnerio.doctor.controller.mdt.MdtUntreatedActivity;
import com.pelnerio.doctor.controller.mdt.MdtWebActivity;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebBridgeClient extends WebViewClient {
    private SendGuidanceActivity.ArticleCallback guidanceListener;

    private SendQuestionNewLeftFragment.WebCallback leftListener;

    private SendQuestionnareActivity.WebCallback questionnaireListener;

    private QuestionLibNewRightFragment.WebCallback questionLibListener;

    private static final Pattern libraryButtonPattern =
            Pattern.compile("bridge://uncle.nought.com\\?buttonType=(.*)\\&id=(.*)\\&frommylibrary=(.*)");

    private static final Pattern questionnairePattern =
            Pattern.compile("bridge://uncle.nought.com\\?questionnareId=(.*)");

    private static final Pattern oldLibraryClickPattern =
            Pattern.compile("bridge://uncle.nought.com\\?requestOldLibraryClick1=(.*)\\&urlStr=(.*)");

    private static final Pattern oldSendClickPattern =
            Pattern.compile("bridge://uncle.nought.com\\?requestOldSendClick1=(.*)\\&urlStr=(.*)");

    private MdtFromWebMedicalActivity.ExportCallback fromWebListener;

    private MdtWebActivity.JsCallback webListener;

    private static final Pattern reportPattern =
            Pattern.compile("bridge://uncle.nought.com\\?patientId=(.*)\\&reportType=(.*)\\&reportTypeId=(.*)\\&subType=(.*)\\&subTypeId=(.*)\\&productApplyId=(.*)\\&remark=(.*)\\&patientName=(.*)\\&patientUserId=(.*)\\&subdivision=(.*)\\&mdtReportType=(.*)\\&isProfessional=(.*)");

    private static final Pattern reportWithoutProfessionalPattern =
            Pattern.compile("bridge://uncle.nought.com\\?patientId=(.*)\\&reportType=(.*)\\&reportTypeId=(.*)\\&subType=(.*)\\&subTypeId=(.*)\\&productApplyId=(.*)\\&remark=(.*)\\&patientName=(.*)\\&patientUserId=(.*)\\&subdivision=(.*)\\&mdtReportType=(.*)");

    private static final Pattern shutdownPattern =
            Pattern.compile("bridge://uncle.nought.com\\?shutdown=(.*)");

    private static final Pattern contentPattern =
            Pattern.compile("bridge://uncle.nought.com\\?content=(.*)");

    private static final Pattern callPattern =
            Pattern.compile("bridge://uncle.nought.com\\?call=(.*)");

    private static final Pattern picUrlsPattern =
            Pattern.compile("bridge://uncle.nought.com\\?picUrls=(.*)");

    private static final Pattern libraryButtonAltPattern =
            Pattern.compile("bridge://uncle.nought.com\\?buttonType=(.*)\\&id=(.*)\\&frommylibrary=(.*)");

    private static final Pattern loadingHidePattern =
            Pattern.compile("bridge://uncle.nought.com\\?loadingHide=(.*)");

    private MdtUntreatedActivity.WebEventListener untreatedListener;

    public WebBridgeClient(MdtFromWebMedicalActivity.ExportCallback listener,
                           MdtWebActivity.JsCallback listener2) {
        fromWebListener = listener;
        webListener = listener2;
    }

    public WebBridgeClient(MdtWebActivity.JsCallback listener) {
        webListener = listener;
    }

    public WebBridgeClient(QuestionLibNewRightFragment.WebCallback listener) {
        questionLibListener = listener;
    }

    public WebBridgeClient(SendGuidanceActivity.ArticleCallback listener) {
        guidanceListener = listener;
    }

    public WebBridgeClient(SendQuestionNewLeftFragment.WebCallback listener) {
        leftListener = listener;
    }

    public WebBridgeClient(SendQuestionnareActivity.WebCallback listener) {
        questionnaireListener = listener;
    }

    // Dispatches a bridge:// URL from the page's JavaScript to the matching callback; returns false for other URLs.
    public boolean handleBridgeUrl(String url) {
        if (url.startsWith("bridge://uncle.nought.com")) {
            Matcher m;
            m = libraryButtonPattern.matcher(url);
            Matcher m2 = questionnairePattern.matcher(url);
            Matcher m3 = oldLibraryClickPattern.matcher(url);
            Matcher m4 = oldSendClickPattern.matcher(url);
            Matcher m5 = reportPattern.matcher(url);
            Matcher m6 = shutdownPattern.matcher(url);
            Matcher m7 = contentPattern.matcher(url);
            Matcher m8 = callPattern.matcher(url);
            Matcher m9 = picUrlsPattern.matcher(url);
            Matcher m10 = reportWithoutProfessionalPattern.matcher(url);
            Matcher m11 = loadingHidePattern.matcher(url);
            if (m.matches()) {
                guidanceListener.onSendResult(Integer.parseInt(m.group(1)), m.group(2), Integer.parseInt(m.group(3)));
                return true;
            } else if (m2.matches()) {
                questionnaireListener.showMessage(m2.group(1));
                return true;
            } else if (m3.matches()) {
                try {
                    questionLibListener.onLinkClick(m3.group(1), m3.group(2));
                } catch (Exception ex) {
                }
                try {
                    questionnaireListener.onPageAction(m3.group(1), m3.group(2));
                } catch (Exception ex) {
                }
                return true;
            } else if (m4.matches()) {
                leftListener.onJsCall(m4.group(1), m4.group(2));
                return true;
            } else if (m10.matches() && !m5.matches()) {
                // Report URL without isProfessional: pass "0" for it
                webListener.updatePage(m10.group(1), URLDecoder.decode(m10.group(2)),
                        m10.group(3), URLDecoder.decode(m10.group(4)), m10.group(5), m10.group(6),
                        URLDecoder.decode(m10.group(7)), URLDecoder.decode(m10.group(8)),
                        m10.group(9), m10.group(10), m10.group(11), "0");
                return true;
            } else if (m5.matches()) {
                webListener.updatePage(m5.group(1), URLDecoder.decode(m5.group(2)), m5.group(3),
                        URLDecoder.decode(m5.group(4)), m5.group(5), m5.group(6),
                        URLDecoder.decode(m5.group(7)), URLDecoder.decode(m5.group(8)),
                        m5.group(9), m5.group(10), m5.group(11), m5.group(12));
                return true;
            } else if (m6.matches()) {
                webListener.finishPage();
                return true;
            } else if (m7.matches()) {
                String path = URLDecoder.decode(m7.group(1));
                if (untreatedListener != null) {
                    untreatedListener.onPathSelected(path);
                }
                return true;
            } else if (m8.matches()) {
                webListener.showServiceMenu();
                return true;
            } else if (m9.matches()) {
                fromWebListener.onPicturesExported(m9.group(1));
                return true;
            } else if (m11.matches()) {
                if (guidanceListener != null) {
                    guidanceListener.showLoading();
                }
                if (fromWebListener != null) {
                    fromWebListener.showLoading();
                }
                if (questionnaireListener != null) {
                    questionnaireListener.onDone();
                }
                if (leftListener != null) {
                    leftListener.showLoading();
                }
                if (webListener != null) {
                    webListener.showLoading();
                }
                if (questionLibListener != null) {
                    questionLibListener.onRetry();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("motherfuckerwebview", "Get params from JS: " + url);
        if (!handleBridgeUrl(url)) {
            view.loadUrl(url);
        }
        return true;
    }
}
