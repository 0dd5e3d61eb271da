package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the material-preferences library's seek bar preference. */
public class MaterialSeekBarPreference extends MaterialStandardPreference {

    public interface ValuesCallback {
        void onValueSet(Integer value);
    }

    public MaterialSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
