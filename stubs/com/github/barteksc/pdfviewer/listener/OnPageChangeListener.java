/*
 * Stand-in for the PDF viewer library's page listener (com.github.barteksc.pdfviewer).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    /**
     * Called when the shown page changes; page is zero-based.
     */
    void onPageChanged(int page, int pageCount);
}
