package com.fenjuly;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ToggleExpandLayout library: a layout whose children show when it is open and
 * hide when it is closed, telling its listener each step.
 */
public class ToggleExpandLayout extends FrameLayout {

    public interface OnToggleTouchListener {
        void onStartOpen(int x, int y);

        void onStartClose(int x, int y);

        void onOpen();

        void onClosed();
    }

    public ToggleExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
