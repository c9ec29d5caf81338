/*
 * Create-group screen with name and remark inputs and a set of tags that wrap into rows. The tags
 * live in selectedTags, and layoutTags rebuilds the container from scratch each time. It measures
 * each tag's text with a TextPaint at the tag view's own text size, and starts a new horizontal
 * LinearLayout row once the remaining width is used up. Each tag view carries its list index;
 * tapping one calls onClick, which removes that entry and lays out again. System back and
 * navigation back both reach onBackRequested, which finishes at once only when nothing has been
 * entered.
 */
package com.pelnerio.doctor.module.main.patient.group;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.DialogUtil;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.ArrayList;

/**
 * 创建分组Activity
 *
 */
public class CreateGroupActivity extends BaseActivity implements View.OnClickListener{
	EditText nameInput;
	EditText remarkInput;
	String groupName;
	private ViewGroup tagContainer;
	final ArrayList<String> selectedTags = new ArrayList<String>();
	/** 标签最小边距 */
	private int tagSpacing = 30;

	/**
	 * Replaces the last child's params with plain wrap-content ones, dropping its right margin so
	 * a row does not end in spacing; an empty row is left alone.
	 */
	private void removeLastTagMargin(ViewGroup layout) {
		int childCount = layout.getChildCount();
		if (childCount != 0) {
			View view = layout.getChildAt(childCount - 1);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(params);
		}
	}

	/**
	 * The index stored as the view tag is what onClick later removes by. Only tags that show the
	 * delete icon get a click listener.
	 */
	private void addTagView(ViewGroup textContainer,
			LinearLayout.LayoutParams params, String text, int i, boolean showDeleteIcon) {
		View view = this.inflater.inflate(R.layout.layout_add_group_tag, null);
		view.setTag(i);
		TextView textView = (TextView) view
				.findViewById(R.id.tv_new_group_tab_value);
		ImageView deletActionIcon = (ImageView) view
				.findViewById(R.id.iv_delete_action);
		if (showDeleteIcon) {
			deletActionIcon.setVisibility(View.VISIBLE);
			view.setOnClickListener(this);
		} else {
			deletActionIcon.setVisibility(View.GONE);
		}
		textView.setText(text);
		textContainer.addView(view, params);
	}

	/**
	 * The width comes from the last measure pass, so it is 0 before the container has been
	 * measured. In that case every tag takes the oversize branch and goes into the first row.
	 */
	final void layoutTags(ArrayList<String> tags, boolean showDelete) {
		tagContainer.removeAllViews();
		int containerWidth = (tagContainer.getMeasuredWidth()
				- tagContainer.getPaddingLeft() - tagContainer.getPaddingRight());
		TextPaint textPaint = new TextPaint();
		// A throwaway tag view, inflated only to read the tag padding and text size used for
		// measuring.
		View poison = this.inflater.inflate(R.layout.layout_add_group_tag, null);
		int totalPadding = poison.getPaddingLeft() + poison.getPaddingRight();
		textPaint.setTextSize(((TextView) poison
				.findViewById(R.id.tv_new_group_tab_value)).getTextSize());
		LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		rightParams.setMargins(0, 0, this.tagSpacing, 0);
		LinearLayout.LayoutParams downParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		downParams.setMargins(0, 4, 0, 0);
		LinearLayout layout = new LinearLayout(activity);
		layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.HORIZONTAL);
		tagContainer.addView(layout);
		int actualLineWidth = containerWidth;
		for (int i = 0; i < tags.size(); i++) {
			String text = tags.get(i);
			float needLength = totalPadding + textPaint.measureText(text);
			// A tag wider than a whole row is added to the current row with full-width params,
			// without opening a new row.
			if (needLength > containerWidth) {
				this.addTagView(layout, downParams, text, i, showDelete);
			} else if (actualLineWidth > needLength) {
				this.addTagView(layout, rightParams, text, i, showDelete);
			} else {
				// Closes the current row by dropping its last margin, then opens a row with a
				// 4-pixel top margin and resets the width left to a full row.
				this.removeLastTagMargin(layout);
				layout = new LinearLayout(activity);
				layout.setLayoutParams(downParams);
				layout.setOrientation(LinearLayout.HORIZONTAL);
				this.addTagView(layout, rightParams, text, i, showDelete);
				this.tagContainer.addView(layout);
				actualLineWidth = containerWidth;
			}
			// With a row width of 600 and tags needing 100 each, the width left goes 410, 220, 30.
			// The fourth tag fails 30 > 100 and opens a new row, which resets the width to 600 and
			// then to 410 after that tag.
			actualLineWidth = (int) (actualLineWidth - needLength
					- this.tagSpacing - this.tagSpacing - this.tagSpacing);
		}
		// The final row also gets its trailing margin removed.
		this.removeLastTagMargin(layout);
	}

	final void onBackRequested() {
		groupName = this.nameInput.getText().toString();
		// Finishes at once only when the name is empty and no tags are selected; otherwise it
		// shows the unsaved-changes dialog with a cancel label.
		if (StringUtils.isEmpty(groupName) && this.selectedTags.size() <= 0) {
			this.activity.finish();
		} else {
			DialogUtil.showTriangleDialog(this.activity, this.activity
					.getString(R.string.group_not_save_hint), null, null,
					this.activity.getString(R.string.alert_cancel), null);
		}
	}

	@Override
	protected void initBackButton() {
		super.initBackButton();
		this.setTitleText(R.string.new_group_nav);
		this.setBackButtonFunction(new CreateGroupBackListener(this));
	}

	@Override
	protected void initView() {
		super.initView();
		this.nameInput = (EditText) this.findViewById(R.id.et_group_name);
		this.remarkInput = (EditText) this.findViewById(R.id.et_group_remark);
		this.tagContainer = (ViewGroup) this
				.findViewById(R.id.rl_new_group_tabs);
		DialogUtil.setViewFunction(activity, R.id.iv_new_tab_icon,
				new AddTagListener(this));
		DialogUtil.setViewFunction(activity, R.id.btn_new_group,
				new ConfirmGroupListener(this));
	}

	@Override
	public void onBackPressed() {
		this.onBackRequested();
	}

	@Override
	public void onClick(View v) {
		// The tag is cast to Integer and unboxed to int, so remove(int) deletes by position rather
		// than by value. Laying out again afterwards renumbers the tags 0..n-1, so their indices
		// stay in line with the list.
		int index = (Integer) v.getTag();
		this.selectedTags.remove(index);
		this.layoutTags(this.selectedTags, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentLayout(R.layout.activity_create_group);
		this.initBackButton();
		this.initView();
	}
}
