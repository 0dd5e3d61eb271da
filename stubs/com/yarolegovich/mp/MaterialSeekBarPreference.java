package com.yarolegovich.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Stand-in for the material-preferences library's seek bar preference: a row with a seek bar
 * (range 0 to android:max, default 100) and the current value beside it. When the user lets go
 * of the bar, its value is handed to the callback.
 */
public class MaterialSeekBarPreference extends MaterialStandardPreference {

    public interface ValuesCallback {
        void onValueSet(Integer value);
    }

    private final SeekBar mSeekBar;
    private final TextView mValueText;
    private ValuesCallback mValuesCallback;

    public MaterialSeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100));
        addView(mSeekBar);
        mValueText = new TextView(context);
        addView(mValueText);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mValueText.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mValuesCallback != null) {
                    mValuesCallback.onValueSet(seekBar.getProgress());
                }
            }
        });
    }

    public void setValue(int value) {
        mSeekBar.setProgress(value);
        mValueText.setText(String.valueOf(value));
    }

    public void setValuesCallback(ValuesCallback callback) {
        mValuesCallback = callback;
    }
}
