package com.yarolegovich.mp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the material-preferences library's text preference: a tap asks for a text in a
 * dialog and hands the confirmed text to its callback.
 */
public class MaterialEditTextPreference extends MaterialStandardPreference {

    public interface TextCallback {
        void onTextSet(String text);
    }

    private TextCallback mTextCallback;

    public MaterialEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
    }

    public void setTextCallback(TextCallback callback) {
        mTextCallback = callback;
    }

    private void showInputDialog() {
        final EditText input = new EditText(getContext());
        input.setSingleLine(true);
        new AlertDialog.Builder(getContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mTextCallback != null) {
                            // The confirmed text only goes to the callback, and this stub stores
                            // nothing, while the library saves the entered value to the
                            // preference's storage.
                            mTextCallback.onTextSet(input.getText().toString());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
