/*
 * Draws China's provinces as filled outlines, shades each one by its share of a total person
 * count, and shows the name and count of the tapped province at the top. Outlines arrive from
 * ChinaMapLoader through applyMapData, and counts arrive through setData. Either can come first:
 * data is stored and applied whenever both are present. onMeasure derives the scale from the width
 * and the map bounds, and onDraw and hit-testing share that scale. A gesture detector's onDown
 * selects the province under the finger.
 */
package com.pelnerio.doctor.ui.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.pelnerio.doctor.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChinaMapView extends View {
    private Paint paint;
    private int minWidth;
    private int minHeight;
    private List<Province> provinces;
    private Province selectedProvince;
    private GestureDetectorCompat gestureDetector;
    private int numberMargin;
    private int provinceMargin;
    private int provinceTextSize;
    private float scale = 1;
    /**
     * Kept so counts that arrive before the outlines can be applied once applyMapData runs.
     */
    private Collection<? extends ProvinceData> data;
    /**
     * Entries 0 to 2 are the fill colours for share tiers above 20%, above 10% and above 0%,
     * darkest first.
     */
    private int[] colors = new int[] {0xff239bd7, 0xff30a9e5, 0xff80cbf1, 0xffffffff};
    private Drawable scaleRule;
    private int bottomPadding;
    /**
     * Map-space bounds of all outlines. They stay null until loading finishes, and until then
     * onMeasure falls back to the minimum-size aspect ratio.
     */
    private RectF bounds;

    public ChinaMapView(Context context) {
        super(context);
        init(null, 0);
    }

    public ChinaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ChinaMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        paint = new Paint();
        paint.setAntiAlias(true);
        minWidth = getContext().getResources().getDimensionPixelSize(R.dimen.map_min_width);
        minHeight = getContext().getResources().getDimensionPixelSize(R.dimen.map_min_height);
        provinceTextSize = getResources().getDimensionPixelSize(R.dimen.map_province_text_size);
        provinceMargin = getResources().getDimensionPixelSize(R.dimen.map_province_margin);
        numberMargin = getResources().getDimensionPixelSize(R.dimen.map_number_margin);
        gestureDetector = new GestureDetectorCompat(getContext(),
                new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                int x = (int) e.getX();
                int y = (int) e.getY();
                selectProvinceAt(x, y);
                // Returning true for every down event keeps the detector receiving the rest of the
                // gesture, even when no province was hit.
                return true;
            }
        });

        scaleRule = getResources().getDrawable(R.drawable.scale_rule);

        bottomPadding = getResources().getDimensionPixelSize(R.dimen.map_bottom_padding);

        // Outline loading is skipped in the layout editor, so the preview draws nothing.
        if (!isInEditMode()) {
            ChinaMapLoader.getInstance(getContext()).load((regions, mapBounds) -> applyMapData(regions, mapBounds));
        }
    }

    /**
     * Builds a fresh Province list from the loaded regions and applies any stored counts.
     * requestLayout follows because the new bounds change the measured height and the scale, and
     * postInvalidate schedules a redraw that is safe from any thread.
     */
    void applyMapData(List regions, RectF bounds) {
        List<Province> provinces = new ArrayList<>();
        for (MapRegion region : ((List<MapRegion>) regions)) {
            Province province = new Province();
            province.setName(region.getName());
            province.setCode(region.getCode());
            province.setPath(region.getPath());
            provinces.add(province);
        }
        if (data != null) {
            updateProvinceCounts(provinces, data);
        }
        this.bounds = bounds;
        this.provinces = provinces;
        requestLayout();
        postInvalidate();
    }

    /**
     * Sums every entry into total and maps each code to its count. If a code appears twice, the
     * later count wins in the map but both counts go into the total. Example: with a total of 100,
     * counts of 25, 15, 5 and 0 give shares of 0.25, 0.15, 0.05 and 0, which pick colors[0],
     * colors[1], colors[2] and white.
     */
    private void updateProvinceCounts(List<Province> provinces, Collection<? extends ProvinceData> data) {
        Map<Integer, Integer> dataMap = new HashMap<>();
        int total = 0;
        if (data != null) {
            for (ProvinceData d : data) {
                total += d.getPersonNumber();
                dataMap.put(d.getProvinceCode(), d.getPersonNumber());
            }
        }
        for (Province province : provinces) {
            int provinceCode = province.getCode();
            // A province with no matching entry gets a count of 0 and is painted white.
            int count = dataMap.containsKey(provinceCode) ? dataMap.get(provinceCode) : 0;
            province.setPersonCount(count);
            int color;
            if (total > 0) {
                double f = (double) count / total;
                if (f > 0.2) {
                    color = colors[0];
                } else if (f > 0.1) {
                    color = colors[1];
                } else if (f > 0) {
                    color = colors[2];
                } else {
                    color = 0xFFffffff;
                }
            } else {
                // When the total is zero or there is no data, every province is white, so the
                // division above never runs with a zero divisor.
                color = 0xFFffffff;
            }

            province.setColor(color);
        }
    }

    /**
     * Touch points are divided by scale because the outlines are drawn under canvas.scale. For
     * example, at scale 2 a touch at (300, 200) is tested as (150, 100). The first province in
     * list order that contains the point wins. Tapping empty space or the already selected
     * province leaves the selection unchanged and triggers no redraw.
     */
    private boolean selectProvinceAt(int x, int y) {
        if (provinces != null) {
            Province selected = null;
            for (Province province : provinces) {
                if (province.contains((int) (x / scale), (int) (y / scale))) {
                    selected = province;
                    break;
                }
            }
            if (selected != null && !selected.equals(selectedProvince)) {
                selectedProvince = selected;
                postInvalidate();
            }
            return selected!=null;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn, not even the scale rule, until the outlines have loaded.
        if (provinces != null) {
            int width = getWidth();
            int height = getHeight();
            canvas.save();
            canvas.scale(scale, scale);
            // The selected province is left out here and drawn last, so its halo lies over its
            // neighbours.
            for (Province province : provinces) {
                if (!province.equals(selectedProvince)) {
                    province.draw(canvas, paint, false);
                }
            }

            if (selectedProvince != null) {
                selectedProvince.draw(canvas, paint, true);
            }
            // The canvas is restored before the text is drawn, so labels and the scale rule stay
            // at their pixel sizes and are not scaled with the map.
            canvas.restore();

            if (selectedProvince != null) {
                paint.setTypeface(Typeface.DEFAULT);
                int textColor = 0xff333333;
                paint.setColor(textColor);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.clearShadowLayer();

                paint.setTextSize(provinceTextSize);
                // drawText's y is the baseline. The name sits at provinceMargin, and the count
                // sits one text size plus numberMargin lower.
                canvas.drawText(selectedProvince.getName(),
                        width / 2, provinceMargin, paint);

                canvas.drawText(selectedProvince.getPersonCount() + "人", width / 2,
                        provinceMargin + provinceTextSize + numberMargin, paint);
            }
            // Only a BitmapDrawable gives the intrinsic pixel size used here. The rule is pinned
            // to the bottom-left corner, and because the view's height includes bottomPadding, it
            // can sit below the map.
            if (scaleRule instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) scaleRule).getBitmap();
                int ruleHeight = bitmap.getHeight();
                int ruleWidth = bitmap.getWidth();

                scaleRule.setBounds(0, height - ruleHeight, ruleWidth, height);
                scaleRule.draw(canvas);
            }
        }
    }

    /**
     * In EXACTLY mode the width is the given size, raised to at least minWidth; every other mode
     * uses minWidth. The height follows the map's aspect ratio. For example, a width of 1000 with
     * bounds of 500 by 400 gives a scale of 2 and a height of 800. An exact height then overrides
     * that, and other modes raise it to at least minHeight. bottomPadding is added last.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //Measure Width
        switch (widthMode) {

            case MeasureSpec.EXACTLY:
                width = widthSize > minWidth ? widthSize : minWidth;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                width = minWidth;
                break;
        }

        // Measure Height

        if (bounds != null) {
            double mapW = bounds.width();
            double mapH = bounds.height();
            scale = (float) (width / mapW);
            height = (int) (width * mapH / mapW);
        } else {
            // Before the bounds are known, the height keeps the minWidth to minHeight ratio. The
            // multiplication comes before the division so integer division does not lose
            // precision.
            height = width * minHeight / minWidth;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                if(minHeight > height){
                    height = minHeight;
                }
                break;

        }

        if (bounds != null) {
            // The scale depends only on the width, so an exact height that differs from the
            // aspect-ratio height leaves the map unscaled vertically and either cropped or padded.
            scale = (float) ((double)width / bounds.width());
        }

        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height + bottomPadding, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector, whose onDown handles selection.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * The data is always stored. It is applied immediately only if the outlines are already
     * loaded; otherwise applyMapData applies it later.
     */
    public <T extends ProvinceData> void setData(Collection<T> data) {
        if (provinces != null) {
            updateProvinceCounts(provinces, data);
            postInvalidate();
        }
        this.data = data;
    }

    private static class Province {
        private int code;
        private String name;
        private Path path;
        private int personCount;
        private int color = 0xFFFFFFFF;

        public Province() {
        }

        public String getName() {
            return name;
        }

        public void setColor(int color) {
            this.color = color;
        }

        /**
         * The view's shared Paint is reconfigured on every call, so no style set here is assumed
         * to carry over. For the selected province, a black fill with a white shadow draws a halo,
         * and then a second fill without shadow repaints the interior in the province's own
         * colour, leaving only the glow around the edge. Unselected provinces get a colour fill
         * plus a thin light border stroke.
         */
        public void draw(Canvas canvas, Paint paint, boolean selected) {
            int selectedColor = 0xff000000;
            int borderColor = 0xffd0e8f4;
            if (selected) {
                paint.setStrokeWidth(2f);
                paint.setColor(selectedColor);
                paint.setStyle(Paint.Style.FILL);
                paint.setShadowLayer(8f,0f,0f,0xFFffffff);
                canvas.drawPath(path, paint);

                paint.clearShadowLayer();
                paint.setColor(this.color);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(2f);
                canvas.drawPath(path, paint);
            } else {
                paint.clearShadowLayer();
                paint.setStrokeWidth(1f);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(borderColor);
                canvas.drawPath(path, paint);
            }
        }

        public void setPath(Path path) {
            this.path = path;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Builds a Region from the path, clipped to the path's bounds truncated to ints, each time
         * it is called. A hit test therefore rebuilds one region for every province it checks.
         */
        public boolean contains(int x, int y) {
            RectF rectF = new RectF();
            path.computeBounds(rectF, true);
            Region region = new Region();
            region.setPath(path, new Region((int) rectF.left, (int) rectF.top,
                    (int) rectF.right, (int) rectF.bottom));
            return region.contains(x, y);
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getPersonCount() {
            return personCount;
        }

        public void setPersonCount(int personCount) {
            this.personCount = personCount;
        }

        /**
         * Identity is the province code alone, so selection checks treat two Province objects with
         * the same code as the same province.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Province province = (Province) o;

            return code == province.code;
        }

        @Override
        public int hashCode() {
            return code;
        }
    }
}
