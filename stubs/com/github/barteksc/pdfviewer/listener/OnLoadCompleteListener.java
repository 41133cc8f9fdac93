package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF viewer's load-complete listener; see the README.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
