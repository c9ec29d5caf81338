/*
 * A three-tab screen of patient groups, treatment patients and paying patients, each shown by a
 * fragment created the first time its tab is selected. currentTab (0 group, 1 treatment, 2
 * payment) drives the header: which buttons are visible, what the add button does and which
 * fragment gets a name search. onCreate builds the tabs and then shows the group fragment
 * directly. A RESULT_OK from a launched activity reloads every fragment that exists, and key
 * presses go to a MainActivity parent when there is one.
 */
package com.pelnerio.doctor.module.main.patient;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.app.AshineApplication;
import com.pelnerio.doctor.common.util.ActivityNavigator;
import com.pelnerio.doctor.common.util.KeyboardUtil;
import com.pelnerio.doctor.common.widget.SearchEditText;
import com.pelnerio.doctor.entity.User;
import com.pelnerio.doctor.module.base.BaseTabActivity;
import com.pelnerio.doctor.module.main.MainActivity;
import com.pelnerio.doctor.module.main.patient.group.CreateGroupActivity;

public class MyPatientTabActivity extends BaseTabActivity implements
		TabHost.OnTabChangeListener {

	private TabHost tabHost;

	private String paymentTabTitle;
	private String treatmentTabTitle;
	private String groupTabTitle;

	private PaymentFragment paymentFragment;
	private TreatmentFragment treatmentFragment;
	private GroupFragment groupFragment;

	/**
	 * Set before every switchFragment call, which reads it to lay out the header; it matches the
	 * tab order given in addTabs.
	 */
	private int currentTab;

	private LayoutInflater inflater;
	private User user;

	TextView titleText;
	SearchEditText searchEdit;

	TextView createGroupButton;

	ImageView filterButton;

	/**
	 * Tab 0 opens CreateGroupActivity for a result; tabs 1 and 2 first post a check of whether the
	 * user's profile is complete.
	 */
	final void onAddClick() {
		switch (currentTab) {
		case 0:
			ActivityNavigator.switchToForResult(activity,
					CreateGroupActivity.class, 1);
			break;
		case 1:
		case 2:
			httpClient.post("http://www.clinic-app.example/docmti3/iscompleteUserInformation",
					new IsCompleteCallback(this));
			break;
		}
	}

	/**
	 * The group tab has no search, so only tabs 1 and 2 act. Their fragments are non-null here
	 * because currentTab only becomes 1 or 2 after the matching fragment is created.
	 */
	final void searchPatients() {
		String value = searchEdit.getText().toString();
		switch (currentTab) {
		case 1:
			treatmentFragment.searchPatientsByName(value);
			break;
		case 2:
			paymentFragment.searchPatientsByName(value);
			break;
		}
	}

	/**
	 * The title doubles as tab id and fragment tag, so onTabChanged and switchFragment match on
	 * it; two equal titles would be indistinguishable.
	 */
	private TabHost.TabSpec createTabSpec(String tag, int contentId,
			boolean showIcon) {
		View indicator = null;
		indicator = inflater.inflate(R.layout.tab_indicator, null);
		((TextView) indicator.findViewById(R.id.tv_tab_indicator))
				.setText(tag);

		TabHost.TabSpec spec = tabHost.newTabSpec(tag);
		spec.setIndicator(indicator);
		spec.setContent(contentId);
		return spec;
	}

	/**
	 * setup is required before addTab when the TabHost is not hosted by a TabActivity. The order
	 * here gives the indices 0 group, 1 treatment, 2 payment that currentTab relies on.
	 */
	private void addTabs() {
		tabHost.setup();
		tabHost.addTab(createTabSpec(groupTabTitle, R.id.fragment_group, false));
		tabHost.addTab(createTabSpec(treatmentTabTitle,
				R.id.fragment_treatment, false));
		tabHost.addTab(createTabSpec(paymentTabTitle, R.id.fragment_payment,
				false));
	}

	public void refreshData() {
		if (paymentFragment != null) {
			paymentFragment.loadPayPatients();
		}
		if (treatmentFragment != null) {
			treatmentFragment.initData();
		}
		if (groupFragment != null) {
			groupFragment.initData();
		}
	}
	
	public void refreshPaymentGroup(){
		if (paymentFragment != null) {
			paymentFragment.loadPayPatients();
		}
	}
	
	public void refreshTreatmentGroup(){
        if (treatmentFragment != null) {
            treatmentFragment.initData();
        }
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked: any launched activity returning RESULT_OK reloads all
		// existing fragments, whatever the request code.
		switch (resultCode) {
		case Activity.RESULT_OK:
			refreshData();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_treatment_tab);

		initExtras();
		initViews();
		// createTabSpec uses inflater, so it must be set before addTabs below.
		inflater = LayoutInflater.from(activity);

		Resources res = getResources();
		paymentTabTitle = res.getString(R.string.my_payment_patient);
		treatmentTabTitle = res.getString(R.string.my_treatment_patient);
		groupTabTitle = res.getString(R.string.patient_group_management);

		tabHost = (TabHost) findViewById(android.R.id.tabhost);

		addTabs();
		
		// The group fragment is then shown explicitly below rather than relying on this listener
		// being called by setCurrentTab(0).
		tabHost.setOnTabChangedListener(this);
		tabHost.setCurrentTab(0);
		AshineApplication app=(AshineApplication)getApplicationContext();
		// user must be read before switchFragment, because the group-tab header checks the audit
		// status.
		user=app.getUser();
		groupFragment = new GroupFragment();
		currentTab = 0;
		switchFragment(groupTabTitle, R.id.fragment_group, groupFragment);
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When embedded in MainActivity, keys go to it so the whole host handles back and other
        // keys.
        Activity activity = getParent();
        if(activity!= null &&activity instanceof MainActivity){
            return ((MainActivity)activity).onKeyDown(keyCode, event);
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

	protected void initViews() {
		titleText = (TextView) findViewById(R.id.title_text);
		searchEdit = (SearchEditText) findViewById(R.id.edit_search);
		createGroupButton = (TextView) findViewById(R.id.add_button);
		filterButton = (ImageView) findViewById(R.id.footer_filter_button);
		iv_search_btn = (ImageView) findViewById(R.id.iv_search_btn);
		createGroupButton.setOnClickListener(new AddButtonClickListener(this));
		filterButton.setOnClickListener(new FilterButtonClickListener(this));
		searchEdit.setOnSearchClickListener(new SearchClickListener(this));
		searchEdit.setOnSoftInputClickListener(new SoftInputClickListener(this));
		iv_search_btn.setOnClickListener(new SearchButtonClickListener(this));
	}

	protected void initExtras() {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onTabChanged(String tabId) {
		if (paymentTabTitle.equals(tabId)) {
			if (paymentFragment == null) {
				paymentFragment = new PaymentFragment();
			}
			currentTab = 2;
			switchFragment(tabId, R.id.fragment_payment, paymentFragment);

		} else if (treatmentTabTitle.equals(tabId)) {
			if (treatmentFragment == null) {
				treatmentFragment = new TreatmentFragment();
			}
			currentTab = 1;
			switchFragment(tabId, R.id.fragment_treatment, treatmentFragment);

		} else if (groupTabTitle.equals(tabId)) {
			if (groupFragment == null) {
				groupFragment = new GroupFragment();
			}
			currentTab = 0;
			switchFragment(tabId, R.id.fragment_group, groupFragment);
		}
		// Each tab change clears the search text and hides the keyboard.
		searchEdit.setText(null);
		KeyboardUtil.hideSoftInputMode(this, searchEdit);
	}

	private ImageView iv_search_btn;

	/**
	 * Adds the fragment only if none with this tag exists, so revisiting a tab keeps the instance
	 * and its state. Each tab has its own container, so replace does not remove the other tabs'
	 * fragments. The header is updated either way.
	 */
	private void switchFragment(String tag, int viewId, Fragment fragment) {
		FragmentManager fm = getSupportFragmentManager();

		Fragment currFragment = fm.findFragmentByTag(tag);
		if (currFragment == null) {
			fm.beginTransaction().replace(viewId, fragment, tag).commit();
		}
		switch (currentTab) {
		case 0:
			// The search button on the group tab follows the same audit rule as GroupFragment:
			// visible only for status 0 or 3 with a known user.
			if (user != null&&( user.getAuditStatus() == 3||  user.getAuditStatus() == 0)) {
				iv_search_btn.setVisibility(View.VISIBLE);
			} else {
				iv_search_btn.setVisibility(View.GONE);
			}
			titleText.setVisibility(View.VISIBLE);
			searchEdit.setVisibility(View.GONE);
			createGroupButton.setVisibility(View.GONE);
			filterButton.setVisibility(View.GONE);
			break;
		case 1:
			iv_search_btn.setVisibility(View.VISIBLE);
			titleText.setVisibility(View.VISIBLE);
			searchEdit.setVisibility(View.GONE);
			createGroupButton.setVisibility(View.GONE);
			filterButton.setVisibility(View.VISIBLE);
			break;
		case 2:
			iv_search_btn.setVisibility(View.VISIBLE);
			titleText.setVisibility(View.VISIBLE);
			searchEdit.setVisibility(View.GONE);
			createGroupButton.setVisibility(View.GONE);
			filterButton.setVisibility(View.VISIBLE);
			break;
		}
	}
}
