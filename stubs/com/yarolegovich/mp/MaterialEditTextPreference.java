package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the material-preferences library's text preference. */
public class MaterialEditTextPreference extends MaterialStandardPreference {

    public interface TextCallback {
        void onTextSet(String text);
    }

    public MaterialEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
