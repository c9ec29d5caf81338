/*
 * Covers sending content from the doctor to patients. The first test opens a patient chat's menu
 * and sends an article, a questionnaire and a recheck reminder, each from its own screen. It then
 * checks that the server's chat holds each one. The next two tests start from the Message tab's
 * send views and send an article or a library questionnaire to a chosen group's patients, through
 * ShowSelectListActivity and FinalConfirmActivity. The last recreates the questionnaire screen and
 * checks that both pages reload their URLs. pageNavigates plays the H5 choice: it checks the
 * bridge URL is in the page the WebView last loaded, then passes it to the WebView client as a
 * navigation.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.search.FinalConfirmActivity;
import com.pelnerio.doctor.controller.search.ShowSelectListActivity;
import com.pelnerio.doctor.controller.patient.SelectReviewItemsActivity;
import com.pelnerio.doctor.ui.widget.DateTimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.addPatient;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatHolds;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.chatOf;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.clickShowing;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.h5;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.openMainScreen;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.patientSays;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.startedForResult;
import static com.pelnerio.doctor.controller.message.PatientChatTest.openChatFromList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An article, a questionnaire and a recheck reminder sent to one patient from the chat's menu, or to chosen patients. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SendToPatientTest {

    @Test
    public void articleQuestionnaireAndRecheckReminderReachThePatientsChat() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("随访患者");
        patientSays(patientId, "术后一个月了");
        Activity chat = openChatFromList("随访患者");
        // The chat id is read once and reused for all three chatHolds checks.
        long chatId = chatOf(patientId).get("chatId").getAsLong();
        // The menu is opened once here, and its items are clicked through openFromMenu three times
        // below.
        chat.findViewById(R.id.chatting_menu_button).performClick();
        AppTestSupport.idle(200);

        Activity guidance = openFromMenu(chat, "患教知识", SendGuidanceActivity.class);
        // The article bridge URL carries buttonType 0 and id art1, after which the chat must hold
        // a message with articleId=art1.
        pageNavigates(guidance, "bridge://uncle.nought.com?buttonType=0&id=art1&frommylibrary=0");
        assertTrue("the article is in the chat", chatHolds(chatId, "articleId=art1"));
        assertTrue(guidance.isFinishing());

        Activity questionnaire = openFromMenu(chat, "随访问卷", SendQuestionnareActivity.class);
        // A questionnaire needs two navigations. The first is the library click carrying the
        // detail page path for q1; the second is the questionnareId URL that sends it.
        pageNavigates(questionnaire, "bridge://uncle.nought.com?requestOldLibraryClick1=requestOldLibraryClick1&urlStr='public/html/followup/questionnaire_detail.html?questionnaireId=q1'");
        pageNavigates(questionnaire, "bridge://uncle.nought.com?questionnareId=q1");
        assertTrue("the questionnaire is in the chat", chatHolds(chatId, "questionnaireId=q1"));

        Activity recheck = openFromMenu(chat, "复查提醒", SendRecheckActivity.class);
        recheck.findViewById(R.id.choose_recheck_date).performClick();
        AppTestSupport.idle(300);
        // The date picker is found among the fragments by its type and confirmed without changing
        // its values.
        for (Fragment f : ((FragmentActivity) recheck).getSupportFragmentManager().getFragments()) {
            if (f instanceof DateTimePickerDialog) {
                f.getView().findViewById(R.id.sure_text_view).performClick();
            }
        }
        AppTestSupport.idle(300);
        recheck.findViewById(R.id.choose_recheck_item).performClick();
        Intent items = startedForResult(recheck, SelectReviewItemsActivity.class);
        // The review-item screen's result is delivered by hand, with the chosen item under the
        // customReviewItem extra.
        shadowOf(recheck).receiveResult(items, Activity.RESULT_OK, new Intent().putExtra("customReviewItem", "血常规"));
        ((EditText) recheck.findViewById(R.id.remind_note_text_view)).setText("空腹抽血");
        AppTestSupport.idle(300);
        recheck.findViewById(R.id.send_button).performClick();
        settle(1500);
        // The reminder text joins the picked item and the note: item 血常规 with note 空腹抽血 gives
        // 复查提醒：血常规 空腹抽血.
        assertTrue("the reminder is in the chat", chatHolds(chatId, "复查提醒：血常规 空腹抽血"));
        assertTrue(recheck.isFinishing());
    }

    /**
     * Clicks a menu item by its text, checks the class of the screen that was started, and returns
     * that screen after launching and settling it.
     */
    private static Activity openFromMenu(Activity chat, String item, Class<? extends Activity> screen) throws Exception {
        clickShowing(chat.findViewById(R.id.chatting_box_view), item);
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity opened = launch(next);
        settle(500);
        return opened;
    }

    /** The H5 page's choice (a link of the page the stand-in serves) reaches the app as a navigation to a bridge URL. */
    private static void pageNavigates(Activity page, String url) throws Exception {
        WebView web = page.findViewById(R.id.web_view);
        // h5 is given the WebView's last loaded URL, and the bridge URL must occur in what it
        // returns; the test fails if the page doesn't offer that choice.
        assertTrue(url, h5(shadowOf(web).getLastLoadedUrl()).contains(url));
        // shouldOverrideUrlLoading is called directly in place of the page navigating, since no
        // JavaScript runs in the WebView under Robolectric.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        settle(1500);
    }

    @Test
    public void articleFromTheMessageTabGoesToTheChosenGroupsPatients() throws Exception {
        AppTestSupport.loginSeededDoctor();
        // Two patients are added so that the group send is checked against more than one chat.
        long first = addPatient("群发患者甲");
        long second = addPatient("群发患者乙");
        MainActivityV2 main = openMainScreen();
        View tab = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(MessageFragment.class.getSimpleName()).getView();
        tab.findViewById(R.id.send_instruction_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SendGuidanceActivity.class.getName(), next.getComponent().getClassName());
        Activity guidance = launch(next);
        settle(500);
        // Started from the Message tab there is no chat, so the same article choice is expected to
        // start ShowSelectListActivity.
        pageNavigates(guidance, "bridge://uncle.nought.com?buttonType=0&id=art2&frommylibrary=0");

        Intent select = shadowOf(guidance).getNextStartedActivity();
        assertEquals(ShowSelectListActivity.class.getName(), select.getComponent().getClassName());
        Activity groups = launch(select);
        settle(1500);
        SwipeRefreshLayout refresh = groups.findViewById(R.id.swipe_refresh_layout);
        // Once the groups are loaded, the spinner must stop and pulling must stay enabled; the
        // same is checked again after a group is picked.
        assertFalse(refresh.isRefreshing());
        assertTrue("the list can be pulled again once the groups are in", refresh.isEnabled());
        // The group is clicked by its shown text anywhere in the window; both new patients are
        // expected to be in it.
        clickShowing(groups.getWindow().getDecorView(), "未诊断");
        settle(1500);
        assertFalse(refresh.isRefreshing());
        assertTrue("the list can be pulled again", refresh.isEnabled());
        Intent confirm = shadowOf(groups).getNextStartedActivity();
        assertEquals(FinalConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        Activity finalConfirm = launch(confirm);
        settle(500);
        // search_button on the final confirm screen performs the send, after which both chats must
        // hold articleId=art2.
        finalConfirm.findViewById(R.id.search_button).performClick();
        settle(1500);
        assertTrue(chatHolds(chatOf(first).get("chatId").getAsLong(), "articleId=art2"));
        assertTrue(chatHolds(chatOf(second).get("chatId").getAsLong(), "articleId=art2"));
    }

    @Test
    public void questionnaireFromTheLibraryGoesToTheChosenGroupsPatients() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("问卷患者");
        MainActivityV2 main = openMainScreen();
        View tab = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(MessageFragment.class.getSimpleName()).getView();
        tab.findViewById(R.id.send_survey_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySendQuestionNewActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity pages = (FragmentActivity) launch(next);
        settle(500);
        // The right radio button switches to the library page; its fragment is then found by type
        // to reach its WebView.
        pages.findViewById(R.id.right_radio_button).performClick();
        settle(500);
        // library stays null if no QuestionLibNewRightFragment is attached, and the call below
        // then fails.
        WebView library = null;
        for (Fragment f : pages.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionLibNewRightFragment) {
                library = f.getView().findViewById(R.id.web_view);
            }
        }
        shadowOf(library).getWebViewClient().shouldOverrideUrlLoading(library,
                "bridge://uncle.nought.com?requestOldLibraryClick1=requestOldLibraryClick1&urlStr='public/html/followup/questionnaire_detail.html?questionnaireId=q2'");
        // In the library, the detail click starts SendQuestionnareActivity instead of loading
        // inside the page.
        Intent open = shadowOf(pages).getNextStartedActivity();
        assertEquals(SendQuestionnareActivity.class.getName(), open.getComponent().getClassName());
        Activity questionnaire = launch(open);
        settle(500);
        pageNavigates(questionnaire, "bridge://uncle.nought.com?questionnareId=q2");

        // Sending from this questionnaire screen with no chat leads to the group picker, which is
        // launched here without a class check.
        Activity groups = launch(shadowOf(questionnaire).getNextStartedActivity());
        settle(1500);
        clickShowing(groups.getWindow().getDecorView(), "未诊断");
        settle(1500);
        Activity finalConfirm = launch(shadowOf(groups).getNextStartedActivity());
        settle(500);
        finalConfirm.findViewById(R.id.search_button).performClick();
        settle(1500);
        assertTrue(chatHolds(chatOf(patientId).get("chatId").getAsLong(), "questionnaireId=q2"));
    }

    @Test
    public void questionnairePagesReloadTheirPagesWhenTheScreenIsRecreated() throws Exception {
        AppTestSupport.loginSeededDoctor();
        // setup takes the screen through create, start and resume before recreating it.
        ActivityController<ActivitySendQuestionNewActivity> screen = Robolectric.buildActivity(ActivitySendQuestionNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitySendQuestionNewActivity.class)).setup();
        settle(500);
        // recreate rebuilds the activity and its fragments; screen.get() returns the new instance
        // afterwards.
        screen.recreate();
        settle(500);
        // Exactly two pages must be attached after the rebuild.
        assertEquals(2, screen.get().getSupportFragmentManager().getFragments().size());
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // The left fragment must have loaded the already-sent page, and the other one the
            // follow-up questionnaire page.
            String page = f instanceof SendQuestionNewLeftFragment ? "questionnaire_already_sent.html" : "followup_questionnaire.html";
            WebView web = f.getView().findViewById(R.id.web_view);
            assertTrue(f.getClass().getSimpleName(), shadowOf(web).getLastLoadedUrl().contains(page));
        }
    }
}
