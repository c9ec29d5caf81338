/*
 * Robolectric tests that drive the Patient tab's add-patient dialog, the patient detail screen and
 * its more page, and confirm each UI action by reading the server back. search queries the
 * doctor's patients by keyword. openDetail reaches a patient's detail as a doctor does: it expands
 * the 未诊断 group on the default page and clicks the patient's row. Each test sets up its patients
 * through server calls and moves through the screens that next hands back. It pauses after each
 * action so the request and the screen's refresh finish before the server or the views are read.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.common.InvitePatientActiveWeiXinOrCompleteInfoActivity;
import com.pelnerio.doctor.restful.model.PatientDetailCache;
import com.pelnerio.doctor.restful.model.PatientDetailCache_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.pelnerio.doctor.controller.patient.PatientTabSupport.addPatientOnServer;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.call;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickInDialog;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickRow;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickText;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.findText;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.newMobile;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.next;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.openPatientTab;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.page;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.pause;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.tapText;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add a patient, the patient detail, delete from the more page, the patient's groups. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PatientTabSupport.SCREEN)
public class PatientDetailTest {

    /** The stand-in's patients of the doctor whose name or mobile contains the keyword. */
    static JsonArray search(String keyword) throws Exception {
        JsonObject q = new JsonObject();
        q.addProperty("keyword", keyword);
        // Posts the keyword as the body of the search call; getAsJsonArray throws an
        // IllegalStateException if the response is not a JSON array.
        return call("POST", "/user/patient/ofdoctor/search/bykeyword", q).getAsJsonArray();
    }

    /** Opens the detail screen of a patient the way a doctor does: 默认 list, its group, the patient's row. */
    static Activity openDetail(FragmentActivity main, String name) throws Exception {
        // The undiagnosed group must be expanded before its patients' rows exist to be clicked.
        tapText(page(main, DiseaseGroupListFragmentV2.class), "未诊断");
        pause(1500);
        clickRow(page(main, DiseaseGroupListFragmentV2.class), name);
        Activity detail = next(main, New_PatientDetailActivity.class);
        pause(1500);
        return detail;
    }

    @Test
    public void addPatientByNameAndMobileOpensItsDetail() throws Exception {
        FragmentActivity main = openPatientTab();
        main.findViewById(R.id.add_patient_button).performClick();
        pause(300);
        // The button shows the add form as a DialogFragment tagged AddPatientFragment.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AddPatientFragment");
        View form = dialog.getView();
        EditText name = form.findViewById(R.id.name_edit_text);
        EditText mobile = form.findViewById(R.id.mobile_edit_text);

        // A wrong mobile number is refused and shown; nothing is added.
        name.setText("新增丁");
        // Five digits is not a valid mobile, so the form must show an error tip and the server
        // must hold no patient of that name.
        mobile.setText("12345");
        clickText(form, "添加");
        pause(1000);
        assertTrue(((TextView) form.findViewById(R.id.error_tips_text_view)).getText().length() > 0);
        assertEquals(0, search("新增丁").size());

        String number = newMobile();
        mobile.setText(number);
        clickText(form, "添加");
        pause(1500);
        // Searching by the number rather than the name checks that the patient was stored with
        // both the name and the mobile typed.
        JsonArray found = search(number);
        assertEquals(1, found.size());
        assertEquals("新增丁", found.get(0).getAsJsonObject().get("trueName").getAsString());
        // The success dialog is dismissed with 我知道了, after which the new patient's detail screen
        // is the next one started.
        clickInDialog("我知道了");
        Activity detail = next(main, New_PatientDetailActivity.class);
        pause(1500);
        assertEquals("新增丁", ((TextView) detail.findViewById(R.id.patient_name_textview)).getText().toString());
    }

    @Test
    public void detailShowsThePatientSwitchesFocusAndInvitesToWeChat() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long id = addPatientOnServer("详情戊");
        FragmentActivity main = openPatientTab();
        Activity detail = openDetail(main, "详情戊");
        assertEquals("详情戊", ((TextView) detail.findViewById(R.id.patient_name_textview)).getText().toString());
        // The refresh caches both the detail and the groups in the patient's one cache row.
        PatientDetailCache cache = SQLite.select().from(PatientDetailCache.class).where(PatientDetailCache_Table.patientId.eq(id)).querySingle();
        assertTrue(cache.getPatientDetail() != null && cache.getPatientGroup() != null);

        // One click on the focus switch turns special focus on, which the server's simple info
        // must report as doctorFocus 1.
        detail.findViewById(R.id.focus_switchbutton).performClick();
        pause(1000);
        JsonElement simple = call("GET", "/user/patient/simple/info?id=" + id, null);
        assertEquals(1, simple.getAsJsonObject().get("doctorFocus").getAsInt());

        // Not on WeChat and no follow-up yet: the follow-up row invites the patient to activate WeChat.
        detail.findViewById(R.id.patient_followup_layout).performClick();
        Activity invite = next(detail, InvitePatientActiveWeiXinOrCompleteInfoActivity.class);
        clickText(invite.getWindow().getDecorView(), "激活微信");
        pause(300);
        clickInDialog("发送");
        pause(1000);
        // getLatestDialog returns the last dialog shown, here the one that confirms the invitation
        // was sent.
        assertNotNull(findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "消息发送成功"));
    }

    @Test
    public void morePageEditsThePatientsGroupsAndDeletesThePatient() throws Exception {
        AppTestSupport.loginSeededDoctor();
        long id = addPatientOnServer("更多己");
        JsonObject group = new JsonObject();
        group.addProperty("groupName", "更多组" + id);
        // The group name carries the patient id so it is unique for this patient; the groupNo the
        // server returns is kept to check the saved assignment.
        String groupNo = call("POST", "/user/patient/group/add", group).getAsJsonObject().get("groupNo").getAsString();
        FragmentActivity main = openPatientTab();
        Activity detail = openDetail(main, "更多己");
        detail.findViewById(R.id.patient_more_textview).performClick();
        Activity more = next(detail, PatientDetailMoreActivity.class);
        pause(1500);

        // The custom group is ticked and saved.
        more.findViewById(R.id.group_layout).performClick();
        Activity groups = next(more, PatientGroupActivity.class);
        pause(1500);
        // The group row is ticked and the commit menu item saves the patient's groups.
        clickRow(groups.findViewById(R.id.custom_group_recycler_view), "更多组" + id);
        shadowOf(groups).clickMenuItem(R.id.commit);
        pause(1500);
        JsonArray ofPatient = call("GET", "/user/patient/of/group/list?doctorId=0&patientId=" + id, null).getAsJsonArray();
        // The patient must belong to exactly the one custom group; on failure the message lists
        // the texts on the group screen.
        assertEquals(texts(groups.getWindow().getDecorView()), 1, ofPatient.size());
        assertEquals(groupNo, ofPatient.get(0).getAsJsonObject().get("groupNo").getAsString());

        // Delete after confirmation; the patient leaves the list and the app returns to the main screen.
        more.findViewById(R.id.delete_patient_button).performClick();
        clickInDialog("确定");
        pause(1500);
        assertEquals(0, search("更多己").size());
        // After the delete, the more screen starts the main screen.
        assertEquals(MainActivityV2.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        // The deleted patient is left in no group.
        assertFalse(call("GET", "/user/patient/of/group/list?doctorId=0&patientId=" + id, null).getAsJsonArray().size() > 0);
    }
}
