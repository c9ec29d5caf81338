/*
 * Starts a platform phone follow-up from a new patient's detail screen and checks the patient name
 * on the phone screen. It then asks for a call, which must appear in the server log with the
 * patient's mobile number and change the dial label to a waiting text. The shadow telephony is
 * moved through off-hook and then idle, and the dialog that follows must open the result form for
 * the same patient id when its right button is pressed.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.patient.CommitFollowupResultActivity;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.pelnerio.doctor.AppTestSupport.launch;
import static com.pelnerio.doctor.AppTestSupport.loginSeededDoctor;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.addPatient;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.openPatientDetail;
import static com.pelnerio.doctor.controller.followup.FollowupTestData.serverLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone follow-up through the platform from the patient detail, then adding a result. */
@RunWith(RobolectricTestRunner.class)
public class FollowupPhoneTest {

    @Test
    public void platformCallThenAddAFollowupResult() throws Exception {
        loginSeededDoctor();
        // addPatient gives each patient a fresh 139-prefixed mobile number, so the number matched
        // in the log belongs to this patient alone.
        PatientSimpleInfo patient = addPatient("电话甲");

        Activity detail = openPatientDetail(patient);
        detail.findViewById(R.id.free_phone_layout).performClick();
        // The started intent is recorded, not run, so it is checked and then launched by hand.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(FollowupPhoneActivity.class.getName(), next.getComponent().getClassName());
        Activity phone = launch(next);
        settle(1500);
        assertEquals("电话甲", ((TextView) phone.findViewById(R.id.patient_name_textview)).getText().toString());

        // The log is captured only around the click, so it holds this call request and nothing
        // printed earlier.
        String log = serverLog(() -> {
            phone.findViewById(R.id.call_phone_layout).performClick();
            settle(1500);
        });
        assertTrue(log, log.contains("two-way call requested") && log.contains(patient.getMobile()));
        assertEquals("呼叫中，等待来电...", ((TextView) phone.findViewById(R.id.click_dial)).getText().toString());

        TelephonyManager telephony = (TelephonyManager) phone.getSystemService(Context.TELEPHONY_SERVICE);
        // Sets off-hook and then idle in that order, the sequence of a call that was answered and
        // then hung up; the ended-call dialog is checked after both.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        settle(200);
        Dialog ended = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ended.findViewById(R.id.icon_message_text_view)).getText().toString().startsWith("通话已结束"));
        ended.findViewById(R.id.right_button).performClick();
        Intent result = shadowOf(phone).getNextStartedActivity();
        assertEquals(CommitFollowupResultActivity.class.getName(), result.getComponent().getClassName());
        // -1 is the default when the extra is absent, so a missing extra fails here unless the id
        // itself were -1.
        assertEquals(patient.getId(), result.getLongExtra("patientId", -1));
    }
}
