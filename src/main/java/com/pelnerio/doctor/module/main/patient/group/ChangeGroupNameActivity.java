/*
 * Screen for renaming a group. It reads groupId and the current name from the intent, prefills the
 * input, and shows a count as "n/10" that GroupNameTextWatcher tracks. The finish button goes to
 * SaveGroupNameListener. System back opens the not-saved dialog directly; the navigation back
 * button uses BackButtonListener.
 */
package com.pelnerio.doctor.module.main.patient.group;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.module.base.BaseActivity;

/**
 * 修改分组名称
 */
public class ChangeGroupNameActivity extends BaseActivity{
	EditText nameInput;
	TextView countText;
	String groupId;
	private String originalName;
	String currentName;
	
	@Override
	protected void initBackButton() {
		super.initBackButton();
		this.setTitleText(R.string.group_name_change);
		this.setSaveText(R.string.nav_finish);
		this.setSaveFunction(new SaveGroupNameListener(this));
		this.setBackButtonFunction(new BackButtonListener(this));
	}
	
	@Override
	public void onBackPressed() {
		DialogUtil.showNotSaveDialog(activity, nameInput);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentLayout(R.layout.activity_change_group_name);
		this.groupId = this.getIntent().getStringExtra("groupId");
		this.originalName = this.getIntent().getStringExtra("groupName");
		this.nameInput = (EditText)this.findViewById(R.id.et_group_name);
		this.countText = (TextView)this.findViewById(R.id.tv_word_count);
		this.nameInput.setText(this.originalName);
		// The groupName extra must be present, since length() is called on it; for "Heart" the
		// counter reads "5/10".
		this.countText.setText(String.valueOf(this.originalName.length()) + "/10");
		this.nameInput.addTextChangedListener(new GroupNameTextWatcher(this));
		this.initBackButton();
	}
}
