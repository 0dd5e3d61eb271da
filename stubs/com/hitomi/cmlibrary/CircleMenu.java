package com.hitomi.cmlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import java.util.ArrayList;

/**
 * Stand-in for the CircleMenu library: a main button that opens a ring of sub-menu buttons.
 * Tapping the main button opens or closes the ring; tapping a sub-menu button closes the ring and
 * tells the listener that button's index (the order in which it was added, from 0).
 */
public class CircleMenu extends FrameLayout {
    private final ImageButton mMainButton;
    private final ArrayList<ImageButton> mSubButtons = new ArrayList<ImageButton>();
    private final int mButtonSize;
    private Drawable mOpenIcon;
    private Drawable mCloseIcon;
    private OnMenuSelectedListener mListener;
    private boolean mOpened;

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mButtonSize = Math.round(48 * context.getResources().getDisplayMetrics().density);
        // Room for the ring around the main button, whatever height the parent gives
        setMinimumHeight(4 * mButtonSize);
        mMainButton = newButton();
        mMainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpened(!mOpened);
            }
        });
        addView(mMainButton);
    }

    private ImageButton newButton() {
        ImageButton button = new ImageButton(getContext());
        button.setScaleType(ImageButton.ScaleType.CENTER_INSIDE);
        button.setLayoutParams(new LayoutParams(mButtonSize, mButtonSize, Gravity.CENTER));
        return button;
    }

    private static Drawable circle(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        return background;
    }

    /** The main button's colour, its icon while the ring is closed and its icon while open. */
    public CircleMenu setMainMenu(int color, Drawable openIcon, Drawable closeIcon) {
        mOpenIcon = openIcon;
        mCloseIcon = closeIcon;
        mMainButton.setBackground(circle(color));
        mMainButton.setImageDrawable(mOpened ? closeIcon : openIcon);
        return this;
    }

    /** Adds a sub-menu button; its index is the number of buttons added before it. */
    public CircleMenu addSubMenu(int color, Drawable icon) {
        final int index = mSubButtons.size();
        ImageButton button = newButton();
        button.setBackground(circle(color));
        button.setImageDrawable(icon);
        button.setVisibility(mOpened ? VISIBLE : GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpened(false);
                if (mListener != null) {
                    mListener.onMenuSelected(index);
                }
            }
        });
        mSubButtons.add(button);
        addView(button, 0);
        placeSubButtons();
        return this;
    }

    public CircleMenu setOnMenuSelectedListener(OnMenuSelectedListener listener) {
        mListener = listener;
        return this;
    }

    private void setOpened(boolean opened) {
        mOpened = opened;
        mMainButton.setImageDrawable(opened ? mCloseIcon : mOpenIcon);
        for (ImageButton button : mSubButtons) {
            button.setVisibility(opened ? VISIBLE : GONE);
        }
    }

    /** Spreads the sub-menu buttons evenly on a ring around the main button, the first at the top. */
    private void placeSubButtons() {
        int count = mSubButtons.size();
        float radius = mButtonSize * 1.5f;
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count - Math.PI / 2;
            mSubButtons.get(i).setTranslationX((float) (radius * Math.cos(angle)));
            mSubButtons.get(i).setTranslationY((float) (radius * Math.sin(angle)));
        }
    }
}
