package com.yarolegovich.mp;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the material-preferences library's plain preference row: a title and a summary,
 * taken from android:title and android:summary; the row is clickable.
 */
public class MaterialStandardPreference extends LinearLayout {

    private final TextView mSummary;

    public MaterialStandardPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding / 2, padding, padding / 2);
        TextView title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setText(attributeText(context, attrs, android.R.attr.title));
        addView(title);
        mSummary = new TextView(context);
        mSummary.setText(attributeText(context, attrs, android.R.attr.summary));
        addView(mSummary);
    }

    private static CharSequence attributeText(Context context, AttributeSet attrs, int attr) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        CharSequence text = a.getText(0);
        a.recycle();
        return text;
    }

    public void setSummary(CharSequence summary) {
        mSummary.setText(summary);
    }
}
