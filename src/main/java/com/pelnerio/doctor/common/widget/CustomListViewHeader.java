/*
 * Builds the pull-to-refresh header. It is a bottom-gravity LinearLayout whose inflated content
 * starts at zero height, and the list grows or shrinks that height as the user drags. setState
 * drives the arrow, progress bar and text through the normal, ready and loading states. It
 * animates the arrow up on entering READY and back down only when returning from READY to normal,
 * and it ignores repeated states so animations are not restarted.
 */
package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnerio.doctor.R;

public class CustomListViewHeader extends LinearLayout {

    private View contentView; // 布局中的内容
    private TextView statusText; // 状态提示文字
    private ImageView arrowImage; // 箭头图
    private ProgressBar progressBar; // 进度条
    private Animation rotateUp;
    private Animation rotateDown;
    /**
     * Starts as ORIGNAL, so the first setState(ORIGNAL) does nothing.
     */
    private RefreshState state = RefreshState.ORIGNAL; // 刷新状态

    /**
     * Length of each arrow flip, in milliseconds.
     */
    private final int rotateDuration = 180;
    public CustomListViewHeader(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化头部布局
     */
    private void init(Context context) {
        // Zero initial height keeps the header collapsed until the list pulls it open.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0);

        contentView = LayoutInflater.from(context).inflate(R.layout.layout_xlistview_header, null);
        addView(contentView, layoutParams);
        // Bottom gravity keeps the arrow and text pinned to the lower edge as the height grows, so
        // they appear from above the first row.
        setGravity(Gravity.BOTTOM); // 重力靠下

        arrowImage = (ImageView) findViewById(R.id.xlistview_header_arrow);
        statusText = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        rotateUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setDuration(rotateDuration);
        // Fill-after keeps the arrow flipped after the animation ends, until rotateDown or
        // clearAnimation resets it.
        rotateUp.setFillAfter(true);

        rotateDown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setDuration(rotateDuration);
        rotateDown.setFillAfter(true);
    }

    public int getVisiableHeight() {
        // Returns the laid-out height, which can trail the value last passed to setVisiableHeight
        // until the next layout pass.
        return contentView.getHeight();
    }

    public void setState(RefreshState state) {
        // Repeated calls from every drag step return here, so animations are not restarted.
        if (state == this.state) { // 状态相同
            return;
        }

        if (state == RefreshState.LOADING) { // 开始刷新
            arrowImage.clearAnimation(); // 清除动画
            arrowImage.setVisibility(View.INVISIBLE); // 隐藏箭头图片
            progressBar.setVisibility(View.VISIBLE); // 显示进度条
        } else { // 其他情况
            arrowImage.setVisibility(View.VISIBLE); // 显示箭头图片
            progressBar.setVisibility(View.INVISIBLE); // 隐藏进度条
        }

        switch (state) {
            case ORIGNAL: // 原始状态
                // Only a READY-to-normal change rotates the arrow back. Coming from LOADING, it
                // just clears the animation, because the arrow was hidden while loading.
                if (this.state == RefreshState.READY) { // 如果先前状态是准备好了，那么继续执行向下转的动画
                    arrowImage.startAnimation(rotateDown);
                }
                if (this.state == RefreshState.LOADING) {// 如果先前是加载中的视图，则清除加载中状态，继而展现原始状态
                    arrowImage.clearAnimation();
                }
                statusText.setText(R.string.xlistview_header_hint_normal); // 刷新原始状态
                break;
            case READY:
                arrowImage.clearAnimation();
                arrowImage.startAnimation(rotateUp); // 准备状态，箭头向上转的动画
                statusText.setText(R.string.xlistview_header_hint_ready); // ready状态，刷新状态
                break;
            case LOADING:
                statusText.setText(R.string.xlistview_header_hint_loading); // 加载中状态
                break;
            default:
                break;
        }
        this.state = state; // 最后设置刷新状态
    }

    // 设置可视高度
    public void setVisiableHeight(int height) {
        // Negative heights, such as an upward drag larger than the current height, become 0.
        if (height < 0)
            height = 0;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.height = height;
        contentView.setLayoutParams(layoutParams);
    }

}
