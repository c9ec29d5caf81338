/*
 * Robolectric tests that drive the patient detail screen's record editors (notes, current
 * treatment, follow-up results, and main, other and pathology diagnoses) through their validation
 * toasts, then check the server's lists after each save, edit and delete. Each test starts from
 * detailOfNewPatient, which logs in, creates a patient over HTTP and opens its detail screen,
 * handing the new id back through a one-element array. The UI is driven with PatientTabSupport
 * helpers: next launches whichever screen the previous one started, and pause lets background
 * requests and the main looper advance. listed reads the server's records directly, so the
 * assertions do not depend only on what the screens render.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.pelnerio.doctor.controller.patient.PatientDetailTest.openDetail;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.addPatientOnServer;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.call;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickInDialog;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickRow;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.findText;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.next;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.openPatientTab;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.pause;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.pickFromPopup;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.pickToday;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notes, diagnoses, current treatment and follow-up results, from the patient detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PatientTabSupport.SCREEN)
public class PatientRecordsTest {

    /** One field of every row of a paged list on the stand-in. */
    static List<String> listed(String pathAndQuery, String key) throws Exception {
        // Collects one field from each row of the result's "dataList" array; a row without the key
        // adds null, so the list always has one entry per row, e.g. two rows, one lacking
        // "remark", give [text, null].
        List<String> out = new ArrayList<>();
        for (JsonElement e : call("GET", pathAndQuery, null).getAsJsonObject().getAsJsonArray("dataList")) {
            out.add(e.getAsJsonObject().has(key) ? e.getAsJsonObject().get(key).getAsString() : null);
        }
        return out;
    }

    /** Logs in, adds a patient on the stand-in and opens its detail screen from the Patient tab. */
    static Activity detailOfNewPatient(String name, long[] id) throws Exception {
        // The id goes out through id[0] because the method already returns the detail activity;
        // callers pass a fresh long[1].
        AppTestSupport.loginSeededDoctor();
        // The patient is created on the server before the tab opens, so the tab's first load
        // already lists it and openDetail can find its row by name.
        id[0] = addPatientOnServer(name);
        FragmentActivity main = openPatientTab();
        return openDetail(main, name);
    }

    @Test
    public void notesAreAddedEditedAndDeletedAndAnEmptyNoteIsRefused() throws Exception {
        long[] id = new long[1];
        Activity detail = detailOfNewPatient("备忘庚", id);
        // The server's note list for this patient, reread after each step as the record of what
        // was actually saved.
        String notes = "/user/patient/remark/list?patientId=" + id[0];

        detail.findViewById(R.id.note_layout).performClick();
        Activity edit = next(detail, EditNoteActivity.class);
        // Committing with the text still empty must be refused with a toast, and the empty list
        // below confirms no request created a note.
        shadowOf(edit).clickMenuItem(R.id.commit);
        pause(500);
        assertEquals("备注不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(listed(notes, "remark").isEmpty());

        ((EditText) edit.findViewById(R.id.note_content_edit_text)).setText("按时复查");
        shadowOf(edit).clickMenuItem(R.id.commit);
        pause(1000);
        assertEquals(java.util.Collections.singletonList("按时复查"), listed(notes, "remark"));
        // A successful save starts the note list screen; next launches it so its rows can be
        // checked.
        Activity list = next(edit, NoteDetailListActivity.class);
        pause(1000);
        assertNotNull(texts(list.getWindow().getDecorView()), findText(list, "按时复查"));

        // Tapping the row reopens the editor on that note, so committing replaces its text; the
        // singleton list checks that exactly one note remains rather than two.
        clickRow(list.findViewById(R.id.note_detail_recycler_view), "按时复查");
        Activity change = next(list, EditNoteActivity.class);
        ((EditText) change.findViewById(R.id.note_content_edit_text)).setText("按时复查，每月一次");
        shadowOf(change).clickMenuItem(R.id.commit);
        pause(1000);
        assertEquals(java.util.Collections.singletonList("按时复查，每月一次"), listed(notes, "remark"));

        Activity again = next(change, NoteDetailListActivity.class);
        pause(1000);
        // Only one note exists, so the first delete icon found belongs to it; the confirm dialog
        // must be accepted before the list is empty.
        again.findViewById(R.id.delete_image_view).performClick();
        clickInDialog("确定");
        pause(1000);
        assertTrue(listed(notes, "remark").isEmpty());
    }

    @Test
    public void currentTreatmentNeedsTimeWayAndPlanThenIsListedEditedAndDeleted() throws Exception {
        long[] id = new long[1];
        Activity detail = detailOfNewPatient("治疗辛", id);
        String treatments = "/medicalrecord/patient/past/treatment/list?patientId=" + id[0];

        detail.findViewById(R.id.add_current_treatment_layout).performClick();
        FragmentActivity edit = (FragmentActivity) next(detail, EditCurrentTreatmentActivity.class);
        // The editor checks time, then way, then plan; each commit is refused with the toast for
        // the first empty field, so filling them one at a time walks through all three messages.
        shadowOf(edit).clickMenuItem(R.id.commit);
        assertEquals("请选择治疗时间", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.treatment_time_text_view).performClick();
        pause(300);
        pickToday(edit);
        shadowOf(edit).clickMenuItem(R.id.commit);
        assertEquals("请选择治疗方式", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.treatment_way_text_view).performClick();
        pause(1000);
        // Takes the first entry of the treatment-way popup; the assertion after saving expects it
        // to be stored with type id "1".
        pickFromPopup(0);
        assertTrue(((TextView) edit.findViewById(R.id.treatment_way_text_view)).getText().length() > 0);
        shadowOf(edit).clickMenuItem(R.id.commit);
        assertEquals("治疗方案不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.treatment_project_edit_text)).setText("化疗六周期");
        shadowOf(edit).clickMenuItem(R.id.commit);
        pause(1000);
        assertEquals(Collections.singletonList("化疗六周期"), listed(treatments, "treatmentName"));
        assertEquals("1", listed(treatments, "treatmentTypeId").get(0));

        Activity list = next(edit, CurrentTreatmentListActivity.class);
        pause(1000);
        // The list row carries an "added by" caption built from the logged-in seeded doctor.
        assertNotNull(texts(list.getWindow().getDecorView()), findText(list, "由王明医生添加"));
        clickRow(list.findViewById(R.id.treatment_list_recycler_view), "化疗六周期");
        Activity change = next(list, EditCurrentTreatmentActivity.class);
        ((EditText) change.findViewById(R.id.treatment_project_edit_text)).setText("化疗四周期");
        shadowOf(change).clickMenuItem(R.id.commit);
        pause(1000);
        assertEquals(Collections.singletonList("化疗四周期"), listed(treatments, "treatmentName"));

        Activity again = next(change, CurrentTreatmentListActivity.class);
        pause(1000);
        // With one treatment listed, the first delete icon is its own, and the deletion only goes
        // out once the dialog's confirm button is clicked.
        again.findViewById(R.id.delete_image_view).performClick();
        clickInDialog("确定");
        pause(1000);
        assertTrue(listed(treatments, "treatmentName").isEmpty());
    }

    /**
     * Confirms the first choice of the bottom picker window shown last (SelectSingleTypeWindow).
     * Under Robolectric a popup's views are never attached, so the re-enabling that ButterKnife's
     * click debouncing posts to the clicked view never runs; a device runs it with the next frame.
     */
    private static void pickFirstOfWindow() throws Exception {
        // Takes the popup shown last, so this must run right after the click that opened the
        // window.
        android.widget.PopupWindow window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(R.id.sure_textview).performClick();
        // Without resetting the static flag, the confirm click of the second window in a test
        // would be ignored as a repeated click.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        pause(300);
    }

    @Test
    public void followupResultNeedsDateResultAndWayThenIsSubmitted() throws Exception {
        long[] id = new long[1];
        Activity detail = detailOfNewPatient("随访癸", id);
        String history = "/followup/result/history/query?patientId=" + id[0];

        detail.findViewById(R.id.followup_result_layout).performClick();
        FragmentActivity commit = (FragmentActivity) next(detail, CommitFollowupResultActivity.class);
        pause(300);
        // The save action is a toolbar menu item with id customer_service; performIdentifierAction
        // runs it as a tap would, and the same menu is reused for every attempt.
        android.view.Menu menu = ((android.support.v7.widget.Toolbar) commit.findViewById(R.id.toolbar)).getMenu();
        android.view.MenuItem save = menu.findItem(R.id.customer_service);
        // With nothing filled in, the first refusal names the follow-up date.
        menu.performIdentifierAction(R.id.customer_service, 0);
        assertEquals("随访时间不能为空", ShadowToast.getTextOfLatestToast());
        commit.findViewById(R.id.followup_date_textview).performClick();
        pause(300);
        pickToday(commit);
        commit.findViewById(R.id.followup_result_textview).performClick();
        pickFirstOfWindow();
        // Date and result are now set, so the refusal names the follow-up way instead.
        menu.performIdentifierAction(R.id.customer_service, 0);
        assertEquals("随访方式不能为空", ShadowToast.getTextOfLatestToast());
        commit.findViewById(R.id.followup_way_textview).performClick();
        pickFirstOfWindow();
        // Checks that the item being invoked is the one titled as the save action.
        assertEquals("保存", save.getTitle().toString());
        menu.performIdentifierAction(R.id.customer_service, 0);
        pause(1500);
        // The failure message joins the last toast and the screen's texts to show why a submit
        // failed; exactly one history entry must exist.
        assertEquals(ShadowToast.getTextOfLatestToast() + texts(commit.getWindow().getDecorView()), 1, listed(history, "followupTime").size());
        // The detail now carries the latest result: its follow-up row opens the history.
        backTo(detail);
        detail.findViewById(R.id.followup_result_layout).performClick();
        next(detail, FollowupResultActivity.class);
    }

    /** Brings a screen back to the front, as when the screen opened from it closes. */
    private static void backTo(Activity screen) throws Exception {
        // Calling onPause then onResume replays the callbacks a screen gets on coming back to the
        // front, so any reload it does on resume runs; the pause then lets that work finish.
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnResume(screen);
        pause(1500);
    }

    /** Waits up to five more seconds for background work to put the text into the view, then checks it. */
    private static void assertShows(String text, TextView view) throws Exception {
        // Polls every 250 ms up to 20 times, at most five seconds, stopping as soon as the text
        // matches; the final assert uses the last toast as its failure message.
        for (int i = 0; i < 20 && !text.equals(view.getText().toString()); i++) {
            pause(250);
        }
        assertEquals(ShadowToast.getTextOfLatestToast(), text, view.getText().toString());
    }

    @Test
    public void mainDiagnosisNeedsBodyTypeDiagnosisAndDateThenIsSaved() throws Exception {
        long[] id = new long[1];
        Activity detail = detailOfNewPatient("诊断寅", id);
        detail.findViewById(R.id.main_diagnose_layout).performClick();
        FragmentActivity add = (FragmentActivity) next(detail, AddDiagnoseActivity.class);
        pause(1000);
        // Submitting empty is refused for the missing body part, and tapping the diagnosis field
        // before a part is chosen is refused too, since the diagnosis choice depends on the part.
        add.findViewById(R.id.submit_buttom).performClick();
        assertEquals("疾病部位不能为空", ShadowToast.getTextOfLatestToast());
        // Each short pause after a click lets the posted re-enable of click debouncing run, so the
        // next click is not swallowed.
        pause(300);
        add.findViewById(R.id.add_diagnose_text_view).performClick();
        assertEquals("请选择疾病部位", ShadowToast.getTextOfLatestToast());
        pause(300);

        // Two popups appear in turn, each loaded from the server and each taking its first entry;
        // with the server's data the field then reads "胸部".
        add.findViewById(R.id.add_disease_body_text_view).performClick();
        pause(1500);
        pickFromPopup(0);
        pause(1500);
        pickFromPopup(0);
        pause(300);
        assertEquals("胸部", ((TextView) add.findViewById(R.id.add_disease_body_text_view)).getText().toString());
        add.findViewById(R.id.add_diagnose_text_view).performClick();
        pause(300);
        // The request intent is peeked before next consumes it, so the picker's result can later
        // be delivered under the same request.
        Intent request = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity select = next(add, com.pelnerio.doctor.controller.common.SelectDiagnoseActivity.class);
        pause(1500);
        android.support.v7.widget.RecyclerView rows = select.findViewById(R.id.recycler_view);
        assertTrue(texts(select.getWindow().getDecorView()), rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        pause(300);
        // The picker's result code and intent are handed to the adding screen by hand with
        // receiveResult, which fills in the diagnosis field.
        shadowOf(add).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        pause(300);
        String diagnosis = ((TextView) add.findViewById(R.id.add_diagnose_text_view)).getText().toString();
        assertTrue(diagnosis.length() > 0);
        add.findViewById(R.id.submit_buttom).performClick();
        assertEquals("确诊时间不能为空", ShadowToast.getTextOfLatestToast());
        pause(300);
        add.findViewById(R.id.add_time_text_view).performClick();
        pause(300);
        pickToday(add);
        add.findViewById(R.id.submit_buttom).performClick();
        pause(1500);
        // The patient profile on the server must contain the chosen diagnosis text, showing the
        // save reached it.
        String profile = call("GET", "/user/patient/profile/detail?doctorId=0&patientId=" + id[0], null).toString();
        assertTrue(profile, profile.contains(diagnosis));

        // Back on the detail screen the row shows it and opens the list of main diagnoses.
        backTo(detail);
        // The detail row is filled by background loading after the resume, so the text is polled
        // rather than read once.
        assertShows(diagnosis, detail.findViewById(R.id.main_diagnose_content));
        detail.findViewById(R.id.main_diagnose_layout).performClick();
        Activity list = next(detail, DiagnosisDetailListActivity.class);
        pause(1500);
        assertNotNull(texts(list.findViewById(R.id.toolbar)), findText(list.findViewById(R.id.toolbar), "主要诊断"));
        assertNotNull(texts(list.getWindow().getDecorView()), findText(list, diagnosis));
    }

    /**
     * Depth-first search in child order for the first TextView whose hint equals the given text
     * exactly; returns null if none matches, which makes a following click throw.
     */
    private static TextView withHint(android.view.View root, String hint) {
        if (root instanceof TextView && ((TextView) root).getHint() != null && hint.equals(((TextView) root).getHint().toString())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = withHint(((android.view.ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search in child order for the first EditText under root, or null; the diagnosis
     * screens are driven on the assumption that their diagnosis text is that first field.
     */
    private static EditText firstEditText(android.view.View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText found = firstEditText(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void otherDiagnosisNeedsDateAndTextThenIsAddedEditedAndDeletedFromTheDetail() throws Exception {
        long[] id = new long[1];
        Activity detail = detailOfNewPatient("诊断辰", id);
        // Other diagnoses are listed under diagnosisTypeId 2; the pathology check below reads type
        // 9.
        String others = "/medicalrecord/patient/diagnosis/list?diagnosisTypeId=2&patientId=" + id[0];

        detail.findViewById(R.id.other_diagnose_layout).performClick();
        FragmentActivity add = (FragmentActivity) next(detail, EditPatientDiagnosisActivity.class);
        PatientTabSupport.clickText(add.getWindow().getDecorView(), "保存");
        assertEquals("就诊时间不能为空", ShadowToast.getTextOfLatestToast());
        withHint(add.getWindow().getDecorView(), "请选择就诊时间").performClick();
        pause(300);
        pickToday(add);
        PatientTabSupport.clickText(add.getWindow().getDecorView(), "保存");
        assertEquals("诊断不能为空", ShadowToast.getTextOfLatestToast());
        firstEditText(add.getWindow().getDecorView()).setText("高血压");
        PatientTabSupport.clickText(add.getWindow().getDecorView(), "保存");
        pause(1000);
        assertEquals(Collections.singletonList("高血压"), listed(others, "diagnosis"));
        // A successful save closes the editor, which isFinishing confirms.
        assertTrue(add.isFinishing());

        backTo(detail);
        TextView row = detail.findViewById(R.id.other_diagnose_content);
        assertShows("高血压", row);
        detail.findViewById(R.id.other_diagnose_layout).performClick();
        Activity list = next(detail, DiagnosisDetailListActivity.class);
        pause(1500);
        clickRow(list.findViewById(R.id.diagnosis_detail_recycler_view), "高血压");
        Activity edit = next(list, EditPatientDiagnosisActivity.class);
        assertEquals("高血压", firstEditText(edit.getWindow().getDecorView()).getText().toString());
        firstEditText(edit.getWindow().getDecorView()).setText("高血压二级");
        PatientTabSupport.clickText(edit.getWindow().getDecorView(), "保存");
        pause(1000);
        assertEquals(Collections.singletonList("高血压二级"), listed(others, "diagnosis"));
        assertTrue(edit.isFinishing());

        // Resuming the list makes it reload so the edited text shows before its delete icon is
        // used.
        backTo(list);
        assertNotNull(texts(list.getWindow().getDecorView()), findText(list, "高血压二级"));
        list.findViewById(R.id.delete_image_view).performClick();
        clickInDialog("确定");
        pause(1000);
        assertTrue(listed(others, "diagnosis").isEmpty());
        backTo(detail);
        // After the only other diagnosis is deleted, the detail row must go back to empty text.
        assertShows("", row);

        // A pathology diagnosis: its type is the ICD-O row picked, the text typed stays the diagnosis.
        detail.findViewById(R.id.pathological_diagnosis_layout).performClick();
        FragmentActivity pathology = (FragmentActivity) next(detail, EditPatientDiagnosisActivity.class);
        withHint(pathology.getWindow().getDecorView(), "请选择就诊时间").performClick();
        pause(300);
        pickToday(pathology);
        TextView type = withHint(pathology.getWindow().getDecorView(), "请选择病理类型");
        type.performClick();
        // As for the main diagnosis, the request is kept so the picker's result can be delivered
        // back by hand.
        Intent request = shadowOf(pathology).peekNextStartedActivityForResult().intent;
        Activity types = next(pathology, SelectPathologyDiagnosisActivity.class);
        pause(1000);
        // Typing filters the pathology types; the pause lets the search answer fill the list
        // before its first row is clicked.
        firstEditText(types.getWindow().getDecorView()).setText("腺癌");
        pause(1500);
        ((android.support.v7.widget.RecyclerView) types.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        shadowOf(pathology).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        firstEditText(pathology.getWindow().getDecorView()).setText("胃窦低分化腺癌");
        PatientTabSupport.clickText(pathology.getWindow().getDecorView(), "保存");
        pause(1000);
        // The saved record's pathology name must equal what the type field showed after the pick,
        // while the typed text is saved as the diagnosis.
        assertEquals(Collections.singletonList(type.getText().toString()),
                listed("/medicalrecord/patient/diagnosis/list?diagnosisTypeId=9&patientId=" + id[0], "pathologyDiagnosisName"));
    }
}
