package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/**
 * Stand-in for the PDF viewer's scroll handle: a plain object, nothing is drawn; see the README.
 */
public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
