/*
 * Checks how a patient chat shows rich messages and acts on them. serviceSays and button build the
 * JSON that the say stub takes as contentType 101: a button message with a title, a description
 * and buttons. Each button carries text, eventKey, eventUrl and a param with productApplyId pa1,
 * and the message may have an optional bottom link. The first test seeds such messages plus an
 * article card, opens the chat and clicks each button or link. It checks the started screen, a
 * POST captured by a test route, or the toast text. The second test drives the date-time picker of
 * SettingConsultTimeActivity and checks the month and hour it returns.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.MatchDoctorActivity;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.pelnerio.doctor.AppTestSupport.nextScreen;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.addPatient;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.api;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.clickShowing;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.rowShowing;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.startedForResult;
import static com.pelnerio.doctor.controller.message.PatientChatTest.openChatFromList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rich messages in a patient's chat; their buttons open screens or call the server by event key, links open the web view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RichMessageTest {

    @Test
    public void richButtonsRouteByEventKeyAndBottomLinksByPath() throws Exception {
        // Collects each body the app POSTs to the test route; the handler records it and returns
        // null.
        List<JsonObject> posted = new ArrayList<>();
        AppTestSupport.server().route("POST", "/_test/consult/time", r -> {
            posted.add(r.obj());
            return null;
        });
        AppTestSupport.loginSeededDoctor();
        long patientId = addPatient("富消息患者");
        // The call button's eventUrl carries the patient id and a mobile, and this key is expected
        // to open the phone follow-up screen.
        serviceSays(patientId, "电话咨询", null,
                button("拨打电话", "SERVICE_DOING_MAKE_CALL", "event://call?userId=" + patientId + "&mobile=13900001111"),
                button("修改时间", "SERVICE_MODIFY_TEL_CONSULT_TIME", "http://api.clinic-app.example/_test/consult/time"));
        // SOMETHING_NEW has an empty eventUrl and is expected to produce the unknown-event toast
        // checked below.
        serviceSays(patientId, "服务申请", null,
                button("接受", "SERVICE_APPLY_ACCEPT_OK", "http://api.clinic-app.example/business/product/application/accept"),
                button("以后再说", "SOMETHING_NEW", ""));
        // This button gets an extra confirmInfo object inside its param, next to the
        // productApplyId that button() already put there.
        JsonObject confirm = button("确认资料", "SYNC_CONFIRM_DOCTOR_DETAIL", "");
        JsonObject confirmInfo = new JsonObject();
        confirmInfo.addProperty("mobile", "13800138000");
        confirm.getAsJsonObject("param").add("confirmInfo", confirmInfo);
        // Only this message has a bottom link, and its event URL is expected to open
        // ReviewRemindCorrelationActivity.
        serviceSays(patientId, "资料同步", "event://app/to/review/alter/patient/list?reqFlag=0&titleName=复查提醒", confirm);
        // The article is a richtext message whose body holds a title and a link URL; clicking its
        // card should open the simple web view.
        JsonObject card = new JsonObject();
        card.addProperty("title", "术后饮食");
        card.addProperty("linkUrl", "http://apph5.clinic-app.example/article/detail?articleId=5");
        JsonObject article = new JsonObject();
        article.addProperty("msgType", "richtext");
        article.add("msgBody", card);
        // The JSON is URL-encoded as UTF-8 so its quotes, braces and Chinese text pass as a single
        // query parameter.
        api("GET", "/_stub/patient/say?contentType=101&patientId=" + patientId + "&text="
                + URLEncoder.encode(article.toString(), "UTF-8"), null);

        Activity chat = openChatFromList("富消息患者");
        RecyclerView messages = chat.findViewById(R.id.recycler_view);

        // rowShowing finds the message row by its title, and clickShowing clicks the view with the
        // given text inside that row.
        clickShowing(rowShowing(messages, "电话咨询"), "拨打电话");
        settle(1000);
        Intent phone = shadowOf(chat).getNextStartedActivity();
        assertEquals(FollowupPhoneActivity.class.getName(), phone.getComponent().getClassName());

        clickShowing(rowShowing(messages, "电话咨询"), "修改时间");
        Intent time = startedForResult(chat, SettingConsultTimeActivity.class);
        // The picked time is one day (86,400,000 ms) from now, handed back under the date extra as
        // the time screen would return it.
        Date picked = new Date(System.currentTimeMillis() + 86_400_000L);
        shadowOf(chat).receiveResult(time, Activity.RESULT_OK, new Intent().putExtra("date", picked));
        settle(1000);
        // Exactly one POST must arrive. Its productApplyId is the pa1 from button(), so the app
        // sent the button's param together with the picked time.
        assertEquals(1, posted.size());
        assertEquals("pa1", posted.get(0).get("productApplyId").getAsString());
        assertTrue(posted.get(0).has("consultOrderTime"));

        clickShowing(rowShowing(messages, "服务申请"), "接受");
        settle(1000);
        // Accepting calls the server and shows its reply as a toast; here the reply is that the
        // application does not exist.
        assertEquals("the stand-in's answer", "申请不存在", ShadowToast.getTextOfLatestToast());
        clickShowing(rowShowing(messages, "服务申请"), "以后再说");
        assertEquals("未知事件", ShadowToast.getTextOfLatestToast());

        clickShowing(rowShowing(messages, "资料同步"), "确认资料");
        assertEquals(MatchDoctorActivity.class.getName(), nextScreen(chat));
        clickShowing(rowShowing(messages, "资料同步"), "查看");
        assertEquals(ReviewRemindCorrelationActivity.class.getName(), nextScreen(chat));
        rowShowing(messages, "术后饮食").findViewById(R.id.card_layout).performClick();
        Intent web = shadowOf(chat).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void consultTimeKeepsTheMonthAndNoonPicked() throws Exception {
        // The consult-time screen is launched on its own, with no login or chat.
        Activity time = AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), SettingConsultTimeActivity.class));
        time.findViewById(R.id.time_text_view).performClick();
        AppTestSupport.idle(300);
        View picker = ((FragmentActivity) time).getSupportFragmentManager().findFragmentByTag("DateTimePickerDialog").getView();
        // The order is the point of the test. Month 1, then day 31, then month 2 must still give
        // February rather than rolling on to March.
        scroll(picker, R.id.month_selector_numberpicker, 1);
        scroll(picker, R.id.day_selector_numberpicker, 31);
        scroll(picker, R.id.month_selector_numberpicker, 2);
        // Hour 12 must come back as HOUR_OF_DAY 12, checked below.
        scroll(picker, R.id.hour_selector_numberpicker, 12);
        // The picker's sure button closes it, and confirm_button sets the result intent read
        // below.
        picker.findViewById(R.id.sure_text_view).performClick();
        time.findViewById(R.id.confirm_button).performClick();
        Calendar picked = Calendar.getInstance();
        // The date extra is a serialized Date, put into a Calendar in the default time zone so its
        // month and hour can be compared.
        picked.setTime((Date) shadowOf(time).getResultIntent().getSerializableExtra("date"));
        assertEquals(Calendar.FEBRUARY, picked.get(Calendar.MONTH));
        assertEquals(12, picked.get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Sets a NumberPicker value through its internal setValueInternal with notify set to true, so
     * the value-change listener fires as if the user had scrolled. The public setValue does not
     * notify.
     */
    private static void scroll(View picker, int id, int value) {
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker.findViewById(id), "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /**
     * Builds one rich button. Every button gets a param with productApplyId pa1, which is what the
     * consult-time POST is checked against.
     */
    static JsonObject button(String text, String eventKey, String eventUrl) {
        JsonObject b = new JsonObject();
        b.addProperty("text", text);
        b.addProperty("eventKey", eventKey);
        b.addProperty("eventUrl", eventUrl);
        JsonObject param = new JsonObject();
        param.addProperty("productApplyId", "pa1");
        b.add("param", param);
        return b;
    }

    /** A service posts a rich button message in the patient's chat. */
    static void serviceSays(long patientId, String title, String bottomUrl, JsonObject... buttons) throws Exception {
        // The description is the title plus a fixed suffix, and the buttons go into
        // richButtonInfos in argument order; an empty list is allowed.
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("description", title + "的说明");
        JsonArray list = new JsonArray();
        for (JsonObject b : buttons) {
            list.add(b);
        }
        body.add("richButtonInfos", list);
        // With a null bottomUrl no bottom button is added. Otherwise the bottom button is labelled
        // with the text the first test clicks as the link.
        if (bottomUrl != null) {
            JsonObject bottom = new JsonObject();
            bottom.addProperty("text", "查看");
            bottom.addProperty("url", bottomUrl);
            body.add("richBottomButtonInfo", bottom);
        }
        JsonObject rich = new JsonObject();
        rich.addProperty("msgType", "button");
        rich.add("msgBody", body);
        // Posted through the say stub as contentType 101, the same route the article uses.
        api("GET", "/_stub/patient/say?contentType=101&patientId=" + patientId + "&text="
                + URLEncoder.encode(rich.toString(), "UTF-8"), null);
    }
}
