package com.hitomi.cmlibrary;

/** Stand-in for the CircleMenu library's selection callback. */
public interface OnMenuSelectedListener {
    void onMenuSelected(int index);
}
