/*
 * Image carousel that shows OperateInfo images in a ViewPager with an indicator, advances pages on
 * a timer, and reports taps to a listener. The RepeatingTask is given scheduleScroll as its
 * action. scheduleScroll posts scrollToNextPage to the view, so the page change runs on the UI
 * thread. The task runs while the view is attached and pauses from a touch-down until the touch
 * ends; both the pager's touch listener and onInterceptTouchEvent do this. setData refills the
 * adapter before re-linking the indicator, so the indicator sees the new page count.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.OperateInfo;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends LinearLayoutCompat {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.indicator_view)
    IndicatorView mIndicatorView;

    private BannerPagerAdapter mAdapter;

    private RepeatingTask mAutoScroller;

    private OnBannerItemClickListener onItemClickListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating must come before ButterKnife.bind, because binding looks up the pager and
        // indicator among the inflated children.
        View.inflate(context, R.layout.view_banner, this);
        ButterKnife.bind(this);

        mAdapter = new BannerPagerAdapter();
        mViewPager.setAdapter(mAdapter);

        mAutoScroller = new RepeatingTask(this::scheduleScroll, 5000);

        mViewPager.setOnTouchListener(this::onViewPagerTouch);
    }

    final void scrollToNextPage() {
        int currentItem = mViewPager.getCurrentItem();

        PagerAdapter pagerAdapter = mViewPager.getAdapter();
        int count = pagerAdapter.getCount();
        // With zero or one page there is nothing to advance to.
        if (count < 2) {
            return;
        }

        // The index wraps around; with count 3, item 2 goes to 0 and item 0 goes to 1.
        if (currentItem == count - 1) {
            //状态是滚动到第一页的
            currentItem = 0;
        } else {
            currentItem++;
        }

        //回到第一页时不平滑滚动
        mViewPager.setCurrentItem(currentItem, currentItem != 0);
    }

    /**
     * Pausing on DOWN and resuming on UP or CANCEL keeps the timer from flipping the page while a
     * finger is on it.
     */
    boolean onViewPagerTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mAutoScroller.stop();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mAutoScroller.start();
                break;
        }
        //故意返回false,让viewPager能自己滚动
        return false;
    }

    /**
     * Posting makes the page change run on the UI thread, whatever thread invokes this.
     */
    final void scheduleScroll() {
        post(this::scrollToNextPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        mAutoScroller.start();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAutoScroller.stop();
    }

    /**
     * This runs the same pause and resume as the pager's listener, but for every touch entering
     * this layout, including touches on the indicator. It returns the default interception result,
     * so children still get the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mAutoScroller.stop();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mAutoScroller.start();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setData(List<OperateInfo> items) {
        mAdapter.setItems(items);
        // This runs after setItems, so the indicator reads the updated adapter count.
        mIndicatorView.setupWithViewPager(mViewPager);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnBannerItemClickListener {
        void onBannerItemClick(OperateInfo info);
    }

    class BannerPagerAdapter extends PagerAdapter {

        /**
         * setItems copies the caller's elements into this list, so later changes to the caller's
         * list don't affect the pages.
         */
        private List<OperateInfo> items = new ArrayList<>();

        private BannerPagerAdapter() {}

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final OperateInfo headInfo = items.get(position);

            SimpleDraweeView imageView = new SimpleDraweeView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            final String imgUrl = headInfo.getImage();
            // A null or empty image URL leaves the page without an image, but it is still added
            // and clickable.
            if (!TextUtils.isEmpty(imgUrl)) {
                imageView.setImageURI(Uri.parse(imgUrl));
            }

            // The click reports the OperateInfo captured for this page.
            imageView.setOnClickListener(view -> dispatchItemClick(headInfo, view));

            container.addView(imageView);
            return imageView;
        }

        void dispatchItemClick(OperateInfo headInfo, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onBannerItemClick(headInfo);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void setItems(List<OperateInfo> items) {
            this.items.clear();

            // A null list is treated as empty, leaving zero pages.
            if (items != null) {
                this.items.addAll(items);
            }
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * POSITION_NONE makes the ViewPager destroy and recreate every page on
         * notifyDataSetChanged, so replaced items show their new images.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
