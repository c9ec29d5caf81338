/*
 * Drives the app's upgrade and usage-ping background work end to end under Robolectric against the
 * stub server. The upgrade tests launch the main screen, run the UpgradeService it asks for by
 * hand, and then read the dialog, the download intent and the notification that result. The stub.*
 * system properties are set only around the calls that need them and cleared in finally blocks, so
 * no later test inherits them. The ping test logs out while the server is stopped and checks the
 * rows kept in the database. It then moves those rows to a past day and logs in again to see them
 * uploaded. A @Before hook resets static state so each test starts as a fresh process would.
 */
package com.pelnerio.doctor.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.home.SettingActivity;
import com.pelnerio.doctor.restful.model.PingInfo;
import com.pelnerio.doctor.upgrade.UpgradeService;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.server;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.account.AccountJobs.click;
import static com.pelnerio.doctor.account.AccountJobs.uploadedPings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The upgrade check, dialog and download with signature check, and the usage ping recorded, then uploaded. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Before
    public void freshProcess() throws Exception {
        AccountJobs.clicksOn();
        AccountJobs.freshPingManager();
        // The upgrade downloader gets the same treatment: it is reached by class name and its
        // static instance field is cleared, so an instance created in an earlier test is not
        // reused here.
        java.lang.reflect.Field downloader = Class.forName("com.pelnerio.doctor.upgrade.UpgradeDownloader").getDeclaredField("instance");
        downloader.setAccessible(true);
        downloader.set(null, null);
    }

    /** Main screen start -> version check against the stand-in -> the upgrade dialog. */
    private static Dialog upgradeDialog() throws Exception {
        // Called only for its side effect, so the stub server is up before the main screen's start
        // asks for a version check.
        server();
        Activity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class));
        // Robolectric only records startService calls, so the check has to be taken from the
        // recorded queue and run by hand.
        Intent check = shadowOf(main).getNextStartedService();
        assertEquals(UpgradeService.class.getName(), check.getComponent().getClassName());
        // Flags 0 and start id 1. The answer is waited for with settle before the dialog is looked
        // for.
        Robolectric.buildService(UpgradeService.class, check).create().startCommand(0, 1);
        settle(1500);
        // getLatestDialog returns the last dialog shown in this sandbox, so a null here means the
        // check produced no dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps the dialog's download button and returns the download command it gives the upgrade service. */
    private static Intent download(Dialog dialog) {
        // The right button is the dialog's download action.
        dialog.findViewById(R.id.right_button).performClick();
        Intent download;
        // Other services may already be recorded on the application. The loop drops them until the
        // first UpgradeService intent; if the queue runs out first, the test ends with an
        // exception.
        do {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!UpgradeService.class.getName().equals(download.getComponent().getClassName()));
        return download;
    }

    @Test
    public void newerVersionShowsTheUpgradeDialogAndItsButtonStartsTheDownload() throws Exception {
        // The property is cleared right after the dialog is up, and the dialog text is then
        // expected to contain the same number.
        System.setProperty("stub.appVersionCode", "58");
        Dialog dialog;
        try {
            dialog = upgradeDialog();
        } finally {
            System.clearProperty("stub.appVersionCode");
        }
        assertTrue(((TextView) dialog.findViewById(R.id.message_text_view)).getText().toString().contains("58"));

        Intent download = download(dialog);
        // The dialog hands the service command 2 together with the upgrade info parcel, and closes
        // itself.
        assertEquals(2, download.getIntExtra("command", 0));
        assertNotNull(download.getParcelableExtra("upgradeInfo"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void packageNotSignedAsTheAppIsRefused() throws Exception {
        // A device with its shared storage mounted.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), android.os.Environment.MEDIA_MOUNTED);
        // The package served is a temp file of 4096 zero bytes, which is not a package signed as
        // the app.
        java.io.File apk = java.io.File.createTempFile("doctor-58", ".apk");
        java.nio.file.Files.write(apk.toPath(), new byte[4096]);
        System.setProperty("stub.appVersionCode", "58");
        // Both properties and the file are removed in finally, even when the download throws.
        System.setProperty("stub.apk", apk.getPath());
        try {
            // The download intent that the dialog produces is run by hand with start id 2, and
            // settle gives the download and the signature check time to finish.
            Robolectric.buildService(UpgradeService.class, download(upgradeDialog())).create().startCommand(0, 2);
            settle(2000);
        } finally {
            System.clearProperty("stub.appVersionCode");
            System.clearProperty("stub.apk");
            apk.delete();
        }
        android.app.NotificationManager nm = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The outcome is read from the notification with tag UpgradeNotification and id 0; its
        // text must be the download error string.
        android.app.Notification shown = shadowOf(nm).getNotification("UpgradeNotification", 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upgrade_downloading_error_notify),
                shadowOf(shown).getContentText().toString());
        // Drains every activity start recorded on the application. None of them may be an
        // ACTION_VIEW intent.
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            assertFalse("the installer was opened", Intent.ACTION_VIEW.equals(next.getAction()));
        }
        // The refused package must also not be left in the public Downloads directory under its
        // versioned name.
        assertFalse(new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "doctor-58.apk").exists());
    }

    @Test
    public void usageIsRecordedAndEveryKeptPingIsUploadedWithItsSession() throws Exception {
        AccountJobs.logInAndLeave();
        settle(500);
        // Counts the pings the server already holds, so the later checks compare only what this
        // test adds.
        int before = uploadedPings().size();
        // Logging out while the network is down: the doctor's session and the logged-out time
        // that follows stay in the database.
        server().stop();
        // The server is started again on ports 80 and 443 in finally, so the second login and
        // later tests can reach it even if the logout steps fail.
        try {
            Activity settings = launch(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
            click(settings, R.id.logout_view);
            assertEquals(MainActivityV2.class.getName(), AccountJobs.screenOf(AccountJobs.awaitNextScreen(settings)));
            settle(500);
        } finally {
            server().start(80, 443);
        }
        List<PingInfo> kept = SQLite.select().from(PingInfo.class).queryList();
        // Two rows are kept, and the server's ping count is unchanged because the server was down.
        assertEquals(2, kept.size());
        assertEquals(before, uploadedPings().size());

        // Back online on a later day (today's rows still add up and are not sent), the next login
        // uploads every kept ping, each with a session id.
        for (PingInfo ping : kept) {
            ping.setDayFlag("2000-01-01");
            // save() writes the changed flag back, so the upload at login reads it from the
            // database.
            ping.save();
        }
        AccountJobs.logInAndLeave();
        // Polls up to 30 times at 100 ms each until as many new pings as kept rows have arrived.
        for (int i = 0; i < 30 && uploadedPings().size() - before < kept.size(); i++) {
            settle(100);
        }
        // Only the pings past the earlier count belong to this test. The assertion message prints
        // them on failure.
        List<JsonObject> sent = uploadedPings().subList(before, uploadedPings().size());
        assertEquals(sent.toString(), kept.size(), sent.size());
        for (JsonObject ping : sent) {
            // Each uploaded ping needs a non-empty luid as well as userId and uploadTime fields.
            assertFalse(ping.toString(), ping.get("luid").getAsString().isEmpty());
            assertTrue(ping.toString(), ping.has("userId") && ping.has("uploadTime"));
        }
    }
}
