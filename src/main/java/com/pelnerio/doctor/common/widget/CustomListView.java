/*
 * A ListView that adds pull-down refresh, pull-up load-more and optional horizontal swipe on
 * SlideView rows. dispatchTouchEvent reads each gesture. Vertical drags resize the header's
 * visible height or the footer's bottom margin by a third of the finger travel. Release either
 * starts a refresh or load or snaps the view back, and the snap is animated by the Scroller in
 * computeScroll. The listener's onRefresh and onLoadMore start work, and callers end it with
 * stopRefresh and stopLoadMore or onRefreshFinish. The footer is added on the first setAdapter,
 * and the view keeps itself as the real scroll listener, forwarding calls to the one the caller
 * supplies.
 */
package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.pelnerio.doctor.R;

public class CustomListView extends ListView implements
        OnScrollListener {

    private boolean footerAdded = false; // 是否已添加尾部布局
    private OnScrollListener scrollListener;
    private CustomListViewListener listener; // 监听是上拉刷新，下拉加载的监听
    private CustomListViewHeader headerView;
    /**
     * Package-private, so helper classes in the package can reach it; setPullRefreshEnable hides
     * or shows it.
     */
    RelativeLayout headerContainer;

    private boolean enableSlidingDelete = false; // 是否左右滑动删除
    private boolean horizontalSlide = false; // 是否水平滑动（相对于垂直滑动）
    /**
     * Set on the first move past the 5 px slop, which fixes the swipe direction for the rest of
     * the gesture.
     */
    private boolean moved = false; // 是否有滑动
    /**
     * Set when a vertical move closes an open row, so the remaining moves of that gesture are
     * swallowed.
     */
    private boolean slideShrunk = false; // 滑块是否被关闭
    private float lastRawY; // 上次手指所在的Y坐标
    private float downX; // 按下的X位置
    private float downY; // 按下的Y位置

    /**
     * Header height, in pixels, at or above which release starts a refresh. While refreshing, the
     * header settles back to this height.
     */
    int refreshThreshold; // 刷新操作的下拉高度阀值
    private boolean loadingMore; // 是否加载更多
    private boolean pullRefreshEnabled; // 是否下拉刷新
    private boolean pullLoadEnabled = true; // 是否上拉加载更多
    CustomListViewFooter footerView;

    private int scrollState; // 滚动状态
    private Scroller scroller;
    /**
     * Tells computeScroll whether the Scroller's current Y is a header height or a footer margin.
     */
    private int scrollTarget; // 滚动的目标
    private final static int Scrolling_Header = 0;
    private final static int Scrolling_Footer = 1;

    /**
     * Updated only in onScroll, and compared with getLastVisiblePosition to detect that the list
     * end is on screen.
     */
    private int totalItemCount; // 总共的item个数
    private SlideView slideView; // 滑块对象
    private boolean refreshing = false; // 是否正在刷新

    public CustomListView(Context context) {
        this(context, null);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 回到最顶端
     */
    private void resetHeader() {
        // Example: when refreshing with height 150 and threshold 100, the header animates from 150
        // to 100 over 150 ms. When not refreshing with height 80, it animates to 0. A refreshing
        // header at or below the threshold stays put.
        int visiableHeight = headerView.getVisiableHeight();
        if ((visiableHeight == 0) || (refreshing && visiableHeight <= refreshThreshold)) {
            return;
        }

        int finalHeight = 0;
        if (refreshing && visiableHeight > refreshThreshold) {
            finalHeight = refreshThreshold;
        }
        scrollTarget = Scrolling_Header; // 设置滚动目标为刷新操作的头部
        scroller.startScroll(0, visiableHeight, 0, finalHeight - visiableHeight, 150);
        invalidate();
    }

    /**
     * 手指向下滑动，头布局中文字和内容向下滑动操作
     */
    private void updateHeader(float distence) {
        // The caller has already divided the finger travel by 3, so a 90 px drag grows the header
        // by 30 px. The header clamps negative heights to 0.
        headerView.setVisiableHeight(headerView.getVisiableHeight() + (int) distence);

        if (pullRefreshEnabled && !refreshing) {
            if (headerView.getVisiableHeight() > refreshThreshold) {
                headerView.setState(RefreshState.READY);
            } else {
                headerView.setState(RefreshState.ORIGNAL);
            }
        }

        // Pins the list to the top while the header is being pulled.
        setSelection(0); // scroll to top each time
    }

    private void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator()); // 构造一个带有动画插补器的的滚动操作对象
        // Calls super directly because this class overrides setOnScrollListener to store the
        // caller's listener instead.
        super.setOnScrollListener(this); // 设置滚动监听
        setOverScrollMode(OVER_SCROLL_NEVER);

        headerView = new CustomListViewHeader(context);
        headerContainer = (RelativeLayout) headerView.findViewById(R.id.xlistview_header_content);
        addHeaderView(headerView, null, true); // 设置为头部

        footerView = new CustomListViewFooter(context);

        // Both observers react to layout passes of the list and of the header. The list registers
        // them once at construction.
        ListLayoutListener listNaviguardLayoutObserver = new ListLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(listNaviguardLayoutObserver);// 监听控件，一旦控件高度发生改变，就会调用onGlobalLayout()
        HeaderLayoutListener headerLayoutObserver = new HeaderLayoutListener(this);
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(headerLayoutObserver);
    }

    /**
     * 回到尾部
     */
    private void resetFooter() {
        int bottomMargin = footerView.getBottomMargin();
        if (bottomMargin > 0) {
            scrollTarget = Scrolling_Footer;
            // Animates the margin from its current value to 0 over 150 ms; a margin of 0 needs no
            // animation.
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 150);
            invalidate();
        }
    }

    /**
     * 手指向上滑动，尾布局向上滑动
     */
    private void updateFooter(float distence) {
        // The value is computed before the state update so the READY and ORIGNAL choice uses the
        // new margin. Above 40 px of pull, release will load more.
        int bottomMargin = footerView.getBottomMargin() + (int) distence;
        if (pullLoadEnabled && !loadingMore) {
            if (bottomMargin > 40) {
                footerView.setState(RefreshState.READY);
            } else {
                footerView.setState(RefreshState.ORIGNAL);
            }
        }
        footerView.setBottomMargin(bottomMargin);
    }

    /**
     * 开始加载更多
     */
    private void startLoadMore() {
        // Set before the callback, so onScroll stops updating totalItemCount and a second release
        // does not start another load.
        loadingMore = true;
        footerView.setState(RefreshState.LOADING);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) { // 如果仍处在滚动的过程中
            // Compares against the literal 0, which equals Scrolling_Header.
            if (scrollTarget == 0) {
                headerView.setVisiableHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            // Requests another frame, so this method runs again until the Scroller finishes.
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts by clearing the direction and shrink flags from the previous
                // one.
                lastRawY = event.getRawY();
                horizontalSlide = false;
                moved = false;
                slideShrunk = false;
                downX = event.getX();
                downY = event.getY();

                if (enableSlidingDelete) {
                    int position = pointToPosition((int) event.getX(), (int) event.getY());
                    if (position != INVALID_POSITION) { // 如果是有效位置
                        View slideItem = getChildAt(position - getFirstVisiblePosition());
                        if (slideItem instanceof SlideView) {
                            SlideView slideView = (SlideView) slideItem;
                            // Only one row may be open. Touching a different row closes the open
                            // one, and returning false on DOWN drops the rest of this gesture for
                            // the list.
                            if ((this.slideView != null) && (this.slideView != slideView) && this.slideView.isOpen()) {
                                this.slideView.shrink(); // 收缩原来的滑块
                                return false; // 同一个时间拦截滑动事件
                            }
                            this.slideView = slideView;
                            slideView.onRequireTouchEvent(event);
                        }
                    } else {
                        slideView = null;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (enableSlidingDelete && !moved) {
                    int curX = (int) event.getX();
                    int curY = (int) event.getY();
                    float deltaX = Math.abs(downX - curX);
                    float deltaY = Math.abs(downY - curY);
                    // Moves under 5 px in both axes skip super.dispatchTouchEvent and go straight
                    // to this view's onTouchEvent.
                    if ((deltaX < 5) && (deltaY < 5)) { // 如果X和Y的位移偏移量都很小
                        return super.onTouchEvent(event); // 那么直接交给onTouchEvent处理
                    }

                    // The base point moves to the current position, so a later comparison would
                    // measure only the new travel. That comparison never happens in this gesture,
                    // because moved is now true.
                    downX = curX;
                    downY = curY;
                    if (deltaX > deltaY) { // 如果x轴上的位移偏移量更大
                        this.horizontalSlide = true; // 认为是在水平滑动
                    }
                    this.moved = true;
                }

                if (this.horizontalSlide) { // 如果是水平滑动，也就是删除事件了
                    if (slideView != null) {
                        slideView.onRequireTouchEvent(event); // 需要接受这个事件
                    }
                } else {
                    // A vertical move that starts while a row is open closes it and consumes the
                    // gesture instead of scrolling.
                    if ((slideView != null) && slideView.isOpen()) { // 如果滑块仍未关闭
                        this.slideView.shrink();
                        this.slideShrunk = true;
                        return false; // 不继续向下传递
                    }

                    if (slideShrunk) { // 滑块刚被关闭，不继续向下传递
                        return false;
                    }

                    // 计算上下滑动的偏移量
                    float date = event.getRawY() - lastRawY; // 移动之后和移动之前的Y之差
                    lastRawY = event.getRawY(); // 上次Y的位置
                    // The header is pulled only at the top of the list, and only while it is
                    // already showing or the finger moves down. Otherwise the footer is pulled
                    // when the last item is visible and the footer is stretched or the finger
                    // moves up. The footer uses the negated delta so upward travel grows the
                    // margin.
                    if (pullRefreshEnabled && (getFirstVisiblePosition() == 0) && (headerView.getVisiableHeight() > 0 || date > 0)) {
                        updateHeader(date / 3); // 手指向下滑动，头布局中文字和内容向下滑动操作
                    } else if (this.getLastVisiblePosition() == (this.totalItemCount - 1) && ((this.footerView.getBottomMargin() > 0) || date < 0)) {
                        updateFooter(-date / 3); // 手指向上滑动，尾布局向上滑动操作
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullRefreshEnabled && (getFirstVisiblePosition() == 0)) { // 如果是下拉刷新事件
                    // The refreshing guard stops a second pull from firing onRefresh again before
                    // stopRefresh. resetHeader then settles the header at the threshold height
                    // rather than at 0.
                    if (!refreshing && headerView.getVisiableHeight() >= refreshThreshold) { // 超过刷新操作的阀值
                        refreshing = true;
                        headerView.setState(RefreshState.LOADING);
                        resetHeader(); // 恢复视图
                        if (listener != null) {
                            listener.onRefresh(); // 刷新列表
                        }
                    } else {
                        resetHeader(); // 复位刷新操作的头部
                    }
                } else if (getLastVisiblePosition() == (totalItemCount - 1)) { // 如果上拉加载事件
                    // The footer snaps back after every release at the list end, whether or not a
                    // load started.
                    if (pullLoadEnabled && footerView.getBottomMargin() > 40) { // 超过加载更多的阀值
                        startLoadMore(); // 开始加载更多
                    }
                    resetFooter();
                }

                // The row also sees the release. If it reports false, the list's own handling of
                // the release is skipped.
                if ((slideView != null) && !slideView.onRequireTouchEvent(event)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public View getEmptyView() {
        // Returns the footer's empty-hint container, which is the one setEmptyView(int) fills, not
        // a view passed to setEmptyView(View).
        return footerView.getEmptyView();
    }

    /**
     * Only records which SlideView is under the event, without forwarding the event to it. A
     * position with no SlideView child keeps the previous row.
     */
    public void handleSlideView(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (enableSlidingDelete) {
            int position = pointToPosition(x, y);
            if (position != INVALID_POSITION) { // 如果是有效的位置
                View slideItem = getChildAt(position - getFirstVisiblePosition());
                if (slideItem instanceof SlideView) {
                    slideView = (SlideView) slideItem;
                }
            } else {
                slideView = null; // 滑块不存在
            }
        }
    }

    public void hideEmptyView() {
        footerView.hideHintContent();
    }

    public void hintFootView() {
        footerView.hide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Only ends a load-more, animating the footer margin back and clearing the flag; it does not
     * touch the header or the refreshing state.
     */
    public void onRefreshFinish() {
        if (loadingMore) {
            resetFooter();
            loadingMore = false;
        }
    }

    // 判断数据已经读完
    @Override
    public void onScroll(AbsListView view, int first, int Count, int total) {
        if (scrollListener != null)
            scrollListener.onScroll(view, first, Count, total);

        // 总的数据个数一旦改变，则重置总数，一般是第一次进入的时候
        if ((total != totalItemCount) && !loadingMore && (scrollState != SCROLL_STATE_IDLE)
                && ((first + Count) >= total)) {
            totalItemCount = total;
        }
    }

    // 记录滚动状态
    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        scrollState = state;
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, state);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The flag makes the footer get added on the first setAdapter only, so swapping adapters
        // does not stack footers.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView, null, true);
            setFooterDividersEnabled(false);
            setHeaderDividersEnabled(true);
        }
        super.setAdapter(adapter);
    }

    public void setCustomListViewListener(CustomListViewListener listener) {
        this.listener = listener;
    }

    public void setEmptyView(int layout) {
        footerView.setEmptyView(layout);
    }

    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
    }

    // 设置是否滑动删除
    public void setEnableSlidingDelete(boolean enableSlidingDelete) {
        this.enableSlidingDelete = enableSlidingDelete;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Replaces only the forwarded listener; this view stays registered with AbsListView from
        // init.
        scrollListener = l;
    }

    // 设置是否上拉加载
    public void setPullLoadEnable(boolean enable) {
        // Enabling also clears an unfinished load and makes the footer clickable. Disabling
        // collapses the footer, but dispatchTouchEvent can still stretch its margin; the flag only
        // stops the load from starting.
        pullLoadEnabled = enable;
        if (pullLoadEnabled) {
            loadingMore = false;
            footerView.show();
            footerView.setState(RefreshState.ORIGNAL);
            footerView.setOnClickListener(new LoadMoreClickListener(this));
        } else {
            footerView.hide();
            footerView.setOnClickListener(null);
        }
    }

    // 设置是否下拉刷新
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        if (pullRefreshEnabled) {
            // INVISIBLE keeps the header's layout space. With refresh off, dispatchTouchEvent no
            // longer grows it.
            headerContainer.setVisibility(VISIBLE);
        } else {
            headerContainer.setVisibility(INVISIBLE);
        }
    }

    public void showEmptyView() {
        footerView.showHintContent();
    }

    public void showFootView() {
        footerView.show();
    }

    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            footerView.setState(RefreshState.ORIGNAL);
        }
    }

    /**
     * Clears the flag before calling resetHeader, so the header animates all the way to 0 instead
     * of stopping at the threshold.
     */
    public void stopRefresh() {
        if (refreshing) {
            refreshing = false;
            resetHeader();
        }
    }

}
