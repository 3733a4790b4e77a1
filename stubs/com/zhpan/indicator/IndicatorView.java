/*
 * Stand-in for com.zhpan.indicator.IndicatorView (zhpan viewpagerindicator, not served by the
 * registry). A plain View that draws one dot per page seen so far and fills the current one; the
 * app reports pager scrolls through DxDJysLV5r (the library's onPageScrolled).
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int position;
    private float positionOffset;
    private int pageCount = 1;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pager scrolled: position is the page on the left, positionOffset how far towards the next. */
    public void DxDJysLV5r(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        pageCount = Math.max(pageCount, position + 1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        if (radius <= 0) {
            return;
        }
        float step = radius * 3f;
        int current = positionOffset >= 0.5f ? (position + 1) % pageCount : position;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == current ? 0xFF1E88E5 : 0xFFBDBDBD);
            canvas.drawCircle(radius + i * step, radius, radius, paint);
        }
    }
}
