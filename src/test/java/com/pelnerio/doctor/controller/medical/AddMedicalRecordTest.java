/*
 * Covers adding a medical record to a patient: filling date, type, visibility and pictures on the
 * add screen, saving, and checking what the test server stored. withDateAndType confirms the date
 * dialog and the type popup. pickFromAlbum taps the grid's last tile, chooses the album, and hands
 * picture paths back as the album's result. ShadowActivityResult pairs a screen started for a
 * result with delivering that screen's result back. Several tests replace the server's publish
 * route to fail the first publish or hold it open with latches, then check the retry, leaving
 * mid-save, and the loading dialog across stop and restart.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.common.AlbumActivity;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;
import com.pelnerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.addPatient;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.find;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.openPatientDetail;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.pictureFile;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.records;
import static com.pelnerio.doctor.controller.medical.MedicalTestData.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a medical record from the patient detail's book, pictures uploaded, published to the book. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the start command draws with native graphics
public class AddMedicalRecordTest {

    @Test
    public void recordWithTwoPicturesIsUploadedPublishedAndShownInTheBook() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo patient = addPatient("病历甲");
        Activity detail = openPatientDetail(patient);
        // The add screen is started from the upload button of the book fragment inside the patient
        // detail, and must show the patient's name.
        find((FragmentActivity) detail, New_MedicalBookFragment.class).getView().findViewById(R.id.upload_medical_button).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddMedicalActivity.class.getName(), next.getComponent().getClassName());
        Activity add = launch(next);
        assertEquals("病历甲", ((TextView) add.findViewById(R.id.associate_patient_name_textview)).getText().toString());

        // Date: the picker's confirm takes the date shown (today).
        add.findViewById(R.id.medical_date_textview).performClick();
        settle(300);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.sure_text_view).performClick();
        settle(300);
        assertTrue(((TextView) add.findViewById(R.id.medical_date_textview)).getText().length() > 0);

        // Type: the bottom window's confirm takes the first type and subtype.
        add.findViewById(R.id.medical_type_textview).performClick();
        settle(300); // the window attaches on the next frame; a tap before that never re-enables taps
        PopupWindow types = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        types.getContentView().findViewById(R.id.sure_textview).performClick();
        settle(300);
        assertTrue(((TextView) add.findViewById(R.id.medical_type_textview)).getText().toString().contains("-"));

        // Visibility: the patient and me.
        add.findViewById(R.id.permission_layout).performClick();
        // The permission row starts the visibility screen for a result. Choosing the patient row
        // there gives flag 2, which the stored record must carry below.
        ShadowActivityResult authority = new ShadowActivityResult(add);
        Activity select = launch(authority.intent);
        select.findViewById(R.id.authority_patient_layout).performClick();
        shadowOf(select).clickMenuItem(R.id.commit);
        authority.deliver(select);

        // Pictures: the add tile -> Album -> two pictures handed back.
        GridView grid = add.findViewById(R.id.medical_image_gridview);
        // An empty form holds only the add tile. Two pictures make three items: the pictures plus
        // the add tile. The album limit is 9 with no pictures yet.
        assertEquals(1, grid.getAdapter().getCount());
        pickFromAlbum(add, grid, 9, pictureFile("a.png"), pictureFile("b.png"));
        assertEquals(3, grid.getAdapter().getCount());

        shadowOf(add).clickMenuItem(R.id.commit);
        // The loading dialog is checked after only 50, so it is seen before the publish finishes
        // and the screen closes.
        settle(50);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("the loading dialog covers the form while the pictures upload",
                loading.isShowing() && withText(loading.getWindow().getDecorView(), "加载中") != null);
        // Polls up to 50 times at 100 each and stops as soon as the screen finishes, giving the
        // uploads and publish about 5000 of settle time.
        for (int i = 0; i < 50 && !add.isFinishing(); i++) {
            settle(100);
        }
        assertTrue("published", add.isFinishing());
        // Takes every intent the add screen started and requires that none opens the medical book
        // screen.
        for (Intent started = shadowOf(add).getNextStartedActivity(); started != null; started = shadowOf(add).getNextStartedActivity()) {
            assertTrue("back to the patient detail", !MedicalBookActivity.class.getName().equals(started.getComponent().getClassName()));
        }

        // The stored record must have visibility 2 and two pictures. Each picture URL must lie
        // under the server's multimedia file path and serve at least one byte.
        List<MedicalRecordSimpleInfo> stored = records(patient);
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).getVisibleFlag());
        assertEquals(2, stored.get(0).getMedicalPicInfoList().size());
        for (MedicalPicInfo pic : stored.get(0).getMedicalPicInfoList()) {
            assertTrue(pic.getPicUrl(), pic.getPicUrl().startsWith("https://api.healthsync.example/multimedia/file/"));
            try (InputStream in = new URL(pic.getPicUrl()).openStream()) {
                assertTrue("the uploaded picture is served", in.read() != -1);
            }
        }

        // The detail is opened again so the book loads the new record. The list is measured and
        // laid out by hand so its first row exists, and that row must count two pictures.
        RecyclerView book = find((FragmentActivity) openPatientDetail(patient), New_MedicalBookFragment.class)
                .getView().findViewById(R.id.medical_recyclerview);
        assertEquals(1, book.getAdapter().getItemCount());
        book.measure(0, 0);
        book.layout(0, 0, 1080, 4000);
        assertEquals("共2张", ((TextView) book.getChildAt(0).findViewById(R.id.image_count_textview)).getText().toString());
    }

    @Test
    public void recordNeedsPicturesAndTakesNineAtMost() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo patient = addPatient("病历乙");
        Activity add = openFormWithDateAndType(patient);

        // Commit with no pictures must be refused with a toast and store nothing.
        shadowOf(add).clickMenuItem(R.id.commit);
        assertEquals("请为患者上传至少一张病历图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, records(patient).size());

        GridView grid = add.findViewById(R.id.medical_image_gridview);
        // Three pictures leave room for six, so the album must be told 6. Adding six more fills
        // the grid to nine items with no add tile left.
        pickFromAlbum(add, grid, 9, pictureFile("1.png"), pictureFile("2.png"), pictureFile("3.png"));
        String[] six = new String[6];
        for (int i = 0; i < 6; i++) {
            six[i] = pictureFile("more" + i + ".png");
        }
        pickFromAlbum(add, grid, 6, six);
        assertEquals("nine pictures and no add tile", 9, grid.getAdapter().getCount());
    }

    private static Activity openFormWithDateAndType(PatientSimpleInfo patient) throws Exception {
        // Starts the add screen directly with the patient extra, skipping the patient detail, then
        // confirms date and type.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddMedicalActivity.class);
        intent.putExtra("associatePatient", patient);
        return withDateAndType(launch(intent));
    }

    /** The form under a kept controller, with date, type and the pictures filled in. */
    private static ActivityController<AddMedicalActivity> keptForm(PatientSimpleInfo patient, String... pictures) throws Exception {
        // Builds the same form as openFormWithDateAndType, but with Robolectric.buildActivity, so
        // the caller keeps the controller to pause, stop, restart or destroy the screen.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddMedicalActivity.class);
        intent.putExtra("associatePatient", patient);
        ActivityController<AddMedicalActivity> controller = Robolectric.buildActivity(AddMedicalActivity.class, intent).setup();
        Activity add = withDateAndType(controller.get());
        pickFromAlbum(add, add.findViewById(R.id.medical_image_gridview), 9, pictures);
        return controller;
    }

    private static Activity withDateAndType(Activity add) throws Exception {
        // Uses the latest dialog and the latest popup window, so nothing else may open one between
        // the tap and its confirm. The settle after each tap lets each one appear before its
        // confirm button is tapped.
        add.findViewById(R.id.medical_date_textview).performClick();
        settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_text_view).performClick();
        settle(300);
        add.findViewById(R.id.medical_type_textview).performClick();
        settle(300); // the window attaches on the next frame; a tap before that never re-enables taps
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure_textview).performClick();
        settle(300);
        return add;
    }

    @Test
    public void aPictureThatCannotBeReadFailsTheUploadWithAMessage() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo patient = addPatient("病历丁");
        Activity add = openFormWithDateAndType(patient);
        // A zero-length file in the cache directory is picked next to a real picture, so one of
        // the two uploads cannot read its file.
        java.io.File empty = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "empty.png");
        empty.createNewFile();
        GridView grid = add.findViewById(R.id.medical_image_gridview);
        pickFromAlbum(add, grid, 9, pictureFile("a.png"), empty.getAbsolutePath());

        shadowOf(add).clickMenuItem(R.id.commit);
        // Polls up to 30 times at 100 until the latest toast is the failure message. Asserting
        // afterwards reports the actual toast if it never came.
        for (int i = 0; i < 30 && !"上传图片失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle(100);
        }
        assertEquals("上传图片失败", ShadowToast.getTextOfLatestToast());
        settle(1000); // the user reads the message
        assertEquals(0, records(patient).size());

        // Without the unreadable picture the next save uploads again and publishes.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.delete_picture_image_view).performClick();
        shadowOf(add).clickMenuItem(R.id.commit);
        for (int i = 0; i < 50 && !add.isFinishing(); i++) {
            settle(100);
        }
        assertTrue("published", add.isFinishing());
        assertEquals(1, records(patient).size());
        assertEquals(1, records(patient).get(0).getMedicalPicInfoList().size());
    }

    @Test
    public void aSaveAfterAFailedPublishPublishesThePicturesNowOnTheForm() throws Exception {
        loginSeededDoctor();
        Activity add = openFormWithDateAndType(addPatient("病历庚"));
        GridView grid = add.findViewById(R.id.medical_image_gridview);
        pickFromAlbum(add, grid, 9, pictureFile("a.png"));
        // The first publish is refused (a server error), the next one is taken.
        List<JsonObject> posted = new ArrayList<>();
        // Records every posted body. The first post throws a Refusal, whose message must appear as
        // the toast; later posts answer with an emrInfo holding emrId emr1.
        AppTestSupport.server().route("POST", "/medicalrecord/upload", r -> {
            posted.add(r.obj());
            if (posted.size() == 1) {
                throw new StubServer.Refusal(StubServer.DEFAULT_ERROR, "服务器繁忙");
            }
            JsonObject emrInfo = new JsonObject();
            emrInfo.addProperty("emrId", "emr1");
            JsonObject answer = new JsonObject();
            answer.add("emrInfo", emrInfo);
            return answer;
        });

        shadowOf(add).clickMenuItem(R.id.commit);
        for (int i = 0; i < 50 && !"服务器繁忙".equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle(100);
        }
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // The user adds a second picture and saves again.
        pickFromAlbum(add, grid, 8, pictureFile("b.png"));
        shadowOf(add).clickMenuItem(R.id.commit);
        for (int i = 0; i < 50 && !add.isFinishing(); i++) {
            settle(100);
        }
        assertTrue("published", add.isFinishing());
        // posted.get(1) is the second publish. It must list both pictures with different file
        // URLs, so the picture added after the failure is uploaded rather than the first one being
        // sent twice.
        JsonArray pictures = posted.get(1).getAsJsonArray("medicalPicInfoList");
        assertEquals(2, pictures.size());
        assertNotEquals(pictures.get(0).getAsJsonObject().get("picFileUrl"), pictures.get(1).getAsJsonObject().get("picFileUrl"));
    }

    @Test
    public void leavingWhileThePicturesUploadPublishesNothing() throws Exception {
        loginSeededDoctor();
        PatientSimpleInfo patient = addPatient("病历戊");
        ActivityController<AddMedicalActivity> controller = keptForm(patient, pictureFile("a.png"), pictureFile("b.png"));
        Activity add = controller.get();

        shadowOf(add).clickMenuItem(R.id.commit);
        // Back right after the commit, then the dialog's confirm button found by its text, leaves
        // the form while the pictures are still uploading.
        add.onBackPressed();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(add.isFinishing());
        // The controller is destroyed before settling 2000, and after that no record may have been
        // published.
        controller.pause().stop().destroy();
        settle(2000);
        assertEquals(0, records(patient).size());
    }

    @Test
    public void leavingDuringThePublishLeavesNoLoadingDialogOnReturn() throws Exception {
        loginSeededDoctor();
        ActivityController<AddMedicalActivity> controller = keptForm(addPatient("病历己"), pictureFile("a.png"));
        Activity add = controller.get();
        // The publish is answered only after Home was pressed (a slow network).
        CountDownLatch reached = new CountDownLatch(1);
        CountDownLatch answer = new CountDownLatch(1);
        AppTestSupport.server().route("POST", "/medicalrecord/upload", r -> {
            reached.countDown();
            answer.await(5, TimeUnit.SECONDS);
            return null;
        });

        shadowOf(add).clickMenuItem(R.id.commit);
        // Polls up to 50 times at 100 until the route has been reached, so the loading dialog is
        // checked while the publish is blocked.
        for (int i = 0; i < 50 && reached.getCount() > 0; i++) {
            settle(100);
        }
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(reached.getCount() == 0 && loading.isShowing() && withText(loading.getWindow().getDecorView(), "加载中") != null);
        // The screen is paused and stopped before the reply is released, so the reply lands in the
        // background. After restart and resume, the same dialog must be gone.
        controller.pause().stop();
        answer.countDown();
        settle(1000);
        controller.restart().resume();
        settle(300);
        assertFalse(loading.isShowing());
    }

    @Test
    public void visibilityIsOneOfAllPatientOrPrivate() throws Exception {
        loginSeededDoctor();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddMedicalActivity.class);
        intent.putExtra("associatePatient", addPatient("病历丙"));
        Activity add = launch(intent);
        int[] rows = {R.id.authority_all_layout, R.id.authority_patient_layout, R.id.authority_security_layout};
        int[] boxes = {R.id.authority_all_checkbox, R.id.authority_patient_checkbox, R.id.authority_security_checkbox};
        // Chooses flags 1, 2 and 3 in turn. Each round checks the ticked box, then that only the
        // tapped row's box is ticked, then that the result carries the flag.
        for (int flag = 1; flag <= 3; flag++) {
            add.findViewById(R.id.permission_layout).performClick();
            ShadowActivityResult authority = new ShadowActivityResult(add);
            Activity select = launch(authority.intent);
            // The ticked box is the previous round's choice. For flag 1 it is box 0, ticked before
            // any choice; for flag 2 it is box 0 again, from round 1; for flag 3 it is box 1, from
            // round 2. Hence boxes[flag - 2] for flags 2 and 3.
            assertTrue("the current choice is ticked", ((android.widget.CheckBox) select.findViewById(boxes[flag == 1 ? 0 : flag - 2])).isChecked());
            select.findViewById(rows[flag - 1]).performClick();
            for (int i = 0; i < 3; i++) {
                assertEquals(i == flag - 1, ((android.widget.CheckBox) select.findViewById(boxes[i])).isChecked());
            }
            shadowOf(select).clickMenuItem(R.id.commit);
            assertEquals(flag, shadowOf(select).getResultIntent().getIntExtra("visibleFlag", -1));
            authority.deliver(select);
        }
    }

    /** Taps the grid's add tile, picks the album, checks the album's limit and returns the paths. */
    private static void pickFromAlbum(Activity add, GridView grid, int expectedMax, String... paths) throws Exception {
        // The grid is measured and laid out to 1080 by 2000 so its adapter builds tiles against a
        // parent with a real size.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        // The add tile is always the adapter's last item: with two pictures it is index 2.
        int addTile = grid.getAdapter().getCount() - 1;
        android.view.View tile = grid.getAdapter().getView(addTile, null, grid);
        tile.findViewById(R.id.medical_image_simpledraweeview).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        TextView album = withText(menu.getWindow().getDecorView(), "相册");
        assertNotNull(album);
        album.performClick();
        // Taking the album picture must start the album for a result with a MaxSize extra equal to
        // expectedMax.
        ShadowActivityResult pick = new ShadowActivityResult(add);
        assertEquals(AlbumActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(expectedMax, pick.intent.getIntExtra("MaxSize", -1));
        ArrayList<String> chosen = new ArrayList<>();
        for (String p : paths) {
            chosen.add(p);
        }
        // The paths go back as an ArrayList under the Pictures extra with RESULT_OK, as the
        // album's answer to its own request.
        Intent data = new Intent();
        data.putExtra("Pictures", chosen);
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, data);
        settle(200);
    }

    /** The screen the activity started for a result, and handing that screen's result back. */
    static final class ShadowActivityResult {
        final Intent intent;
        private final Activity caller;

        /**
         * Takes the caller's next activity started for a result, so it must be created right after
         * the click that starts it.
         */
        ShadowActivityResult(Activity caller) {
            this.caller = caller;
            this.intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        }

        void deliver(Activity finished) {
            // Requires the finished screen to be finishing, then passes its result code and intent
            // to the caller as the answer to the stored request. The InterruptedException from
            // settle is rethrown as an AssertionError because deliver declares no checked
            // exceptions.
            assertTrue(finished.isFinishing());
            shadowOf(caller).receiveResult(intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            try {
                settle(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
