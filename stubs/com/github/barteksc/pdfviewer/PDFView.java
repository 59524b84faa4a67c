/*
 * Stand-in for PDFView of the PDF viewer library com.github.barteksc.pdfviewer, which no registry
 * here serves. It reads the document with Apache PDFBox (pages, metadata, outline) and then calls
 * the load and page listeners as the viewer does. It draws no pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfBoxReader;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {

    private static final String TAG = PDFView.class.getSimpleName();

    private PdfDocument.Meta documentMeta;

    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName, () -> getContext().getAssets().open(assetName));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri.toString(), () -> getContext().getContentResolver().openInputStream(uri));
    }

    public PdfDocument.Meta getDocumentMeta() {
        return documentMeta;
    }

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    private interface DocumentSource {
        InputStream open() throws IOException;
    }

    public class Configurator {

        private final String name;

        private final DocumentSource source;

        private int defaultPage = 0;

        private OnPageChangeListener onPageChangeListener;

        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(String name, DocumentSource source) {
            this.name = name;
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        // Annotations, the scroll handle and spacing only change how pages are drawn.
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        /**
         * Reads the document; one that can't be read is logged and no listener is called.
         */
        public void load() {
            int pages;
            // This stub reads on the calling thread, so both listeners have run before load()
            // returns; the library decodes in the background and calls them later.
            try (InputStream in = source.open(); PDDocument document = PDDocument.load(in)) {
                pages = document.getNumberOfPages();
                documentMeta = PdfBoxReader.readMeta(document);
                tableOfContents = PdfBoxReader.readBookmarks(document);
            } catch (IOException e) {
                // The library passes a read error to an error listener when one is set and only
                // logs otherwise; this stub has no error listener.
                Log.e(TAG, "load pdf error: " + name, e);
                return;
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pages);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(defaultPage, pages);
            }
        }
    }
}
