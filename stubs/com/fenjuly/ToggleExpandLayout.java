package com.fenjuly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the ToggleExpandLayout library: a vertical layout whose first child is its
 * always-shown header. A tap on the header opens the layout (its other children show) or closes
 * it (they hide), telling its listener each step. It starts closed.
 */
public class ToggleExpandLayout extends LinearLayout {

    public interface OnToggleTouchListener {
        void onStartOpen(int x, int y);

        void onStartClose(int x, int y);

        void onOpen();

        void onClosed();
    }

    private OnToggleTouchListener mListener;
    private boolean mOpen;
    private int mTouchX, mTouchY;

    public ToggleExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnToggleTouchListener(OnToggleTouchListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showContent(false);
    }

    private void showContent(boolean show) {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() == 0 || event.getY() > getChildAt(0).getBottom()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mTouchX = (int) event.getX();
            mTouchY = (int) event.getY();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        boolean open = !mOpen;
        if (mListener != null) {
            if (open) {
                mListener.onStartOpen(mTouchX, mTouchY);
            } else {
                mListener.onStartClose(mTouchX, mTouchY);
            }
        }
        mOpen = open;
        showContent(open);
        if (mListener != null) {
            if (open) {
                mListener.onOpen();
            } else {
                mListener.onClosed();
            }
        }
        return true;
    }
}
