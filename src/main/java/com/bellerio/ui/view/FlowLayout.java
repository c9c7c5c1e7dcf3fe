/*
 * Places children left to right and wraps to a new row when the next child would pass the right
 * edge, with mSpace between chips and between rows. onMeasure and onLayout apply the same wrap
 * rule and both skip GONE children, so the measured height matches the rows laid out. A change to
 * one must be made in the other.
 */
package com.bellerio.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays its children out in rows, wrapping to a new row when one is full. setLables fills it with
 * text chips.
 */
public class FlowLayout extends ViewGroup {

    private int mSpace;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One gap, converted once, serves both across and down.
        mSpace = dp(8);
    }

    /**
     * Adds one chip per label after the chips already shown; every caller passes add true.
     */
    public void setLables(List<String> lables, boolean add) {
        for (String lable : lables) {
            TextView textView = new TextView(getContext());
            textView.setText(lable);
            textView.setTextColor(Color.DKGRAY);
            textView.setBackgroundColor(Color.parseColor("#EEEEEE"));
            textView.setPadding(dp(10), dp(5), dp(10), dp(5));
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The result is truncated, so 10 dp at density 2.625 gives 26.25 and then 26 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unbounded width never wraps, so all children share one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // lineWidth includes the gap after each child. With maxWidth 300, gap 24 and widths
            // 100, 120, 90, lineWidth is 268 after two children, and 268 + 90 passes 300, so the
            // third child starts a second row. The lineWidth > 0 test puts a child wider than the
            // row on a row of its own instead of wrapping an empty row.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight + mSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
            // Subtracting the trailing gap gives the widest row's real content width, which is 244
            // in that example.
            usedWidth = Math.max(usedWidth, lineWidth - mSpace);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact width is taken as given. Otherwise the width is the widest row plus padding,
        // capped by the limit under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // This is the same test as in onMeasure: x already has the trailing gap added, and the
            // first child of a row is never moved down.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
