/*
 * Shows three rows (all, patient, security), lets the user pick exactly one visibility level, and
 * returns that choice to the caller. start passes the current level as an extra. onCreate reads
 * it, binds the views, syncs the checkboxes and installs the row listeners. Tapping a row
 * overwrites currentAuthority and re-syncs the boxes. The commit menu item sends the value back
 * with RESULT_OK and closes the screen.
 */
package com.pelnerio.doctor.controller.medical;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.InjectActivity;
import com.pelnerio.doctor.inject.component.ActivityComponent;

public class MedicalAuthoritySelectActivity extends InjectActivity {

    @BindView(R.id.authority_all_checkbox)
    CheckBox authorityAll;
    @BindView(R.id.authority_patient_checkbox)
    CheckBox authorityPatient;
    @BindView(R.id.authority_security_checkbox)
    CheckBox authoritySecurity;
    @BindView(R.id.authority_all_layout)
    LinearLayout authorityAllLayout;
    @BindView(R.id.authority_patient_layout)
    LinearLayout authorityPatientLayout;
    @BindView(R.id.authority_security_layout)
    LinearLayout authoritySecurityLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // 1 = all, 2 = patient, 3 = security
    private int currentAuthority;

    /**
     * Pass 1, 2 or 3. The caller gets the choice in onActivityResult under the given request code.
     */
    public static void start(Activity activity, int currentAuthority, int request) {
        Intent intent = new Intent(activity, MedicalAuthoritySelectActivity.class);
        intent.putExtra("currentAuthority", currentAuthority);
        activity.startActivityForResult(intent, request);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_authority_select);
        // A missing extra defaults to 1 (all). A value outside 1–3 leaves every box unchecked
        // until a row is tapped.
        currentAuthority = getIntent().getIntExtra("currentAuthority", 1);
        // Binding must come before the toolbar, checkbox and listener setup below, since those use
        // the bound fields, which are null until this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();
        updateCheckBoxes();
        setUpClickListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_commit, menu);
        // Replaces the inflated first item's title with a fixed label.
        menu.getItem(0).setTitle("完成");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The result uses the key "visibleFlag", not the "currentAuthority" key that start
            // used for the input.
            case R.id.commit:
                Intent intent = new Intent();
                intent.putExtra("visibleFlag", currentAuthority);
                setResult(Activity.RESULT_OK, intent);
                finish();
                result = true;
                break;
            default:
                // Other items, such as the back arrow, go to the superclass. This class sets no
                // result for them.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void setUpClickListeners() {
        // Listeners sit on the whole row layouts, so tapping anywhere in a row selects that level.
        authorityAllLayout.setOnClickListener(v -> selectAll(v));
        authorityPatientLayout.setOnClickListener(v -> selectPatient(v));
        authoritySecurityLayout.setOnClickListener(v -> selectSecurity(v));
    }

    final void selectAll(View v) {
        currentAuthority = 1;
        updateCheckBoxes();
    }

    void selectSecurity(View v) {
        currentAuthority = 3;
        updateCheckBoxes();
    }

    void selectPatient(View v) {
        currentAuthority = 2;
        updateCheckBoxes();
    }

    /**
     * Compares one shared value, so at most one box is checked. For example, currentAuthority 2
     * checks only the patient box.
     */
    private void updateCheckBoxes() {
        authorityAll.setChecked(currentAuthority == 1);
        authorityPatient.setChecked(currentAuthority == 2);
        authoritySecurity.setChecked(currentAuthority == 3);
    }
}
