/*
 * Lets the user pick patients from a group list and passes them on to an activity chosen by the
 * caller. launch puts the target activity class into the intent, and onCreate reads it back, binds
 * the toolbar and places PatientGroupListFragmentV3 in the content layout. The fragment reports
 * selection changes through the listener callback, which keeps the latest collection and shows its
 * count in the next-step menu title. Pressing next step sends that collection to the target
 * activity as a parcelable list extra, or shows a toast when nothing is selected.
 */
package com.pelnerio.doctor.controller.followup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.ArrayList;
import java.util.Collection;

public class SelectPatientByGroupActivity extends InjectActivity implements PatientGroupListFragmentV3.OnPatientGroupListFragmentListener {
    private static final String EXTRA_KEY_NEXT_ACTIVITY = "nextActivity";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    private Class<? extends Activity> nextActivity;

    private Menu menu;
    private Collection<PatientSimpleInfo> patientSimpleInfoCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_patient_by_group);
        // Reads the class stored by launch under the same key; the cast is unchecked.
        nextActivity = (Class<? extends Activity>) getIntent().getSerializableExtra(EXTRA_KEY_NEXT_ACTIVITY);
        initView();
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, PatientGroupListFragmentV3.newInstance(true)).commit();
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_next_step, menu);
        // Kept so onPatientSelectChanged can retitle the next-step item; that callback reads this
        // field, so the menu must be created before the first selection change.
        this.menu = menu;
        return  true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case R.id.next_step:onNextMenuClick();
                ret = true;
                break;
            default:ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    private void onNextMenuClick() {
        // The collection stays null until the fragment first reports a selection, so both an
        // untouched screen and an emptied selection show the toast.
        if (patientSimpleInfoCollection != null && patientSimpleInfoCollection.size() > 0) {
            Intent intent = new Intent(this, nextActivity);
            // Copied into an ArrayList because this extra method takes one; the receiving activity
            // reads it under the key selectPatients.
            intent.putParcelableArrayListExtra("selectPatients", new ArrayList<PatientSimpleInfo>(patientSimpleInfoCollection));
            startActivity(intent);
        } else {
            ToastUtils.show(this, "请选择患者");
        }
    }

    public static <T extends Activity> void launch(Context context, Class<T> tClass) {
        Intent intent = new Intent(context, SelectPatientByGroupActivity.class);
        intent.putExtra(EXTRA_KEY_NEXT_ACTIVITY, tClass);
        context.startActivity(intent);
    }

    @Override
    public void onPatientClick(PatientSimpleInfo patientSimpleInfo) {

    }

    @Override
    public void onPatientSelectChanged(Collection<PatientSimpleInfo> selectedList) {
        // Keeps the fragment's collection reference itself, not a copy.
        patientSimpleInfoCollection = selectedList;
        MenuItem menuItem = menu.findItem(R.id.next_step);
        if (menuItem != null) {
            // With three patients selected, the title is the search_next_step string formatted
            // with 3.
            menuItem.setTitle(getString(R.string.search_next_step, selectedList.size()));
        }
    }
}
