/*
 * Searches the logged-in doctor's patients from the patient tab. openSearch clicks the search box
 * and requires the next screen to be SearchPatientActivity; search types a keyword and fires the
 * keyboard's search action. One test checks that a partial name finds just one patient and that
 * picking it finishes the screen with the patient as a result. It also checks that the keyword
 * shows in the history when the screen is reopened. The other test checks that a keyword with no
 * match shows the empty text and hides the list.
 */
package com.pelnerio.doctor.controller.search;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.MainActivityV2;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pelnerio.doctor.AppTestSupport.idle;
import static com.pelnerio.doctor.AppTestSupport.settle;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.addPatient;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.mainScreen;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.openNext;
import static com.pelnerio.doctor.controller.search.SearchTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search my patients from the patient tab's search box; the keywords stay in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchPatientTest {

    private static Activity openSearch(MainActivityV2 main) throws Exception {
        main.findViewById(R.id.search_view).performClick();
        Activity search = openNext(main);
        assertTrue(search instanceof SearchPatientActivity);
        return search;
    }

    private static void search(Activity search, String keyword) throws Exception {
        EditText input = search.findViewById(R.id.input_content_clearediittext);
        input.setText(keyword);
        // Firing IME_ACTION_SEARCH on the input runs the search as the keyboard's search key
        // would, and the settle lets the result list fill.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1500);
    }

    @Test
    public void searchFindsPatientReturnsItAndKeepsHistory() throws Exception {
        MainActivityV2 main = mainScreen();
        main.findViewById(R.id.patient).performClick();
        idle(500);
        addPatient("王晓明", "13900001001");
        addPatient("赵丽", "13900001002");

        Activity search = openSearch(main);
        // The keyword is part of one patient's name only, so exactly one row is expected.
        search(search, "晓明");
        RecyclerView results = search.findViewById(R.id.search_result_recyclerview);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        View hit = row(results, 0);
        assertEquals("王晓明", ((TextView) hit.findViewById(R.id.patient_name_textview)).getText().toString());

        hit.performClick();
        assertTrue(search.isFinishing());
        // The picked patient travels back in the search_result extra.
        PatientSimpleInfo picked = shadowOf(search).getResultIntent().getParcelableExtra("search_result");
        assertEquals("王晓明", picked.getTrueName());

        // The keyword is kept: the search screen opened again lists it.
        Activity again = openSearch(main);
        assertEquals(View.VISIBLE, again.findViewById(R.id.has_history_layout).getVisibility());
        RecyclerView history = again.findViewById(R.id.history_recyclerview);
        // Row 0 must hold the keyword; trimming drops any padding the row adds around it.
        assertEquals("晓明", ((TextView) row(history, 0).findViewById(R.id.history_textview)).getText().toString().trim());
    }

    @Test
    public void keywordWithNoHitShowsEmptyText() throws Exception {
        MainActivityV2 main = mainScreen();
        main.findViewById(R.id.patient).performClick();
        idle(500);
        addPatient("孙强", "13900001003");
        Activity search = openSearch(main);
        // The keyword matches no patient name, so the empty text must show and the result list
        // must be gone.
        search(search, "无此人");
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_empty_textview).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_result_recyclerview).getVisibility());
    }
}
