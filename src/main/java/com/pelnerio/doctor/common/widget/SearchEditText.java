/*
 * A search box that inflates an edit field and a search button into itself, applies styled XML
 * attributes to them, and watches the field's focus and text. A focus change, or a text change
 * while the field has focus, calls setSearchIconVisible with whether the text is non-empty. Here
 * that hook does nothing, so a subclass decides the effect. Callers attach the search button's
 * click listener and the keyboard's editor action listener through the two listener setters.
 */
package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;

public class SearchEditText extends LinearLayout implements TextWatcher, View.OnFocusChangeListener {

	private EditText editText;
	private ImageButton searchButton;
	/**
	 * Holds the last focus state from onFocusChange; text edits update the icon only while it is
	 * true.
	 */
	private boolean hasFocus;

	public SearchEditText(Context context) {
		this(context, null);
	}

	public SearchEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// initView must run before the attributes are read, because the cases below write to
		// editText and searchButton.
		initView(context);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchEditText);
		if (typedArray != null) {
			int count = typedArray.getIndexCount();
			for (int i = 0; i < count; i++) {
				int attr = typedArray.getIndex(i);
				// The cases are indexes into the SearchEditText styleable array and follow its
				// declared attribute order.
				switch (attr) {

				case 0:
					editText.setText(typedArray.getText(attr));
					break;
				case 1:
					float size = typedArray.getDimensionPixelSize(attr, 24);
					editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
					break;
				case 2:
					editText.setTextColor(typedArray.getColorStateList(attr));
					break;
				case 3:
					editText.setHint(typedArray.getText(attr));
					break;
				case 4:
					editText.setHintTextColor(typedArray.getColorStateList(attr));
					break;
				case 5:
					Drawable searchIcon = typedArray.getDrawable(attr);
					searchButton.setImageDrawable(searchIcon);
					// The background is removed so that only the given drawable shows.
					searchButton.setBackground(null);
				}
			}
			typedArray.recycle();
		}
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.view_search_edittext, this, true);
		editText = (EditText) findViewById(R.id.search_keyword);
		searchButton = (ImageButton) findViewById(2131362210);
		setSearchIconVisible(false);
		// Places the cursor at the end of any text the layout supplied.
		editText.setSelection(editText.getText().length());
		editText.setOnFocusChangeListener(this);
		// These listeners are registered before the attributes are applied, so a text set from XML
		// reaches onTextChanged, which does nothing while hasFocus is still false.
		editText.addTextChangedListener(this);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public String getText() {
		return editText.getText().toString();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		setSearchIconVisible(editText.getText().length() > 0);
		// The cursor is moved to the end both when focus is gained and when it is lost.
		editText.setSelection(editText.getText().length());
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (hasFocus) {
			setSearchIconVisible(s.length() > 0);
		}
	}

	public void setOnSearchClickListener(View.OnClickListener listener) {
		searchButton.setOnClickListener(listener);
	}

	public void setOnSoftInputClickListener(TextView.OnEditorActionListener listener) {
		editText.setOnEditorActionListener(listener);
	}

	protected void setSearchIconVisible(boolean visible) {
		// 默认不改变搜索图标，子类可覆盖
	}

	public void setText(String newText) {
		editText.setText(newText);
	}
}
