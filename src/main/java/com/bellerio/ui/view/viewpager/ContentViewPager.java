/*
 * A ViewPager whose swiping is controlled by one static flag. While GO_TOUTH_CHILD is true, it
 * neither intercepts nor consumes touches, so children receive them and dragging does not change
 * pages.
 */
package com.bellerio.ui.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ContentViewPager extends ViewPager {

    /**
     * Static, so the flag applies to every instance. It defaults to true and is checked on each
     * touch event.
     */
    public static boolean GO_TOUTH_CHILD = true;

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (GO_TOUTH_CHILD) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (GO_TOUTH_CHILD) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }
}
