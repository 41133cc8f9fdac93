package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF viewer's page-change listener; see the README.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
