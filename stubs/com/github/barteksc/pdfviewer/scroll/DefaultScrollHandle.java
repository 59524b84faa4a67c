/*
 * Stand-in for the PDF viewer library's scroll handle (com.github.barteksc.pdfviewer): a plain
 * view, since no pages are drawn to scroll.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.view.View;

public class DefaultScrollHandle extends View {

    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
