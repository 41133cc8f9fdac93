package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF viewer's page-error listener; see the README.
 */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
