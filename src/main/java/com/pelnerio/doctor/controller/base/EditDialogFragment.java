/*
 * Builds the dialog layout in code: a vertical LinearLayout with a centred title, then the
 * subclass's content view, then a row of two equal-width buttons. onCreate picks a style without a
 * platform title, and onCreateView creates the views and keeps references to the title and both
 * buttons. The setters only change those stored views, so setTitle, setNegativeButton,
 * setPositiveButton and setButtonsEnabled work only after onCreateView has run; before that the
 * fields are still null.
 */
package com.pelnerio.doctor.controller.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.InjectDialogFragment;

/**
 * Dialog with a title, a content view given by the subclass and two buttons below it (negative on
 * the left, positive on the right). A button stays hidden until its text and listener are set.
 */
public abstract class EditDialogFragment extends InjectDialogFragment {

    private TextView titleView;
    private Button negativeButton;
    private Button positiveButton;

    /**
     * The view shown between the title and the buttons.
     */
    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup parent);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the window's own title bar because titleView draws the title
        // instead.
        setStyle(STYLE_NO_TITLE, R.style.EditDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 16 dp converted to pixels for the screen density; at density 3, for example, it becomes
        // 48 px. The same value sets the outer padding, the gap under the title and the gap above
        // the buttons.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        titleView = new TextView(inflater.getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 0, 0, padding);
        root.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // When a subclass returns null, the dialog has only the title and the button row.
        View content = onCreateContentView(inflater, root);
        if (content != null) {
            root.addView(content);
        }

        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding, 0, 0);
        negativeButton = new Button(inflater.getContext());
        positiveButton = new Button(inflater.getContext());
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        // Width 0 with weight 1 gives each button half of the row. While one button is GONE, the
        // other takes the whole width.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        setButton(negativeButton, text, listener);
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        setButton(positiveButton, text, listener);
    }

    /**
     * Enables or disables both buttons, e.g. while a request is running.
     */
    public void setButtonsEnabled(boolean enabled) {
        negativeButton.setEnabled(enabled);
        positiveButton.setEnabled(enabled);
    }

    /**
     * Calling this again replaces the text and the listener. Visibility is switched on here, so a
     * button that is never configured takes no space.
     */
    private static void setButton(Button button, CharSequence text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }
}
