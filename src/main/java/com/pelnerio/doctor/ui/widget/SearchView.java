/*
 * Wraps a single EditText in a horizontal LinearLayout and reports its events through
 * OnSearchListener. Text changes reach the listener straight from a TextWatcher. The editor-action
 * and focus listeners come from SearchEditorActionListener and SearchFocusListener.
 * handleEditorAction and handleFocusChange are package-visible so code in this package can send
 * those events here. The listener may be set or replaced at any time, and each callback checks it
 * for null.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One-line keyword box: the keyboard's search key (or enter) reports the trimmed keyword, every
 * text change reports the current text.
 */
public class SearchView extends LinearLayout {

    private final EditText editText;

    private OnSearchListener onSearchListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        editText = new AppCompatEditText(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // Shows a search key on the soft keyboard. Its press arrives in handleEditorAction as
        // IME_ACTION_SEARCH.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setHint("搜索");
        editText.setOnEditorActionListener(SearchEditorActionListener.create(this));
        editText.setOnFocusChangeListener(SearchFocusListener.getInstance());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including setKeyword and clearing the box to empty, with
                // the untrimmed text.
                if (onSearchListener != null) {
                    onSearchListener.onSearchTextChanged(s.toString());
                }
            }
        });
        // Width 0 with weight 1 makes the box take all the horizontal space the layout has left.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnSearchListener(OnSearchListener listener) {
        onSearchListener = listener;
    }

    /**
     * Puts the keyword into the box with the cursor at its end; this reports a text change, not a
     * search.
     */
    public void setKeyword(String keyword) {
        editText.setText(keyword);
        // Places the cursor after the text that was just set.
        editText.setSelection(editText.getText().length());
    }

    boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        // A hardware or enter key comes with a KeyEvent. Only its ACTION_DOWN counts, so one press
        // does not search twice, once on down and once on up.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
            // Returning false leaves other actions to the default handling.
            return false;
        }
        // "  abc " is reported as "abc". A blank box trims to empty, so no search is made, but the
        // key is still consumed and the keyboard hidden.
        String keyword = view.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword) && onSearchListener != null) {
            onSearchListener.onSearch(keyword);
        }
        handleFocusChange(view, false);
        return true;
    }

    /**
     * Shows the keyboard for the box that gained focus and hides it when focus leaves.
     */
    static void handleFocusChange(View view, boolean hasFocus) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service lookup can return null. In that case the keyboard is left as it is.
        if (imm == null) {
            return;
        }
        if (hasFocus) {
            imm.showSoftInput(view, 0);
        } else {
            // Hiding works through the window token, so it applies to the window the view is
            // attached to.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface OnSearchListener {
        void onSearch(String keyword);

        void onSearchTextChanged(String s);
    }
}
