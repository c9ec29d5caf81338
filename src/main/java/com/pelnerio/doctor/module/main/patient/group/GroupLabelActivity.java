/*
 * Shows a group's labels as rows of chips that wrap to the container's width. onCreate splits the
 * incoming '#'-joined label string into the labels list, and layoutLabels rebuilds the rows
 * whenever the window focus changes or a label is added. Adding a label only changes the local
 * list. When chips are clickable, tapping one removes its label, joins the remaining labels with
 * '#', and posts them to updateGroupLabel, and GroupLabelUpdateHandler gets the reply. canSubmit
 * throttles deletions so that only one tap is handled per 300 ms.
 */
package com.pelnerio.doctor.module.main.patient.group;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.common.util.StringUtils;
import com.pelnerio.doctor.module.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupLabelActivity extends BaseActivity implements View.OnClickListener {
	String groupId;
	boolean editable;

	private Button addButton;
	final ArrayList<String> labels = new ArrayList<String>();
	private ViewGroup labelContainer;
	EditText labelInput;
	private String groupLabel;
	/**
	 * Pixel gap to the right of each chip; layoutLabels also subtracts it three times per chip
	 * when tracking a row's free width.
	 */
	private int labelMargin = 30;
	/**
	 * Cleared by lockSubmit on each delete and set back by a background thread after 300 ms; taps
	 * that arrive in between are ignored.
	 */
	boolean canSubmit = true;

	/**
	 * Gives the last chip of a row plain wrap-content params, which drops the right margin a
	 * row-ending chip does not need; an empty row is left alone.
	 */
	private void resetLastChildParams(ViewGroup viewGroup) {
		int childCount = viewGroup.getChildCount();
		if (childCount == 0) {
			return;
		}
		viewGroup.getChildAt(childCount - 1).setLayoutParams(
				new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Tags the chip with its index into labels so onClick can find what to delete, and shows the
	 * close icon and click handling only when editable.
	 */
	private void addLabelView(ViewGroup viewGroup, final LayoutParams layoutParams, String text, int i, boolean editable) {
		View itemView = inflater.inflate(R.layout.gridview_item_group_label, null);
		itemView.setTag(i);

		TextView textView = (TextView) itemView.findViewById(R.id.label_item);
		ImageView closeImg = (ImageView) itemView.findViewById(R.id.label_item_close);
		if (editable) {
			closeImg.setVisibility(View.VISIBLE);
			itemView.setOnClickListener(this);
		} else {
			closeImg.setVisibility(View.GONE);
		}
		textView.setText(text);
		viewGroup.addView(itemView, layoutParams);
	}

	/**
	 * Rebuilds every row from scratch; labelWidth is the free width left in the current row, and
	 * each chip costs its measured text width plus the chip's padding. Example with a 600 px row:
	 * a 100 px chip fits and leaves 600-100-90=410; a 400 px chip still fits (410>400) and leaves
	 * -80; a 50 px chip then no longer fits, so a new row starts and leaves 600-50-90=460.
	 */
	final void layoutLabels(ArrayList<String> labels, final boolean editable) {
		labelContainer.removeAllViews();
		// Needs the container to be measured. Before layout its width is zero, so totalWidth is at
		// most zero and every label takes the too-wide branch into the first row.
		int totalWidth = labelContainer.getMeasuredWidth();
		totalWidth = totalWidth - labelContainer.getPaddingLeft() - labelContainer.getPaddingRight();
		int labelWidth = totalWidth;

		// A throwaway chip is inflated only to read its padding and text size, so measureText
		// gives the width a real chip would need.
		TextPaint paint = new TextPaint();
		View itemView = inflater.inflate(R.layout.gridview_item_group_label, null);
		int itemPadding = itemView.getPaddingLeft() + itemView.getPaddingRight();
		TextView tempTextView = (TextView) itemView.findViewById(R.id.label_item);
		paint.setTextSize(tempTextView.getTextSize());
		LayoutParams layoutParams;
		LayoutParams itemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		itemParams.setMargins(0, 0, labelMargin, 0);
		layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 4, 0, 0);
		// The first row is added before the loop so that every label has a row to go into; with an
		// empty list it stays as an empty row.
		LinearLayout currentLayout = new LinearLayout(activity);
		currentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		currentLayout.setOrientation(LinearLayout.HORIZONTAL);
		labelContainer.addView(currentLayout);
		for (int i = 0; i < labels.size(); i++) {
			final String text = labels.get(i);
			float itemWidth = paint.measureText(text) + itemPadding;
			// A label wider than the whole row joins the current row at full width with a 4 px top
			// margin; its cost drives labelWidth negative, so the next label starts a new row.
			if (itemWidth > totalWidth) {
				addLabelView(currentLayout, layoutParams, text, i, editable);
			} else if (labelWidth > itemWidth) {
				addLabelView(currentLayout, itemParams, text, i, editable);
			} else {
				// The label does not fit, so the finished row loses its trailing margin and a
				// fresh row with a 4 px top margin begins.
				resetLastChildParams(currentLayout);
				// add new row
				currentLayout = new LinearLayout(activity);
				currentLayout.setLayoutParams(layoutParams);
				currentLayout.setOrientation(LinearLayout.HORIZONTAL);
				// add new item to new row
				addLabelView(currentLayout, itemParams, text, i, editable);
				labelContainer.addView(currentLayout);
				// reset label width
				labelWidth = totalWidth;
			}
			// Every branch, including the new-row one, charges the chip plus three margins against
			// the row.
			labelWidth = (int) (labelWidth - itemWidth - labelMargin - labelMargin - labelMargin);
		}
		// The last row gets the same trailing-margin reset as the rows closed inside the loop.
		resetLastChildParams(currentLayout);
	}

	private synchronized void lockSubmit() {
		this.canSubmit = false;
	}

	@Override
	protected void initBackButton() {
		super.initBackButton();
		setTitleText(R.string.groupinfo_label_title);
		setSaveText(R.string.app_save);
		setSaveButtonShow(true);
		setCancelText(R.string.app_cancel);
		setCancelButtonShow(false);
		// Save and cancel both just leave the screen; deletions have already been posted, and
		// labels added here are not sent from this screen.
		setSaveFunction(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		setCancelFunction(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	@Override
	protected void initView() {
		super.initView();
		addButton = (Button) findViewById(R.id.btn_group_label_add);
		labelInput = (EditText) findViewById(R.id.group_label_input);
		labelContainer = (ViewGroup) findViewById(R.id.group_label_container_layout);
		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String inputText = labelInput.getText().toString();
				// Empty input and labels already in the list are ignored, so the list stays free
				// of duplicates.
				if (StringUtils.isEmpty(inputText)) {
					return;
				}
				if (labels.contains(inputText)) {
					return;
				}
				labels.add(inputText);
				labelInput.setText(null);
				layoutLabels(labels, editable);
			}
		});
	}

	@Override
	public void onClick(View view) {
		int index = (Integer) view.getTag();
		if (canSubmit) {
			lockSubmit();
			String delLabel = labels.get(index);
			labels.remove(index);
			// Joins the remaining labels with '#'. For example, deleting b from [a, b, c] gives
			// "a#c", and removing the only label sends an empty string.
			String newValue = "";
			if (labels.size() > 0) {
				newValue = labels.get(0).toString();
				for (int i = 1; i < labels.size(); i++) {
					String currentLabel = labels.get(i).toString();
					newValue += "#" + currentLabel;
				}
			}

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("groupId", groupId);
			params.put("value", newValue);
			httpClient.post("http://www.doctor-app.example/docmti3/updateGroupLabel", params,
					new GroupLabelUpdateHandler(this, this, delLabel));
			// Re-enables deletion 300 ms later off the main thread; if the sleep is interrupted,
			// canSubmit stays false.
			new Thread() {
				@Override
				public void run() {
					try {
						Thread.sleep(300);
						canSubmit = true;

					} catch (InterruptedException localInterruptedException) {

					}
				}
			}.start();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_group_label);
		this.groupId = getIntent().getStringExtra("groupId");
		this.groupLabel = getIntent().getStringExtra("groupLabel");
		// Splitting on '#' mirrors the join in onClick. String.split drops trailing empty pieces,
		// so "a#b#" gives two labels, but an empty piece between separators is kept.
		if (!StringUtils.isEmpty(this.groupLabel)) {
			String[] splitLabels = groupLabel.split("#");
			for (String label : splitLabels) {
				labels.add(label);
			}
		}
		// Set here whatever the intent carries, so chips are built without close icons or click
		// handling.
		this.editable = false;
		initView();
		initBackButton();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		layoutLabels(labels, editable);
	}
}
