package com.hitomi.cmlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the CircleMenu library: a main button that opens a ring of sub-menu buttons. */
public class CircleMenu extends View {

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
