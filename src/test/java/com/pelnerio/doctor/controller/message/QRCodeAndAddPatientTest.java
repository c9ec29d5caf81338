/*
 * Drives one flow with Robolectric, starting from the Message tab on the main screen. The
 * toolbar's navigation icon must start QRCodeAndAddPatientActivity, and that card must show the
 * seeded doctor's name and hospital. A long press and the save choice must write the QR code as a
 * JPEG to DCIM. The same card then adds a patient by mobile and name. Checks run in order on the
 * toast, the saved file, the next screen and the server's patient list, while navigationButton
 * finds the icon as the toolbar's ImageButton child.
 */
package com.pelnerio.doctor.controller.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.gson.JsonElement;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.DoctorApplication;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.patient.New_PatientDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.nextScreen;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.api;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.clickInLatestDialog;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.newMobile;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.openMainScreen;
import static com.pelnerio.doctor.controller.message.MessageTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The doctor's QR card (save) and adding a patient by mobile, from the Message tab's nav icon. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeAndAddPatientTest {

    @Test
    public void qrCardShowsTheDoctorSavesTheCodeAndAddsAPatientByMobile() throws Exception {
        // Logs in the seeded doctor first, because the expected name and hospital on the card and
        // the userId read later both come from this account.
        AppTestSupport.loginSeededDoctor();
        MainActivityV2 main = openMainScreen();
        // The Message tab is found by its fragment tag, the simple name of MessageFragment; under
        // any other tag the lookup gives null and the chain throws.
        View tab = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(MessageFragment.class.getSimpleName()).getView();
        navigationButton(tab.findViewById(R.id.toolbar)).performClick();
        // The click only records the start request, so the intent is fetched here, checked, and
        // then launched by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QRCodeAndAddPatientActivity.class.getName(), next.getComponent().getClassName());

        Activity card = launch(next);
        assertTrue(shows(card, "王明"));
        assertTrue(shows(card, "示范医院"));
        // DCIM is marked as mounted before the long press, so the save sees the external storage
        // as available.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        ShadowEnvironment.setExternalStorageState(dcim, Environment.MEDIA_MOUNTED);
        card.findViewById(R.id.qr_code_image_view).performLongClick();
        clickInLatestDialog("保存");
        settle(1500);
        // The saved file name is built from the logged-in profile's id: for example, id 42 gives
        // qr_code_42.jpg inside DCIM.
        long userId = DoctorApplication.getAppComponent(card).getAccountManager().getUserInfo().getUserProfile().getId();
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertTrue("the code is saved to DCIM", new File(dcim, "qr_code_" + userId + ".jpg").isFile());
        // ImageIO.read returns null when no reader can decode the file, so this checks that the
        // bytes form an image, not just that a file exists.
        assertNotNull("an image", javax.imageio.ImageIO.read(new File(dcim, "qr_code_" + userId + ".jpg")));

        // The add-patient radio is selected before the phone and name fields are filled.
        card.findViewById(R.id.add_patient_radio).performClick();
        AppTestSupport.idle(300);
        // A new mobile per run lets the list check at the end match only the patient this run
        // adds.
        String mobile = newMobile();
        ((EditText) card.findViewById(R.id.add_patient_phone)).setText(mobile);
        ((EditText) card.findViewById(R.id.add_patient_name)).setText("扫码患者");
        card.findViewById(R.id.add_patient_button).performClick();
        settle(1500);
        // The confirmation dialog must be dismissed with its button before the next screen is
        // read.
        clickInLatestDialog("我知道了");
        assertEquals(New_PatientDetailActivity.class.getName(), nextScreen(card));
        // The card finishes itself once it has opened the patient detail screen.
        assertTrue(card.isFinishing());
        boolean stored = false;
        // Asks the server for this doctor's patients; each dataList entry is an object whose
        // mobile and trueName are both compared.
        for (JsonElement p : api("GET", "/user/patient/ofdoctor/list?doctorId=" + userId, null)
                .getAsJsonObject().getAsJsonArray("dataList")) {
            // The |= accumulates over every entry, so one matching patient is enough and other
            // entries don't matter.
            stored |= mobile.equals(p.getAsJsonObject().get("mobile").getAsString())
                    && "扫码患者".equals(p.getAsJsonObject().get("trueName").getAsString());
        }
        assertTrue("the stand-in holds the patient", stored);
    }

    /**
     * Returns the first ImageButton child of the toolbar. If the toolbar has none, it fails the
     * test with an AssertionError.
     */
    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation icon");
    }
}
