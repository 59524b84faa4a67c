/*
 * Robolectric tests of how Pdf_sampleFragment handles a document the user picked, delivered
 * through onResult. Before each test the activity starts and the first list row is tapped, so pdf
 * is the fragment showing the first title, with the page title "Fiqih Puasa 1 / 1".
 * nestedOutlinePdf writes a two-page PDF with a nested outline into a temporary folder, and
 * logged() collects what was logged under the "MainActivity" tag. An accepted result must log the
 * document's metadata and outline and retitle the activity with the new page count; a cancelled
 * result must change nothing. PickerProvider answers name queries for content URIs so that
 * getFileName can be checked for both content and file URIs.
 */
package id.drarenex.KitabFiqihPuasa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Pdf_sampleFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    private Pdf_sampleFragment pdf;

    /** A document picker's provider: it names each document "Picked.pdf". */
    public static class PickerProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the URI, projection or selection, the cursor has a single DISPLAY_NAME
            // column with one row, so any name lookup gets "Picked.pdf".
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"Picked.pdf"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PDF.
            return "application/pdf";
        }

        /**
         * The insert, delete and update methods do nothing, because the tests only query this
         * provider.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void openFirstTitle() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListFragment list = (ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // The listView field is used directly; idling the main looper lets the replacing
        // transaction run before the container is read again.
        list.listView.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        pdf = (Pdf_sampleFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Two pages, outline "Part" (page 0) holding "Sub" (page 1). */
    private File nestedOutlinePdf() throws Exception {
        File file = folder.newFile("Nested.pdf");
        // try-with-resources closes the document only after save, so the file is complete before
        // any test reads it.
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            document.getDocumentInformation().setTitle("Nested");
            document.getDocumentInformation().setAuthor("Tester");
            PDDocumentOutline outline = new PDDocumentOutline();
            PDOutlineItem part = new PDOutlineItem();
            part.setTitle("Part");
            // The page objects come from this document, so the outline reader can resolve them to
            // indexes 0 and 1.
            part.setDestination(document.getPage(0));
            PDOutlineItem sub = new PDOutlineItem();
            sub.setTitle("Sub");
            sub.setDestination(document.getPage(1));
            // Nesting Sub under Part gives the second outline level, logged with two dashes
            // instead of one.
            part.addLast(sub);
            outline.addLast(part);
            document.getDocumentCatalog().setDocumentOutline(outline);
            document.save(file);
        }
        return file;
    }

    private List<String> logged() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void pickedDocumentLogsItsDetailsAndOutline() throws Exception {
        // Logs from opening the first title in the setup are cleared, so index 0 is the picked
        // document's first line.
        ShadowLog.clear();
        pdf.onResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(nestedOutlinePdf())));

        List<String> messages = logged();
        assertEquals("title = Nested", messages.get(0));
        assertEquals("author = Tester", messages.get(1));
        // Eight metadata lines come before the outline, the first two being title and author; each
        // outline line has one dash per level, then the title and the zero-based page.
        assertEquals(List.of("- Part, p 0", "-- Sub, p 1"), messages.subList(8, messages.size()));
        // The picked document has two pages and shows its first page, giving "1 / 2".
        assertEquals("Fiqih Puasa 1 / 2", activity.getTitle().toString());
    }

    @Test
    public void pickedDocumentIsNamedByItsProvider() throws Exception {
        // Content URIs with the authority "picker" now reach PickerProvider.
        Robolectric.setupContentProvider(PickerProvider.class, "picker");
        Uri content = Uri.parse("content://picker/document/42");
        // PickerProvider has no openFile, so the PDF bytes for the content URI come from the
        // shadowed resolver.
        shadowOf(activity.getContentResolver()).registerInputStream(content, new FileInputStream(nestedOutlinePdf()));

        pdf.onResult(Activity.RESULT_OK, new Intent().setData(content));
        assertEquals("Fiqih Puasa 1 / 2", activity.getTitle().toString());
        assertEquals("Picked.pdf", pdf.getFileName(content));
        // A file URI, which has no provider to ask, gives the file's own name.
        assertEquals("Nested.pdf", pdf.getFileName(Uri.fromFile(new File(folder.getRoot(), "Nested.pdf"))));
    }

    @Test
    public void cancelledPickChangesNothing() throws Exception {
        ShadowLog.clear();
        // The intent carries a readable document, so only the cancelled result code keeps it from
        // being loaded.
        pdf.onResult(Activity.RESULT_CANCELED, new Intent().setData(Uri.fromFile(nestedOutlinePdf())));
        assertEquals(List.of(), logged());
        assertEquals("Fiqih Puasa 1 / 1", activity.getTitle().toString());
    }
}
