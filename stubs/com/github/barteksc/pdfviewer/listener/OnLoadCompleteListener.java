/*
 * Stand-in for the PDF viewer library's load listener (com.github.barteksc.pdfviewer).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    /**
     * Called when the document has been read.
     */
    void loadComplete(int nbPages);
}
