/*
 * Robolectric tests of the custom-group page on the Patient tab, driven through the UI and checked
 * against the server. groupRow finds a group's row by its name, groupMenu opens that row's
 * SettingCustomGroupFragment and clicks one item, and nameDialog fills and confirms the create or
 * rename dialog. The main test takes one group through create, add, remove, rename, member long
 * press and delete in that order, and each step relies on the state the one before left.
 * Membership is read back from the server through members with the group type CUSTOM.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pelnerio.doctor.AppTestSupport;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.search.SelectPatientToGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static com.pelnerio.doctor.controller.patient.PatientTabSupport.addPatientOnServer;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickInDialog;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickListGroup;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickRow;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.clickText;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.customGroupNo;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.findText;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.fragment;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.mainScreen;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.members;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.next;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.openPatientTab;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.page;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.pause;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.tapText;
import static com.pelnerio.doctor.controller.patient.PatientTabSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Custom groups on the 自定义 tab: create, add patients, remove patients, rename, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PatientTabSupport.SCREEN)
public class CustomGroupTest {

    /**
     * Group type passed to members for every membership read in this class.
     */
    private static final int CUSTOM = 10;

    /** The group row showing the name. */
    private static View groupRow(FragmentActivity main, String group) {
        View row = findText(page(main, CustomGroupListFragmentV2.class), group);
        // If the name is not found, the assertion message is what texts returns for the page, so
        // the failure shows what the page does list.
        assertNotNull(texts(page(main, CustomGroupListFragmentV2.class)), row);
        // Climbs from the matching text view to the first ancestor that contains a setting_group
        // view, which is the whole group row.
        while (row.findViewById(R.id.setting_group) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Opens the setting menu of the group row showing the name and clicks one of its items. */
    private static void groupMenu(FragmentActivity main, String group, int item) throws Exception {
        groupRow(main, group).findViewById(R.id.setting_group).performClick();
        // The pauses let the popup fragment be added before it is looked up by tag, and let the
        // item's action run before the caller goes on.
        pause(300);
        fragment(main, "SettingCustomGroupFragment").getView().findViewById(item).performClick();
        pause(300);
    }

    /** Fills the name field of an edit dialog (create / rename) and presses 确定. */
    private static void nameDialog(FragmentActivity main, String tag, String name) throws Exception {
        // The dialog is found by its fragment tag; the calls here pass CreateGroupFragment or
        // ModifyGroupFragment.
        View form = ((DialogFragment) fragment(main, tag)).getView();
        ((EditText) form.findViewById(R.id.group_name_edit_text)).setText(name);
        clickText(form, "确定");
        pause(1500);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tickingAPatientKeepsTheSelectListWhereItWas() throws Exception {
        PatientTabSupport.freshProcessState();
        AppTestSupport.loginSeededDoctor();
        // Thirty patients, numbered 10 to 39 so every name has two digits, give the expanded group
        // enough rows for position 20 to be a scroll away from the top.
        for (int i = 10; i < 40; i++) {
            addPatientOnServer("勾选" + i);
        }
        Activity select = AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), SelectPatientToGroupActivity.class));
        pause(1500);
        ExpandableListView list = select.findViewById(R.id.list_view);
        clickListGroup(list, "未诊断");
        pause(1500);
        // Scrolls to position 20; the first visible position is recorded after the pause and must
        // be unchanged after the tick, so ticking must not rebuild the list or jump it back.
        list.setSelection(20);
        pause(300);
        int first = list.getFirstVisiblePosition();
        // Every name shares the text 勾选, so which row gets ticked does not matter to the check.
        clickRow(list, "勾选");
        pause(300);
        assertEquals(first, list.getFirstVisiblePosition());
    }

    @Test
    public void createAddRemoveRenameAndDeleteACustomGroup() throws Exception {
        AppTestSupport.loginSeededDoctor();
        addPatientOnServer("组员甲");
        addPatientOnServer("组员乙");
        // The name ends in System.nanoTime() % 100000, for example 1234 when nanoTime ends in
        // 01234, so each run uses a fresh group name.
        String name = "组" + System.nanoTime() % 100000;
        FragmentActivity main = openPatientTab();
        ((ViewPager) main.findViewById(R.id.group_view_pager)).setCurrentItem(3);
        // The pager was just moved to index 3, the 自定义 page, and the wait lets its list load
        // before create_group_view is clicked.
        pause(1500);

        page(main, CustomGroupListFragmentV2.class).findViewById(R.id.create_group_view).performClick();
        pause(300);
        nameDialog(main, "CreateGroupFragment", name);
        // The group number found by name is kept to follow the group through the rename, where it
        // must stay the same.
        String groupNo = customGroupNo(name);
        assertNotNull(groupNo);
        assertNotNull(findText(page(main, CustomGroupListFragmentV2.class), name));

        // Add: pick both patients from the disease-grouped list.
        groupMenu(main, name, R.id.select_patient_to_group_view);
        Activity select = next(main, SelectPatientToGroupActivity.class);
        // The main screen is paused and stopped as if the select screen covered it, and later
        // restarted and resumed, so the count shown afterwards comes from the list's refresh on
        // return.
        mainScreen.pause().stop();
        pause(1500);
        ExpandableListView list = select.findViewById(R.id.list_view);
        clickListGroup(list, "未诊断");
        pause(1500);
        clickRow(list, "组员甲");
        clickRow(list, "组员乙");
        shadowOf(select).clickMenuItem(R.id.next_step);
        pause(1500);
        // Arrays.asList compares in order, so the two members must come back in this order.
        assertEquals(Arrays.asList("组员甲", "组员乙"), members(groupNo, CUSTOM));
        assertTrue(select.isFinishing());
        // Back on the list, which then keeps up with the next changes.
        mainScreen.restart().resume();
        pause(1500);
        // The group row now counts the two members as 2人.
        assertNotNull(findText(groupRow(main, name), "2人"));

        // Remove: tick one and confirm.
        groupMenu(main, name, R.id.remove_patient_from_group_view);
        Activity remove = next(main, RemovePatientFormGroupActivity.class);
        pause(1500);
        // Only the first member is ticked, so after the confirm only the second remains.
        clickRow(remove.findViewById(R.id.recycler_view), "组员甲");
        shadowOf(remove).clickMenuItem(R.id.delete);
        clickInDialog("确定");
        pause(1500);
        assertEquals(Collections.singletonList("组员乙"), members(groupNo, CUSTOM));

        groupMenu(main, name, R.id.modify_group_view);
        nameDialog(main, "ModifyGroupFragment", name + "改");
        // Rename keeps the group: the new name resolves to the same group number.
        assertEquals(groupNo, customGroupNo(name + "改"));
        assertNotNull(findText(groupRow(main, name + "改"), "1人"));

        // A long press on a member in the expanded group removes it from the group only.
        pause(1500);
        // Tapping the group's name expands it so that its members' rows appear in the page.
        tapText(page(main, CustomGroupListFragmentV2.class), name + "改");
        pause(1500);
        View member = findText(page(main, CustomGroupListFragmentV2.class), "组员乙");
        assertNotNull(texts(page(main, CustomGroupListFragmentV2.class)), member);
        // Climbs from the member's text view to the first long-clickable ancestor, the view that
        // handles the long press.
        while (!member.isLongClickable()) {
            member = (View) member.getParent();
        }
        member.performLongClick();
        clickInDialog("确定");
        pause(1500);
        assertTrue(members(groupNo, CUSTOM).isEmpty());
        // The patient is still among the doctor's patients (exactly one search match), so the long
        // press removed only the group membership.
        assertEquals(1, PatientDetailTest.search("组员乙").size());

        groupMenu(main, name + "改", R.id.delete_group_view);
        clickInDialog("确定");
        pause(1500);
        // After deletion the name resolves to no group number and is gone from the page.
        assertNull(customGroupNo(name + "改"));
        assertNull(findText(page(main, CustomGroupListFragmentV2.class), name + "改"));
    }
}
