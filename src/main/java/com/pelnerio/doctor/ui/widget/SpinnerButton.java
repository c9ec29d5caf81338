/*
 * Spinner-style button. Tapping it opens a PopupWindow below it that lists the strings given to
 * setData. Picking a row copies that row's text onto the button, stores its position and calls the
 * registered AdapterView.OnItemSelectedListener. The button's width is captured after its first
 * layout and used as the popup width. The popup is built on the first tap and then reused; the
 * button stays disabled while the popup shows and is re-enabled by the dismiss listener.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelnerio.common.utils.KeyBoardUtils;
import com.pelnerio.doctor.R;

import java.util.List;

public class SpinnerButton extends ImageTextButton {

    private final Context mContext;

    /**
     * The dropdown adapter reads this field on each call, so the popup always lists the most
     * recent list passed to setData.
     */
    private List<String> mData;

    /**
     * Stays 0 until the first layout pass has run. The popup copies it once, when the popup is
     * created.
     */
    private int mSpinnerWidth;

    private AdapterView.OnItemSelectedListener mOnItemSelectedListener = null;

    /**
     * -1 means nothing is selected. It is reset to -1 only when setData receives null or an empty
     * list.
     */
    private int mPosition = -1;

    /**
     * Created lazily on the first tap so that mSpinnerWidth has already been measured by then.
     */
    private SpinnerDropDownPopupWindow mPopupWindow = null;

    class SpinnerButtonOnClickListener implements OnClickListener {

        @Override
        public void onClick(View view) {

            if (mPopupWindow == null) {
                mPopupWindow = new SpinnerDropDownPopupWindow(mContext);
            }

            if (!mPopupWindow.isShowing()) {
                // Disabling the button stops further taps from reaching this listener while the
                // popup is open. The popup's dismiss listener enables it again.
                setEnabled(false);
                mPopupWindow.showAsDropDown(SpinnerButton.this);
                KeyBoardUtils.hideSoftInputMode(mContext, view);
            }
        }
    }

    public SpinnerButton(Context context) {
        this(context, null);
    }

    public SpinnerButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyle is not passed on; the superclass receives the horizontal spinner layout instead.
     */
    public SpinnerButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, R.layout.spinner_button_horizontal);

        mContext = context;
        // Captures the button's width after the first layout, then removes itself so that later
        // layouts do not overwrite the value.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                mSpinnerWidth = getWidth();
                // 只遍历一次
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * A null or empty list detaches the click listener, so the popup can never be opened with
     * nothing to show. It also clears the text and the selection.
     */
    public void setData(List<String> data) {

        mData = data;

        if ((mData == null) || (mData.isEmpty())) {
            setOnClickListener(null);
            setText(null);
            mPosition = -1;
            return;
        }

        setOnClickListener(new SpinnerButtonOnClickListener());
    }

    public List<String> getData() {
        return mData;
    }

    /**
     * When data is present, position must be a valid index into it, or mData.get throws. The
     * item-selected listener is not called from here.
     */
    public void setSelection(int position) {
        mPosition = position;
        if (mPopupWindow != null) {
            mPopupWindow.setSelection(position);
        }
        if (mData != null && !mData.isEmpty()) {
            setText(mData.get(position));
        }
    }

    public int getSelectedItemPosition() {
        return mPosition;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Dropdown that shows a transparent ListView of mData at the button's width. Being focusable
     * and outside-touchable, it closes on a tap elsewhere.
     */
    class SpinnerDropDownPopupWindow extends PopupWindow {

        private ListView mListView = null;

        private final int mScreenHeight;

        private int mPopupHeight;

        public SpinnerDropDownPopupWindow(Context context) {

            super(context);
            mListView = new ListView(context);
            mListView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            int color = getResources().getColor(android.R.color.transparent);
            mListView.setBackgroundColor(color);
            mListView.setCacheColorHint(color);
            mListView.setAlwaysDrawnWithCacheEnabled(true);
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mListView.setAdapter(new SpinnerDropDownAdapter(mContext));
            mListView.setOnItemClickListener(new SpinnerListOnItemClickListener());
            // Scrolls the new list to the current selection. With the default -1 it stays at the
            // top.
            mListView.setSelection(mPosition);

            setWidth(mSpinnerWidth);
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(mListView);

            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    SpinnerButton.this.setEnabled(true);
                }
            });

            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            @SuppressWarnings("deprecation")
            Display display = windowManager.getDefaultDisplay();
            // Screen height is read once, here, for isPopupWindowUp.
            mScreenHeight = display.getHeight();
        }

        /**
         * Adds the measured height of every row to the dividers between rows. For example, 3 rows
         * of 40 px with 1 px dividers give 120 + 2 = 122.
         */
        public int getListViewHeight() {
            int totalHeight = 0;
            ListAdapter adapter = mListView.getAdapter();
            if (adapter == null) {
                return 0;
            }
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing no convertView makes the adapter inflate a fresh row, so measuring does
                // not disturb the rows on screen.
                View mView = adapter.getView(i, null, mListView);
                mView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(
                        0, MeasureSpec.UNSPECIFIED));
                totalHeight += mView.getMeasuredHeight();
            }

            totalHeight += mListView.getDividerHeight() * (adapter.getCount() - 1);

            return totalHeight;
        }

        public int getPopupWindowHeight() {
            // Measures the content view with no size limits and returns its natural height.
            getContentView().measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            return getContentView().getMeasuredHeight();
        }

        /**
         * Adds the content view's measured height to the height computed row by row.
         */
        public int getTotalHeight() {
            return getPopupWindowHeight() + getListViewHeight();
        }

        public boolean isPopupWindowUp() {
            int[] location = new int[2];
            // getLocationOnScreen resolves to the enclosing SpinnerButton, so this compares the
            // button's top edge with two thirds of the screen. For example, on a 1920 px screen
            // the threshold is 1280.
            getLocationOnScreen(location);
            return location[1] > (mScreenHeight * 2 / 3);
        }

        public void setSelection(int position) {
            mListView.setSelection(position);
        }

        /**
         * Shows the popup directly under the anchor with no horizontal or vertical offset, then
         * calls update so the current popup settings take effect.
         */
        public void showAsDropDown(View view) {

            int yOff = 0;
            showAsDropDown(view, 0, yOff);

            update();
        }

        class SpinnerListOnItemClickListener implements AdapterView.OnItemClickListener {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Stores the position in the outer button, copies the row's text onto the button,
                // notifies the listener, and then dismisses. Dismissing re-enables the button.
                mPosition = position;
                TextView mTextView = (TextView) view.findViewById(R.id.textview);
                String content = mTextView.getText().toString();
                setText(content);
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(parent, view, position, id);
                }
                dismiss();
            }

        }

        /**
         * Reads the outer mData directly, so it never holds its own copy of the list.
         */
        private final class SpinnerDropDownAdapter extends BaseAdapter {

            private final LayoutInflater mLayoutInfater;

            public SpinnerDropDownAdapter(Context context) {
                mLayoutInfater = LayoutInflater.from(mContext);
            }

            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public Object getItem(int position) {
                return mData.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // Rows are reused via convertView. The holder caches the TextView lookup so that
                // each bind only needs to set the text.
                ViewHolder holder = null;
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = mLayoutInfater.inflate(R.layout.spinner_button_item, parent, false);
                    holder.textview = (TextView) convertView.findViewById(R.id.textview);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                holder.textview.setText(mData.get(position));

                return convertView;
            }

            private final class ViewHolder {

                TextView textview;
            }
        }
    }

}
