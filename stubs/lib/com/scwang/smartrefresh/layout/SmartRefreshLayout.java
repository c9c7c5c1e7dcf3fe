package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): wraps one content view.
 * Pulling down while the content is at its top shows a header and, once released past it, calls
 * onRefresh; pulling up while the content is at its end does the same with a footer and
 * onLoadMore. finishRefresh / finishLoadMore slide the content back.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final int barHeight;
    private final int touchSlop;
    private final TextView header;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    /** Direction of the running drag: 1 down (refresh), -1 up (load more), 0 none. */
    private int direction;
    private float downY;
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = addBar(Gravity.TOP);
        footer = addBar(Gravity.BOTTOM);
    }

    private TextView addBar(int gravity) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.GRAY);
        bar.setVisibility(INVISIBLE);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight, gravity));
        return bar;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            animateTo(0);
        }
        return this;
    }

    /** The wrapped view: the first child that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private static boolean canScroll(View view, int dir) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(dir)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), dir)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts a drag when the finger moved past the slop towards an edge the content has reached. */
    private boolean startDrag(float y) {
        View content = content();
        float dy = y - downY;
        if (state != IDLE || content == null || (animator != null && animator.isRunning())) {
            return false;
        }
        if (dy > touchSlop && refreshListener != null && !canScroll(content, -1)) {
            direction = 1;
        } else if (dy < -touchSlop && loadMoreListener != null && !canScroll(content, 1)) {
            direction = -1;
        }
        return direction != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            direction = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && direction == 0) {
            startDrag(ev.getY());
        }
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (direction != 0 || startDrag(ev.getY())) {
                    // Half the finger's travel, kept on the side the drag started on.
                    float d = (ev.getY() - downY) / 2;
                    setOffset(direction > 0 ? Math.max(d, 0) : Math.min(d, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0) {
                    direction = 0;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Load more starts here only after a pull past the footer. SmartRefreshLayout 1.x by default
     * also starts it by itself when the content scrolls to its end.
     */
    private void release() {
        if (offset >= barHeight) {
            state = REFRESHING;
            header.setText("正在刷新...");
            animateTo(barHeight);
            refreshListener.onRefresh(this);
        } else if (offset <= -barHeight) {
            state = LOADING;
            footer.setText("正在加载...");
            animateTo(-barHeight);
            loadMoreListener.onLoadMore(this);
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** Moves the content by o pixels and the header or footer along with it. */
    private void setOffset(float o) {
        offset = o;
        View content = content();
        if (content != null) {
            content.setTranslationY(o);
        }
        header.setTranslationY(o - barHeight);
        footer.setTranslationY(o + barHeight);
        header.setVisibility(o > 0 ? VISIBLE : INVISIBLE);
        footer.setVisibility(o < 0 ? VISIBLE : INVISIBLE);
        if (state == IDLE) {
            header.setText(o >= barHeight ? "释放立即刷新" : "下拉刷新");
            footer.setText(o <= -barHeight ? "释放立即加载" : "上拉加载更多");
        }
    }
}
