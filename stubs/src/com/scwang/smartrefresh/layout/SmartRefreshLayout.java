// Stand-in for the pull-to-refresh library's SmartRefreshLayout: holds one content view; pulling it down
// (while it is scrolled to the top) past a threshold starts a refresh, shown by a spinner in the gap above
// the content, until finishRefresh(). autoRefresh() starts one on the next frame unless one is running;
// a finishRefresh() before then cancels it. There is no load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final ProgressBar header;
    private final int threshold;
    private final int touchSlop;
    private View content;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;
    private final Runnable pendingRefresh = this::startRefresh;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ProgressBar(context);
        header.setVisibility(INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        addView(header, new LayoutParams(threshold / 2, threshold / 2));
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        // This layout has no load-more, so it stays off whatever is asked.
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing) return false;
        removeCallbacks(pendingRefresh);
        post(pendingRefresh);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        removeCallbacks(pendingRefresh);
        refreshing = false;
        setOffset(0);
        return this;
    }

    private void startRefresh() {
        if (refreshing) return;
        refreshing = true;
        setOffset(threshold);
        if (listener != null) listener.onRefresh(this);
    }

    private void setOffset(float offset) {
        if (content != null) content.setTranslationY(offset);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        header.setTranslationY((offset - header.getHeight()) / 2);
    }

    private boolean canPull() {
        return !refreshing && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull() && ev.getY() - downY > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (canPull()) setOffset(Math.max(0, ev.getY() - downY - touchSlop) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing) {
                    if (content != null && content.getTranslationY() >= threshold) startRefresh();
                    else setOffset(0);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int w = content == null ? 0 : content.getMeasuredWidth();
        int h = content == null ? 0 : content.getMeasuredHeight();
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
        int left = (r - l - header.getMeasuredWidth()) / 2;
        header.layout(left, getPaddingTop(), left + header.getMeasuredWidth(), getPaddingTop() + header.getMeasuredHeight());
    }
}
