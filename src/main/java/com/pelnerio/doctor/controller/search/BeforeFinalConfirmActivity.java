/*
 * Confirm screen that, once patients are confirmed, adds them under "selectPatients" to the extras
 * it was started with and opens FinalConfirmActivity with that bundle; its menu shows how many
 * patients are checked.
 */
package com.pelnerio.doctor.controller.search;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.ArrayList;
import java.util.Collection;

public class BeforeFinalConfirmActivity extends BaseGeneralConfirmSelectedPatientActivity {
    private MenuItem nextStepItem;

    private Bundle extras;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onPatientsConfirmed(Collection<PatientSimpleInfo> selectedPatients) {
        // extras comes from onCreate's getIntent().getExtras(), so this needs the screen to have
        // been started with extras.
        extras.putParcelableArrayList("selectPatients", new ArrayList<>(selectedPatients));
        FinalConfirmActivity.start(this, extras);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择患者");
        // The base class has already bound the views and filled the list.
        extras = getIntent().getExtras();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_next_step, menu);
        nextStepItem = menu.findItem(R.id.next_step);
        // With no adapter yet the title stays as inflated. Otherwise two checked patients give the
        // search_next_step string formatted with 2, and none gives a fixed label.
        if (getAdapter() != null) {
            Collection<PatientSimpleInfo> collection = getAdapter().getSelectedItems();
            if (collection.size() != 0) {
                nextStepItem.setTitle(getString(R.string.search_next_step, collection.size()));
            } else {
                nextStepItem.setTitle("下一步");
            }
        }
        setNextStepMenuItem(nextStepItem);

        return true;
    }


}
