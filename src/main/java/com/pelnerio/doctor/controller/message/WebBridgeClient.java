/*
 * A WebViewClient that intercepts navigation in a WebView and turns URLs of a custom bridge scheme
 * into calls on screen callbacks. shouldOverrideUrlLoading passes each URL to handleBridgeUrl,
 * which tests it against a fixed series of regular expressions and calls the callback for the
 * first one that matches. Any URL that is not handled is loaded in the same WebView. Each
 * constructor fills only one or two callback fields and leaves the rest null, so which bridge
 * messages reach a callback depends on the constructor used.
 */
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
    /**
     * Receives library-button results and, on loadingHide, showLoading; only the
     * SendGuidanceActivity.ArticleCallback constructor sets it.
     */
    private SendGuidanceActivity.ArticleCallback guidanceListener;

    /**
     * Target of old-send-click URLs and of showLoading on loadingHide; set only by its own
     * constructor.
     */
    private SendQuestionNewLeftFragment.WebCallback leftListener;

    /**
     * Used by three branches: questionnaire ids, the second call of the old-library-click branch,
     * and onDone on loadingHide.
     */
    private SendQuestionnareActivity.WebCallback questionnaireListener;

    /**
     * Receives old-library-click links and onRetry on loadingHide.
     */
    private QuestionLibNewRightFragment.WebCallback questionLibListener;

    /**
     * matches() must cover the whole URL. Groups 1 and 3 are parsed as ints and group 2 stays a
     * string, so a URL ending ?buttonType=2&id=a1&frommylibrary=0 yields onSendResult(2, "a1", 0).
     */
    private static final Pattern libraryButtonPattern =
            Pattern.compile("bridge://uncle.nought.com\\?buttonType=(.*)\\&id=(.*)\\&frommylibrary=(.*)");

    private static final Pattern questionnairePattern =
            Pattern.compile("bridge://uncle.nought.com\\?questionnareId=(.*)");

    private static final Pattern oldLibraryClickPattern =
            Pattern.compile("bridge://uncle.nought.com\\?requestOldLibraryClick1=(.*)\\&urlStr=(.*)");

    private static final Pattern oldSendClickPattern =
            Pattern.compile("bridge://uncle.nought.com\\?requestOldSendClick1=(.*)\\&urlStr=(.*)");

    /**
     * Receives exported picture URLs and showLoading; only the two-argument constructor sets it.
     */
    private MdtFromWebMedicalActivity.ExportCallback fromWebListener;

    /**
     * Receives report page updates, shutdown, call and showLoading; set by both constructors that
     * take an MdtWebActivity.JsCallback.
     */
    private MdtWebActivity.JsCallback webListener;

    /**
     * Twelve capture groups, the last being isProfessional. Its branch is reached only after the
     * eleven-group variant below has been ruled out.
     */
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

    /**
     * Read only by the content branch, which checks it for null before calling it.
     */
    private MdtUntreatedActivity.WebEventListener untreatedListener;

    /**
     * Sets both the export and the JS callback, so picture-export URLs and report URLs can be
     * served by one client.
     */
    public WebBridgeClient(MdtFromWebMedicalActivity.ExportCallback exportCallback,
                           MdtWebActivity.JsCallback jsCallback) {
        fromWebListener = exportCallback;
        webListener = jsCallback;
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
        // The prefix test comes first, so a non-bridge URL skips building all eleven matchers.
        if (url.startsWith("bridge://uncle.nought.com")) {
            Matcher libraryButtonMatcher;
            libraryButtonMatcher = libraryButtonPattern.matcher(url);
            Matcher questionnaireMatcher = questionnairePattern.matcher(url);
            Matcher oldLibraryClickMatcher = oldLibraryClickPattern.matcher(url);
            Matcher oldSendClickMatcher = oldSendClickPattern.matcher(url);
            Matcher reportMatcher = reportPattern.matcher(url);
            Matcher shutdownMatcher = shutdownPattern.matcher(url);
            Matcher contentMatcher = contentPattern.matcher(url);
            Matcher callMatcher = callPattern.matcher(url);
            Matcher picUrlsMatcher = picUrlsPattern.matcher(url);
            Matcher reportWithoutProfessionalMatcher = reportWithoutProfessionalPattern.matcher(url);
            Matcher loadingHideMatcher = loadingHidePattern.matcher(url);
            // Branches are tried in this order and only the first matching one runs; every handled
            // branch returns true.
            if (libraryButtonMatcher.matches()) {
                // A non-numeric buttonType or frommylibrary makes parseInt throw
                // NumberFormatException, which propagates out of shouldOverrideUrlLoading.
                guidanceListener.onSendResult(Integer.parseInt(libraryButtonMatcher.group(1)), libraryButtonMatcher.group(2), Integer.parseInt(libraryButtonMatcher.group(3)));
                return true;
            } else if (questionnaireMatcher.matches()) {
                questionnaireListener.showMessage(questionnaireMatcher.group(1));
                return true;
            } else if (oldLibraryClickMatcher.matches()) {
                // Each call sits in its own try, so an exception from the first, including one
                // from an unset listener, does not stop the second; the URL counts as handled
                // either way.
                try {
                    questionLibListener.onLinkClick(oldLibraryClickMatcher.group(1), oldLibraryClickMatcher.group(2));
                } catch (Exception ex) {
                }
                try {
                    questionnaireListener.onPageAction(oldLibraryClickMatcher.group(1), oldLibraryClickMatcher.group(2));
                } catch (Exception ex) {
                }
                return true;
            } else if (oldSendClickMatcher.matches()) {
                leftListener.onJsCall(oldSendClickMatcher.group(1), oldSendClickMatcher.group(2));
                return true;
            } else if (reportWithoutProfessionalMatcher.matches() && !reportMatcher.matches()) {
                // Report URL without isProfessional: pass "0" for it
                webListener.updatePage(reportWithoutProfessionalMatcher.group(1), URLDecoder.decode(reportWithoutProfessionalMatcher.group(2)),
                        reportWithoutProfessionalMatcher.group(3), URLDecoder.decode(reportWithoutProfessionalMatcher.group(4)), reportWithoutProfessionalMatcher.group(5), reportWithoutProfessionalMatcher.group(6),
                        URLDecoder.decode(reportWithoutProfessionalMatcher.group(7)), URLDecoder.decode(reportWithoutProfessionalMatcher.group(8)),
                        reportWithoutProfessionalMatcher.group(9), reportWithoutProfessionalMatcher.group(10), reportWithoutProfessionalMatcher.group(11), "0");
                return true;
            } else if (reportMatcher.matches()) {
                // Groups 2, 4, 7 and 8 are URL-decoded (percent escapes, and '+' as space) before
                // the call; the other groups are passed as captured.
                webListener.updatePage(reportMatcher.group(1), URLDecoder.decode(reportMatcher.group(2)), reportMatcher.group(3),
                        URLDecoder.decode(reportMatcher.group(4)), reportMatcher.group(5), reportMatcher.group(6),
                        URLDecoder.decode(reportMatcher.group(7)), URLDecoder.decode(reportMatcher.group(8)),
                        reportMatcher.group(9), reportMatcher.group(10), reportMatcher.group(11), reportMatcher.group(12));
                return true;
            } else if (shutdownMatcher.matches()) {
                webListener.finishPage();
                return true;
            } else if (contentMatcher.matches()) {
                // The path is consumed even when no listener is set, because the branch returns
                // true either way.
                String path = URLDecoder.decode(contentMatcher.group(1));
                if (untreatedListener != null) {
                    untreatedListener.onPathSelected(path);
                }
                return true;
            } else if (callMatcher.matches()) {
                webListener.showServiceMenu();
                return true;
            } else if (picUrlsMatcher.matches()) {
                // The picture list is passed as one undecoded string.
                fromWebListener.onPicturesExported(picUrlsMatcher.group(1));
                return true;
            } else if (loadingHideMatcher.matches()) {
                // Every non-null listener is notified, so a client built with two callbacks calls
                // both.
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
