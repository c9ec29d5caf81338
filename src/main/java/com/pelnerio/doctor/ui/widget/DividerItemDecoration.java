/*
 * Reserves space for divider drawables and draws them over a RecyclerView. getItemOffsets adds
 * room after each item, to the right for the vertical divider and below for the horizontal one,
 * unless overlay is set. onDrawOver then walks neighbouring child pairs and draws only where two
 * visible children touch at about the same depth, following each child's translation and alpha. A
 * null drawable gives a size of zero, so that divider reserves no space and is never drawn.
 */
package com.pelnerio.doctor.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws defined {@link Drawable} instance for vertical and horizontal of items present in
 * the {@link RecyclerView}. Use {@code null} drawables to disable.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Drawn along an item's bottom edge; its intrinsic height becomes dividerHeight.
     */
    private final Drawable horizontalDivider;
    private final Drawable verticalDivider;
    private final int dividerWidth;
    private final int dividerHeight;
    /**
     * When true, no space is reserved and dividers are drawn over the last pixels of the item's
     * own bottom and right edges.
     */
    private final boolean overlay;


    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} that can be used with a
     * {@link RecyclerView}.
     *
     * @param horizontalDivider Drawable for horizontal dividers.
     * @param verticalDivider   Drawable for vertical dividers.
     * @param overlay           {@code true} for items overlay the divider.
     */
    public DividerItemDecoration(final Drawable horizontalDivider, final Drawable verticalDivider, final boolean overlay) {
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
        // Zero here also acts as the "no horizontal divider" flag tested in onDrawOver, which is
        // what keeps a null drawable from ever being touched.
        this.dividerHeight = this.horizontalDivider != null ? this.horizontalDivider.getIntrinsicHeight() : 0;
        this.dividerWidth = this.verticalDivider != null ? this.verticalDivider.getIntrinsicWidth() : 0;
        this.overlay = overlay;
    }

    /**
     * Creates a divider {@link RecyclerView.ItemDecoration} that can be used with a
     * {@link RecyclerView}.
     *
     * @param horizontalDivider Drawable for horizontal dividers.
     * @param overlay           {@code true} for items overlay the divider.
     */
    public DividerItemDecoration(final Drawable horizontalDivider, final boolean overlay) {
        this(horizontalDivider, null, overlay);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        if (overlay) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Space goes to the right of and below every item, the last one included; for example,
            // a 2px horizontal divider adds 2px under each row.
            outRect.set(0, 0, dividerWidth, dividerHeight);
        }
    }

    @Override
    public void onDrawOver(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (childCount == 0) return;

        // Gap tolerance between neighbours. With overlay the items touch, so the gap must be under
        // 1px. Otherwise they sit apart by the divider size: dividerHeight 2 gives a threshold of
        // 3, so a 2px gap counts as adjacent.
        float horizontalThreshold = overlay ? 1f : dividerWidth + 1f;
        float verticalThreshold = overlay ? 1f : dividerHeight + 1f;

        // Stops one short of the end because each step pairs a child with the next, so nothing is
        // drawn after the last child.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final View nextChild = parent.getChildAt(i + 1);

            if (child.getVisibility() != View.VISIBLE || nextChild.getVisibility() != View.VISIBLE) {
                continue;
            }

            // Translation is included so that items in mid-animation are compared where they
            // appear, not where they were laid out.
            float bottom = child.getBottom() + ViewCompat.getTranslationY(child);
            float nextTop = nextChild.getTop() + ViewCompat.getTranslationY(nextChild);
            float right = child.getRight() + ViewCompat.getTranslationX(child);
            float nextLeft = nextChild.getLeft() + ViewCompat.getTranslationX(nextChild);

            if ((dividerHeight != 0 && Math.abs(nextTop - bottom) < verticalThreshold) ||
                    (dividerWidth != 0 && Math.abs(nextLeft - right) < horizontalThreshold)) {
                // Depth is translationZ plus elevation. When two items differ by 1 or more, one
                // sits raised over the other and no divider is drawn between them.
                float childPos = ViewCompat.getTranslationZ(child) + ViewCompat.getElevation(child);
                float nextChildPos = ViewCompat.getTranslationZ(nextChild) + ViewCompat.getElevation(nextChild);
                if (Math.abs(nextChildPos - childPos) < 1f) {
                    float alpha1 = ViewCompat.getAlpha(child);
                    float alpha2 = ViewCompat.getAlpha(nextChild);

                    // Rounds the first child's translation to whole pixels (add 0.5, then
                    // truncate) because the bounds are ints; both dividers follow this offset.
                    int offsetX = (int) (ViewCompat.getTranslationX(child) + 0.5f);
                    int offsetY = (int) (ViewCompat.getTranslationY(child) + 0.5f);

                    if (dividerHeight != 0) {
                        final int left = child.getLeft();
                        final int right1 = child.getRight();
                        // With overlay, the divider moves up into the child's last dividerHeight
                        // pixels; otherwise it fills the gap made by getItemOffsets.
                        final int dividerTop = child.getBottom() - (overlay ? dividerHeight : 0);
                        final int dividerBottom = dividerTop + dividerHeight;

                        // 127.5 × (alpha1 + alpha2) is the mean of both alphas scaled to 0–255.
                        // For example, alphas 1 and 0.5 give 191.25, plus 0.5, truncated to 191.
                        horizontalDivider.setAlpha((int) (127.5f * (alpha1 + alpha2) + 0.5f));
                        horizontalDivider.setBounds(left + offsetX, dividerTop + offsetY,
                                right1 + offsetX, dividerBottom + offsetY);
                        horizontalDivider.draw(canvas);
                    }

                    // Tested separately, so when the adjacency check passes, every non-zero
                    // divider is drawn for the pair.
                    if (dividerWidth != 0) {
                        final int dividerLeft = child.getRight() - (overlay ? dividerWidth : 0);
                        final int dividerRight = dividerLeft + dividerWidth;
                        final int top = child.getTop();
                        final int bottom1 = child.getBottom();

                        verticalDivider.setAlpha((int) (127.5f * (alpha1 + alpha2) + 0.5f));
                        verticalDivider.setBounds(dividerLeft + offsetX, top + offsetY,
                                dividerRight + offsetX, bottom1 + offsetY);
                        verticalDivider.draw(canvas);
                    }
                }
            }

        }
    }
}
