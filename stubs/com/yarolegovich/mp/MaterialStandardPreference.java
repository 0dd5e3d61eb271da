package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the material-preferences library's plain preference row: a title and a summary. */
public class MaterialStandardPreference extends LinearLayout {

    public MaterialStandardPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
