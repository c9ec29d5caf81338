/*
 * Hosts a patient group list fragment, keeps the patients the fragment reports as selected, and
 * passes them on to a caller-chosen activity. start puts the target activity class in the intent;
 * onCreate reads it back and places the fragment. onCreateOptionsMenu keeps the menu so that each
 * selection change can update the next-step item with the count. Choosing that item starts the
 * target activity with the selection, or shows a toast when nothing is selected.
 */
package com.pelnerio.doctor.controller.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.ArrayList;
import java.util.Collection;

@Deprecated
public class SelectPatientByGroupActivity extends InjectActivity implements PatientGroupListFragmentV3.OnFragmentInteractionListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private Class<? extends Activity> nextActivity;
    private Menu menu;
    private Collection<PatientSimpleInfo> selectedPatients;

    /**
     * The Class object goes in as a Serializable extra and is read back in onCreate; nothing is
     * expected back, since the activity is started without a request code.
     */
    public static <T extends Activity> void start(Context context, Class<T> nextActivity) {
        Intent starter = new Intent(context, SelectPatientByGroupActivity.class);
        starter.putExtra("nextActivity", nextActivity);
        context.startActivity(starter);
    }

    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
    }

    private void submitSelection() {
        // A null or empty selection does not navigate; only a toast is shown.
        if (selectedPatients != null && selectedPatients.size() > 0) {
            Intent intent = new Intent(this, nextActivity);
            // The collection is copied into an ArrayList, because that is the type
            // putParcelableArrayListExtra accepts.
            intent.putParcelableArrayListExtra("selectPatients", new ArrayList<>(selectedPatients));
            startActivity(intent);
        } else {
            ToastUtils.showToast(this, "请选择患者");
        }
    }

    @Override
    protected void inject(ActivityComponent injector) {
        injector.inject(this);
    }

    /**
     * Single selection is not used here. Only onPatientsSelected matters.
     */
    @Override
    public void onPatientClicked(PatientSimpleInfo patientSimpleInfo) {
    }

    /**
     * The menu field is set only in onCreateOptionsMenu, so this relies on the menu having been
     * created before the fragment reports a selection.
     */
    @Override
    public void onPatientsSelected(Collection<PatientSimpleInfo> selectedPatients) {
        this.selectedPatients = selectedPatients;
        MenuItem item = menu.findItem(R.id.next_step);
        if (item != null) {
            // The count fills the placeholder in the search_next_step string, so the title always
            // shows the current selection size.
            item.setTitle(getString(R.string.search_next_step, selectedPatients.size()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_patient_by_group);
        // This unchecked cast trusts that the extra was stored by start with an Activity subclass.
        nextActivity = (Class<? extends Activity>) getIntent().getSerializableExtra("nextActivity");
        initViews();
        Fragment fragment = PatientGroupListFragmentV3.newInstance(true);
        // replace puts the fragment into content_layout in place of whatever is already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, fragment).commit();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_next_step, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Only next_step is handled here; every other item falls through to the superclass, and
        // its return value is passed on.
        switch (item.getItemId()) {
            case R.id.next_step:
                submitSelection();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
