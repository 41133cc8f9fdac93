package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

/**
 * Stand-in for the PDF viewer's long-press listener; see the README.
 */
public interface OnLongPressListener {
    void onLongPress(MotionEvent e);
}
