/*
 * Drives pass-through push messages through the app's push receiver under Robolectric and checks
 * where each one lands: a stored row, a notification whose intent opens a given screen, or a
 * dialog on the screen already open. Before each test an account is logged in through AccountJobs.
 * push builds the message JSON and broadcasts it, then takes the service intent the receiver
 * queues and runs PushMessageProcessorService on it on the test thread, so assertions made right
 * after it see its effects. shown reads the notification posted under tag "PushNotification" and
 * id 0, tap launches the intent that notification wraps, and rows counts a DBFlow table.
 */
package com.pelnerio.doctor.account;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.followup.FollowupPhoneActivity;
import com.pelnerio.doctor.controller.followup.FollowupFragment;
import com.pelnerio.doctor.controller.home.SettingActivity;
import com.pelnerio.doctor.controller.message.NewReportPatientListActivity;
import com.pelnerio.doctor.controller.message.PendingOrderActivity;
import com.pelnerio.doctor.push.PushMessageProcessorService;
import com.pelnerio.doctor.push.bean.MdtApplyStatePushInfo;
import com.pelnerio.doctor.push.bean.NewFollowupDailyPushInfo;
import com.pelnerio.doctor.push.bean.NewFollowupResultPushInfo;
import com.pelnerio.doctor.push.bean.NewMedicalPushInfo;
import com.pelnerio.doctor.push.bean.NewPatientPushInfo;
import com.pelnerio.doctor.push.bean.NewProfitInfoPushInfo;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.account.AccountJobs.screenOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pass-through push delivered to the Xiaomi receiver reaches its handler, the open screen, or a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * The one application whose broadcast, started-service queue and notification manager all the
     * helpers below read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each push below is handled while an account is logged in.
     */
    @Before
    public void logIn() throws Exception {
        AccountJobs.clicksOn();
        AccountJobs.logInAndLeave();
    }

    /** The push service's message as the Xiaomi client hands it to the app's receiver; runs the work it starts. */
    private void push(int type, String tip, String info) throws Exception {
        MiPushMessage message = new MiPushMessage();
        message.setPassThrough(true);
        // eventInfo is JSON carried inside a JSON string, so its quotes are escaped; e.g. info
        // {"userId":321} ends up as "{\"userId\":321}" in the content.
        message.setContent("{\"eventType\":" + type + ",\"eventTip\":\"" + tip + "\",\"eventInfo\":\""
                + info.replace("\"", "\\\"") + "\"}");
        // setPackage limits the broadcast to this app, whose receiver for the push library's
        // action takes it.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
        // The receiver does not process the message itself but starts a service; the assertion
        // below proves the queued intent targets PushMessageProcessorService.
        idle(10);
        Intent work = shadowOf(app).getNextStartedService();
        assertEquals(PushMessageProcessorService.class.getName(), work.getComponent().getClassName());
        // Robolectric does not run started services, so the intent service is built and
        // handleIntent is called directly; settle then lets posted UI work and storage finish.
        Robolectric.buildIntentService(PushMessageProcessorService.class, work).create().handleIntent();
        settle(500);
    }

    private Notification shown() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every push here is expected under this same tag and id 0, so a later notification
        // replaces an earlier one, and null means nothing was posted.
        return shadowOf(nm).getNotification("PushNotification", 0);
    }

    /** Taps the notification: opens the screen its intent names and returns what that screen starts. */
    private Activity tap(Notification notification) throws Exception {
        // getSavedIntent yields the intent the PendingIntent wraps, so the tap is a plain launch
        // of that intent.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        return launch(intent);
    }

    private static int rows(Class<?> table) {
        // Counts every row in the table, so the expected counts assume it held nothing before the
        // pushes of the test.
        return SQLite.select().from(table).queryList().size();
    }

    @Test
    public void newPatientPushIsKeptAndItsNotificationOpensTheNewReports() throws Exception {
        // Type 2 carries a userId; its handler stores one row and posts the tip as the
        // notification text.
        push(2, "新患者报到", "{\"userId\":321}");
        assertEquals(1, rows(NewPatientPushInfo.class));
        Notification notification = shown();
        assertEquals("新患者报到", shadowOf(notification).getContentText().toString());

        // The notification opens MainActivityV2, which in turn starts the new-report list;
        // screenOf names the screen an intent points to.
        Activity main = tap(notification);
        assertTrue(main instanceof MainActivityV2);
        assertEquals(NewReportPatientListActivity.class.getName(), screenOf(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void eachStoringHandlerKeepsItsPush() throws Exception {
        // Types 3, 4, 7, 8 and 9, each with the info fields its handler reads; each handler stores
        // exactly one row in its own table.
        push(3, "新病历", "{\"num\":1,\"patientId\":5,\"emrId\":\"e1\"}");
        push(4, "新随访结果", "{\"followupId\":\"f1\",\"patientId\":5}");
        push(7, "新收益", "{\"recId\":\"r1\",\"profit\":12.5}");
        push(8, "MDT", "{\"orderId\":\"o1\",\"state\":2}");
        push(9, "随访日报", "{\"doctorId\":1}");
        // One more settle after the last push, so storing still queued is done before the counts.
        settle(500);
        assertEquals(1, rows(NewMedicalPushInfo.class));
        assertEquals(1, rows(NewFollowupResultPushInfo.class));
        assertEquals(1, rows(NewProfitInfoPushInfo.class));
        assertEquals(1, rows(MdtApplyStatePushInfo.class));
        assertEquals(1, rows(NewFollowupDailyPushInfo.class));

        // The last one's notification opens the follow-up tab.
        FragmentActivity main = (FragmentActivity) tap(shown());
        // Gives the main screen time to switch to the follow-up tab before it is looked up by its
        // tag.
        idle(500);
        Fragment followup = main.getSupportFragmentManager().findFragmentByTag(FollowupFragment.class.getSimpleName());
        assertNotNull(followup);
        assertTrue(followup.isVisible());
    }

    @Test
    public void openScreenTakesThePushInsteadOfTheNotification() throws Exception {
        // With SettingActivity in front, a type-6 push with the SHOW key opens a dialog there and
        // posts no notification.
        launch(new Intent(app, SettingActivity.class));
        push(6, "患者电话咨询", "{\"eventKey\":\"EVENT_TELCONSULT_SHOW\",\"userId\":9,\"patientName\":\"李\"}");
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shown());

        // Second case: the MAKECALL key gives a dialog whose left button reads "我知道了", and its
        // right button starts FollowupPhoneActivity from the settings screen.
        Activity setting = launch(new Intent(app, SettingActivity.class));
        push(6, "患者电话咨询", "{\"eventKey\":\"EVENT_TELCONSULT_MAKECALL\",\"userId\":9,\"patientName\":\"李\"}");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("我知道了", ((android.widget.TextView) dialog.findViewById(R.id.left_button)).getText().toString());
        dialog.findViewById(R.id.right_button).performClick();
        assertEquals(FollowupPhoneActivity.class.getName(), screenOf(shadowOf(setting).getNextStartedActivity()));
    }

    @Test
    public void typeWithoutHandlerOnlyNotifies() throws Exception {
        // Type 17 stores nothing here, but its notification still opens PendingOrderActivity.
        push(17, "有新的待处理订单", "{}");
        Intent tapped = shadowOf(shown().contentIntent).getSavedIntent();
        assertEquals(PendingOrderActivity.class.getName(), screenOf(tapped));
    }

    /** The patients' side (no app here): a patient of the doctor writes, through the stand-in. */
    private static long patientWrites(long doctorId) throws Exception {
        // First request creates a patient for the doctor by mobile number and reads the new id
        // from result.patientId in the reply.
        java.net.HttpURLConnection add = (java.net.HttpURLConnection)
                new java.net.URL("http://api.clinic-app.example/user/patient/create/bymobile").openConnection();
        add.setDoOutput(true);
        add.setRequestMethod("POST");
        add.setRequestProperty("Content-Type", "application/json");
        // The mobile number is "1370" plus seven digits from nanoTime modulo 10,000,000,
        // zero-padded; e.g. a remainder of 4321 gives 13700004321, so separate runs rarely repeat
        // a number.
        add.getOutputStream().write(("{\"trueName\":\"李四\",\"mobile\":\"1370" + String.format("%07d", System.nanoTime() % 10_000_000) + "\",\"doctorId\":" + doctorId + "}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String body = new String(add.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        long patientId = com.google.gson.JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonObject("result").get("patientId").getAsLong();
        // Second request has that patient send "hi" to the doctor; its reply is not read, since
        // opening the stream is enough to send it.
        new java.net.URL("http://api.clinic-app.example/_stub/patient/say?patientId=" + patientId + "&text=hi&doctorId="
                + doctorId).openStream().close();
        return patientId;
    }

    @Test
    public void messageAndServicePushesReloadFromTheServer() throws Exception {
        // A type-1 push makes the app fetch the chat, giving one chat row, while no service-state
        // row exists until the type-5 push for the same patientId.
        long patientId = patientWrites(AccountJobs.accounts().getUserId());
        push(1, "李四: hi", "{}");
        settle(500);
        assertEquals(1, rows(com.pelnerio.doctor.model.DBImChatInfo.class));
        assertEquals(0, rows(com.pelnerio.doctor.model.DBPatientServiceStateInfo.class));
        push(5, "服务状态变化", "{\"userId\":" + patientId + ",\"productType\":1}");
        settle(500);
        assertEquals(1, rows(com.pelnerio.doctor.model.DBPatientServiceStateInfo.class));
    }
}
