/*
 * Stand-in for the reading that PdfiumCore does natively: fills pdfium-android's PdfDocument.Meta
 * and PdfDocument.Bookmark (whose fields are package-private) from a document that Apache PDFBox
 * has read.
 */
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PdfBoxReader {

    private PdfBoxReader() {
    }

    /**
     * The document information as pdfium gives it: the raw text of each entry, "" when absent.
     */
    public static PdfDocument.Meta readMeta(PDDocument document) {
        PDDocumentInformation info = document.getDocumentInformation();
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = text(info, "Title");
        meta.author = text(info, "Author");
        meta.subject = text(info, "Subject");
        meta.keywords = text(info, "Keywords");
        meta.creator = text(info, "Creator");
        meta.producer = text(info, "Producer");
        meta.creationDate = text(info, "CreationDate");
        meta.modDate = text(info, "ModDate");
        return meta;
    }

    /**
     * The outline as a tree; an entry without a destination page has page index -1.
     */
    public static List<PdfDocument.Bookmark> readBookmarks(PDDocument document) throws IOException {
        List<PdfDocument.Bookmark> bookmarks = new ArrayList<>();
        PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
        if (outline != null) {
            addBookmarks(document, outline, bookmarks);
        }
        return bookmarks;
    }

    private static void addBookmarks(PDDocument document, PDOutlineNode node, List<PdfDocument.Bookmark> into)
            throws IOException {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = item.getTitle();
            PDPage page = item.findDestinationPage(document);
            bookmark.pageIdx = page == null ? -1 : document.getPages().indexOf(page);
            addBookmarks(document, item, bookmark.getChildren());
            into.add(bookmark);
        }
    }

    private static String text(PDDocumentInformation info, String key) {
        String value = info.getCOSObject().getString(key);
        return value == null ? "" : value;
    }
}
