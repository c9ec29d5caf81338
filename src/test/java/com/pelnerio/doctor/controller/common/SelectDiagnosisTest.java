/*
 * Chooses a diagnosis for the patient filter through SelectDiagnosisOrDiseaseActivity's local
 * ICD-10 search. Two patients with different main diagnoses are added and the filter screen from
 * SiftPatientTest is opened. A keyword with no match shows the empty view, "胃" finds one entry
 * coded C16.9, and picking it finishes with a MetaInfoICD10 result that is handed back to the
 * filter. Running the filter then lists only the patient whose main diagnosis has that code.
 */
package com.pelnerio.doctor.controller.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.search.SearchTestSupport;
import com.pelnerio.doctor.controller.search.SiftPatientTest;
import com.pelnerio.doctor.restful.model.MetaInfoICD10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing a diagnosis for the patient filter by the local ICD-10 search. */
@RunWith(RobolectricTestRunner.class)
public class SelectDiagnosisTest {

    @Test
    public void icd10SearchPicksDiagnosisForTheFilter() throws Exception {
        // The filter screen is opened first, then two patients are added, each with a main
        // diagnosis and code.
        Activity sift = SiftPatientTest.openFilter();
        long stomach = SearchTestSupport.addPatient("胃病甲", "13900003001");
        SearchTestSupport.setMainDiagnosis(stomach, "胃恶性肿瘤", "C16.9");
        SearchTestSupport.setMainDiagnosis(SearchTestSupport.addPatient("乳腺乙", "13900003002"), "乳腺恶性肿瘤", "C50.9");
        sift.findViewById(R.id.diagnosis_layout).performClick();
        Activity select = openNext(sift);
        assertTrue(select instanceof SelectDiagnosisOrDiseaseActivity);
        // Gives the diagnosis screen time to load before searching.
        settle(1500);

        // A keyword with no match shows the empty view.
        search(select, "没有这种病");
        assertEquals(View.VISIBLE, select.findViewById(R.id.empty_view).getVisibility());

        search(select, "胃");
        assertEquals(View.GONE, select.findViewById(R.id.empty_view).getVisibility());
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // "胃" gives a single result, whose code is C16.9.
        assertEquals(1, list.getAdapter().getItemCount());
        View hit = row(list, 0);
        assertEquals("C16.9", ((TextView) hit.findViewById(R.id.code_text_view)).getText().toString());
        hit.performClick();
        assertTrue(select.isFinishing());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("胃恶性肿瘤", ((MetaInfoICD10) result.getParcelableExtra("icd10")).getDiseaseName());

        // The pick is handed back to the filter, which shows the diagnosis name.
        shadowOf(sift).receiveResult(select.getIntent(), Activity.RESULT_OK, result);
        assertEquals("胃恶性肿瘤", ((TextView) sift.findViewById(R.id.diagnosis_text_view)).getText().toString());
        // The filter sends the code picked: it finds the patient whose main diagnosis has it.
        ((android.support.v7.widget.Toolbar) sift.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.next_step, 0);
        // Gives the filter time to load the matching patients before the confirm screen is read.
        settle(1500);
        Activity confirm = openNext(sift);
        assertEquals(java.util.Collections.singletonList("胃病甲"), SearchTestSupport.rowTexts(confirm.findViewById(R.id.select_patient_list), R.id.patient_name));
    }

    private static void search(Activity select, String keyword) throws Exception {
        // The search field is the first child of search_view; the search action runs the query and
        // settle lets its results load.
        EditText box = (EditText) ((ViewGroup) select.findViewById(R.id.search_view)).getChildAt(0);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1000);
    }
}
