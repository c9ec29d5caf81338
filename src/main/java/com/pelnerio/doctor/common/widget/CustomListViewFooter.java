/*
 * Builds the list footer from a layout with two areas: a load-more row (arrow plus hint text) and
 * a container for empty-list content. The owning list stretches the row's bottom margin as the
 * pull distance and calls setState to change its text. show and hide collapse the row.
 * showHintContent and hideHintContent swap between the row and the empty container, but they leave
 * the row alone while it is hidden.
 */
package com.pelnerio.doctor.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnerio.doctor.R;

/**
 * ListView的尾部布局
 */
public class CustomListViewFooter extends LinearLayout {

    /**
     * Its bottom margin is the pull-up distance used by the list, and its height is toggled
     * between 0 and WRAP_CONTENT to show or hide it.
     */
    private View loadMoreView;//内容布局
    private Context context;
    private LinearLayout rootView;
    private View arrowView;//指导箭头
    private TextView hintText;//提示文字
    /**
     * Starts at 0, so showHintContent before setHintContentHeight opens a container with zero
     * height.
     */
    private int hintContentHeight;//无内容时显示的高度
    private LinearLayout emptyContainer;//无内容时显示的布局容器

    /**
     * Remembers show and hide, so the hint-content methods do not reopen a row the caller hid.
     */
    private boolean visible = true;//进入时是否显示内容布局

    public CustomListViewFooter(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflates straight into this layout, so rootView is this footer itself.
        rootView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.layout_xlistview_footer, this, true);

        loadMoreView = rootView.findViewById(R.id.xlistview_footer_load_more_view);
        arrowView = rootView.findViewById(R.id.xlistview_footer_arrow);//指导箭头
        hintText = (TextView) rootView.findViewById(R.id.xlistview_footer_hint_textview);
        emptyContainer = (LinearLayout) rootView.findViewById(R.id.emptyContainer);
    }

    /**
     * 获取内容布局底部的外边距
     */
    public int getBottomMargin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) loadMoreView.getLayoutParams();
        return layoutParams.bottomMargin;
    }

    public View getEmptyView() {
        return emptyContainer;
    }

    /**
     * 隐藏尾部布局
     */
    public void hide() {
        // Setting height 0 as well as GONE keeps the row collapsed even if only one of them is
        // later reset.
        visible = false;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) loadMoreView.getLayoutParams();
        layoutParams.height = 0;
        loadMoreView.setLayoutParams(layoutParams);
        loadMoreView.setVisibility(View.GONE);
    }

    public void hideHintContent(){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyContainer.getLayoutParams();
        layoutParams.height = 0;
        emptyContainer.setLayoutParams(layoutParams);
        emptyContainer.setVisibility(View.GONE);
        // Restores the row only if it was shown when the empty content appeared; a hidden row
        // stays hidden.
        if(visible){
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) loadMoreView.getLayoutParams();
            layoutParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            loadMoreView.setLayoutParams(layoutParams2);
            loadMoreView.setVisibility(View.VISIBLE);
        }
    }

    // 加载
    public void loading() {
        hintText.setText(R.string.footer_hint_loading);
        // The arrow shows only while loading. It is INVISIBLE in READY, keeping its space, and
        // GONE in the normal state.
        arrowView.setVisibility(View.VISIBLE);
    }

    // 正常状态
    public void normal() {
        hintText.setText(null);
        arrowView.setVisibility(View.GONE);
    }

    // 准备
    public void ready() {
        hintText.setText(R.string.footer_hint_ready);
        arrowView.setVisibility(View.INVISIBLE);
    }

    // 设置内容布局的外边距
    public void setBottomMargin(int bottomMargin) {
        // Negative values are ignored, so the margin keeps its previous value.
        if (bottomMargin >= 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) loadMoreView.getLayoutParams();
            layoutParams.bottomMargin = bottomMargin;
            loadMoreView.setLayoutParams(layoutParams);
        }
    }

    public void setEmptyView(int layout) {
        // Clears earlier content so repeated calls replace the view rather than adding to it.
        emptyContainer.removeAllViewsInLayout();
        LayoutInflater.from(context).inflate(layout, emptyContainer, true);
    }

    public void setHintContentHeight(int height){
        this.hintContentHeight = height;
    }

    /**
     * 设置当前状态
     */
    public void setState(RefreshState state) {
        // Each of the three states maps to one text and arrow setup. Unlike the header, repeated
        // states are not filtered out.
        switch (state) {
            case ORIGNAL:
                normal();
                break;
            case READY:
                ready();
                break;
            case LOADING:
                loading();
                break;
            default:
                break;
        }
    }

    // 显示
    public void show() {
        visible = true;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) loadMoreView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        loadMoreView.setLayoutParams(layoutParams);
        loadMoreView.setVisibility(View.VISIBLE);
    }

    public void showHintContent(){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyContainer.getLayoutParams();
        // Uses the height stored by setHintContentHeight, which is 0 until that is called.
        layoutParams.height = hintContentHeight;
        emptyContainer.setLayoutParams(layoutParams);
        emptyContainer.setVisibility(View.VISIBLE);
        if(visible) {
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) loadMoreView.getLayoutParams();
            layoutParams2.height = 0;
            loadMoreView.setLayoutParams(layoutParams2);
            loadMoreView.setVisibility(View.GONE);
        }
    }


}
