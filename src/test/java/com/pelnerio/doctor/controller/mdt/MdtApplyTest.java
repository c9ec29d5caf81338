/*
 * Walks an MDT application from the main screen: the team list, the editor's required-field
 * checks, picking a patient through the search screen, submitting, and reading the application
 * back in the records list, the detail and the report. Screens are followed with openNext, and the
 * picked patient is handed back to the editor with receiveResult. The report is produced by
 * calling the test server's report endpoint over HTTP with the order id from the detail's intent.
 * The second test holds the server store's lock so the first list load stays in flight while the
 * screen stops.
 */
package com.pelnerio.doctor.controller.mdt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.controller.search.SearchPatientActivity;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.server;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.addPatient;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.lastStarted;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MDT home from the message tab, an application through the editor (its required fields), the apply records, the detail and the report. */
@RunWith(RobolectricTestRunner.class)
public class MdtApplyTest {

    @Test
    public void applyFromMdtHomeAppearsInApplyRecordsAndDetail() throws Exception {
        MainActivityV2 main = mainScreen();
        // The patient must exist before the search below, which takes the first result row as this
        // patient.
        addPatient("钱伟", "13900003001");
        main.findViewById(R.id.mdt_view).performClick();
        Activity home = openNext(main);
        assertTrue(home instanceof MdtMainActivityV2);
        settle(1000);
        RecyclerView teams = home.findViewById(R.id.mdt_recycler_view);
        // Two teams are expected. Row 0 is the card opened here; the web test opens row 1.
        assertEquals(2, teams.getAdapter().getItemCount());
        View card = row(teams, 0);
        assertTrue(textOf(card).contains("肿瘤多学科会诊"));

        card.performClick();
        Activity editor = openNext(home);
        assertTrue(editor instanceof MdtApplyEditorActivity);

        // Required fields: the patient first, then each text field in turn.
        editor.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.patient_text_view).performClick();
        Activity search = openNext(editor);
        assertTrue(search instanceof SearchPatientActivity);
        EditText keyword = search.findViewById(R.id.input_content_clearediittext);
        keyword.setText("钱伟");
        // Calling onEditorAction with the search action runs the search as the keyboard's search
        // key would.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
        row((RecyclerView) search.findViewById(R.id.search_result_recyclerview), 0).performClick();
        // The search screen only sets a result. receiveResult passes it to the editor, using the
        // search screen's own intent as the request.
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals("钱伟", ((PatientSimpleInfo) picked.getParcelableExtra("search_result")).getTrueName());
        shadowOf(editor).receiveResult(search.getIntent(), Activity.RESULT_OK, picked);
        assertEquals("钱伟", ((TextView) editor.findViewById(R.id.patient_text_view)).getText().toString());

        ((EditText) editor.findViewById(R.id.main_diagnose_edit_text)).setText("肺恶性肿瘤");
        editor.findViewById(R.id.submit_button).performClick();
        assertEquals("请填写病理诊断", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.pathology_diagnose_edit_text)).setText("腺癌");
        ((EditText) editor.findViewById(R.id.requirement_edit_text)).setText("明确下一步治疗");
        ((EditText) editor.findViewById(R.id.summary_edit_text)).setText("咳嗽三月，CT示右肺占位");
        editor.findViewById(R.id.submit_button).performClick();
        // A complete form opens a confirm dialog, and its right button sends the application.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.right_button).performClick();
        settle(1500);
        // On success the editor finishes and the success screen is the last one started.
        assertTrue(editor.isFinishing());
        assertEquals(MdtApplySuccessActivity.class.getName(), lastStarted(editor).getComponent().getClassName());

        home.findViewById(R.id.mdt_apply_record).performClick();
        Activity records = openNext(home);
        assertTrue(records instanceof MdtApplyRecordActivity);
        settle(1000);
        RecyclerView list = records.findViewById(R.id.mdt_apply_record_list);
        assertEquals(1, list.getAdapter().getItemCount());
        View record = row(list, 0);
        assertEquals("钱伟", ((TextView) record.findViewById(R.id.mdt_patient_name)).getText().toString());
        assertEquals("肿瘤多学科会诊", ((TextView) record.findViewById(R.id.mdt_project_name)).getText().toString());
        // The state text only has to be non-empty, so this holds whatever state the server
        // reports.
        assertFalse(((TextView) record.findViewById(R.id.mdt_apply_state)).getText().toString().isEmpty());

        // The record opens the application's detail, read back from the server.
        record.performClick();
        Activity detail = openNext(records);
        assertTrue(detail instanceof MdtApplyDetailActivity);
        settle(1000);
        String shown = textOf(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("钱伟") && shown.contains("腺癌") && shown.contains("明确下一步治疗"));

        // Once the MDT centre has reported, the record offers the report, which the report screen shows.
        String orderId = detail.getIntent().getStringExtra("orderId");
        HttpURLConnection centre = (HttpURLConnection) new URL("http://api.clinic-app.example/_stub/mdt/report?orderId="
                + orderId + "&summary=" + URLEncoder.encode("建议先行新辅助化疗", "UTF-8")).openConnection();
        assertEquals(200, centre.getResponseCode());
        centre.disconnect();
        // The records screen is opened again instead of reusing the earlier one, so its list is
        // loaded after the report exists and its report button can appear.
        home.findViewById(R.id.mdt_apply_record).performClick();
        Activity reported = openNext(home);
        settle(1000);
        View reportButton = row((RecyclerView) reported.findViewById(R.id.mdt_apply_record_list), 0).findViewById(R.id.open_mdt_report);
        assertEquals(View.VISIBLE, reportButton.getVisibility());
        reportButton.performClick();
        Activity report = openNext(reported);
        assertTrue(report instanceof MdtReportDetailActivity);
        settle(1000);
        String reportText = textOf(report.getWindow().getDecorView());
        assertTrue(reportText, reportText.contains("建议先行新辅助化疗"));
    }

    @Test
    public void refreshAfterStopDuringListLoadLoadsTheList() throws Exception {
        ActivityController<MdtMainActivityV2> screen;
        // The stand-in answers under its store's lock: holding it keeps the first load in flight while the screen stops.
        synchronized (server().store()) {
            screen = Robolectric.buildActivity(MdtMainActivityV2.class).setup();
            screen.pause().stop();
        }
        // After start and resume, loadMdtList is called directly, and both teams must arrive even
        // though the first load was in flight when the screen stopped.
        screen.start().resume();
        screen.get().loadMdtList();
        settle(1000);
        assertEquals(2, ((RecyclerView) screen.get().findViewById(R.id.mdt_recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Collects the text of every TextView under view, depth first and one per line, which includes
     * buttons since they are TextViews. A tree with no text views gives an empty string.
     */
    private static String textOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(textOf(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
