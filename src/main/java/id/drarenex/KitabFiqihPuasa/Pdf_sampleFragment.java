/*
 * Displays one bundled PDF in a PDFView, chosen by the integer "key" argument the list screen
 * sets, and keeps the activity title in step with the visible page. onCreateView maps the key to
 * an asset name for displayFromAsset, whose loader calls back loadComplete, which logs metadata
 * and bookmarks, and onPageChanged, which records the page and retitles the activity. A second
 * path, onResult through displayFromUri and getFileName, loads a document from a returned Uri with
 * the same viewer settings.
 */
package id.drarenex.KitabFiqihPuasa;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

public class Pdf_sampleFragment extends Fragment implements OnLoadCompleteListener, OnPageChangeListener {
    private static final int REQUEST_CODE = 42;
    public static final int PERMISSION_CODE = 42042;
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String TAG = MainActivity.class.getSimpleName();

    @SuppressWarnings({"WeakerAccess", "unused"})
    private PDFView pdfView;

    @SuppressWarnings({"WeakerAccess", "unused"})
    private Uri uri;

    /**
     * Zero-based page passed to defaultPage on each load and overwritten by onPageChanged; a new
     * instance starts at 0, so a document opens on its first page.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    private Integer pageNumber = 0;

    @SuppressWarnings({"WeakerAccess", "unused"})
    private String pdfFileName;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays 0 when there are no arguments, so the first document is shown; a key outside 0 to
        // 21 matches no branch and nothing is loaded.
        int i = 0;
        View rootView = inflater.inflate(R.layout.fragment_pdf_sample, container, false);

        pdfView = rootView.findViewById(R.id.pdfView);

        pdfView = rootView.findViewById(R.id.pdfView);

        if (getArguments() != null) {
            i = getArguments().getInt("key");
        }

        if (i == 0) {
            displayFromAsset("1.BEKAL RAMADHAN.pdf");
        }

        if (i == 1) {
            displayFromAsset("2.BATALKAH PUASA SAYA.pdf");
        }

        if (i == 2) {
            displayFromAsset("3.BELUM QADHA SUDAH MASUK PUASA BERIKUTNYA.pdf");
        }

        if (i == 3) {
            displayFromAsset("4.JAMINAN MENDAPAT LAILATUL QADAR.pdf");
        }

        if (i == 4) {
            displayFromAsset("5.MENYAMBUT RAMADHAN.pdf");
        }

        if (i == 5) {
            displayFromAsset("6.NIAT DAN IMSAK.pdf");
        }

        if (i == 6) {
            displayFromAsset("7.PUASA SYARAT, RUKUN YANG MEMBATALKAN.pdf");
        }

        if (i == 7) {
            displayFromAsset("8.QADHA DAN FIDYAH PUASA.pdf");
        }

        if (i == 8) {
            displayFromAsset("9.RAJAB KEUTAMAAN DAN HUKUMNYA.pdf");
        }

        if (i == 9) {
            displayFromAsset("10.RAMADHAN ANTARA SYARIAT DAN TRADISI.pdf");
        }

        if (i == 10) {
            displayFromAsset("11.TANYA SEPUTAR RAMADHAN.pdf");
        }

        if (i == 11) {
            displayFromAsset("12.YANG HARUS DIKETAHUI DARI PUASA SYAWAL.pdf");
        }

        if (i == 12) {
            displayFromAsset("13.ZAKAT PUASA HAJI.pdf");
        }

        if (i == 13) {
            displayFromAsset("14.IDUL FITRI.pdf");
        }

        if (i == 14) {
            displayFromAsset("15.I'TIKAF.pdf");
        }

        if (i == 15) {
            displayFromAsset("16.MAKAN, MINUM SAMBIL BERDIRI HARAMKAH.pdf");
        }

        if (i == 16) {
            displayFromAsset("17.BERILMU SEBELUM BERHUTANG.pdf");
        }

        if (i == 17) {
            displayFromAsset("18.KUPAS TUNTAS FIDYAH.pdf");
        }

        if (i == 18) {
            displayFromAsset("19.FIQIH PINJAM MEMINJAM.pdf");
        }

        if (i == 19) {
            displayFromAsset("20.HALAL HARAM E-MONEY.pdf");
        }

        if (i == 20) {
            displayFromAsset("21.THAHARAH.pdf");
        }

        if (i == 21) {
            displayFromAsset("22.DEVELOPER.pdf");
        }

        // Lets this fragment receive onOptionsItemSelected, including the home item.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Home pops the transaction the list added, bringing the list back; the superclass
            // result is returned either way.
            case android.R.id.home:
                getFragmentManager().popBackStack();
        }
        return super.onOptionsItemSelected(item);
    }

    private void displayFromAsset(String assetFileName) {
        pdfFileName = assetFileName;

        // Registers this fragment as both page-change and load listener, so the callbacks below
        // are driven by this call; spacing(10) separates the pages.
        pdfView.fromAsset(pdfFileName)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(getActivity()))
                .spacing(10)
                .load();
    }

    @Override
    public void loadComplete(int nbPages) {
        // Metadata from the loaded document, written to the log with Log.e under TAG.
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.e(TAG, "title = " + meta.getTitle());
        Log.e(TAG, "author = " + meta.getAuthor());
        Log.e(TAG, "subject = " + meta.getSubject());
        Log.e(TAG, "keywords = " + meta.getKeywords());
        Log.e(TAG, "creator = " + meta.getCreator());
        Log.e(TAG, "producer = " + meta.getProducer());
        Log.e(TAG, "creationDate = " + meta.getCreationDate());
        Log.e(TAG, "modDate = " + meta.getModDate());

        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Recurses depth-first, adding one dash per level: a top-level entry logs "- Title, p 0" and
     * its child "-- Sub, p 3".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // page is zero-based, so the first of 12 pages gives the title "Fiqih Puasa 1 / 12".
        getActivity().setTitle(String.format("%s %s / %s", "Fiqih Puasa", page + 1, pageCount));
    }

    private ContentResolver getContentResolver()
    {
        return getActivity().getContentResolver();
    }

    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                // Closed in finally so the cursor is released even if reading the column throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    private void displayFromUri(Uri uri) {
        pdfFileName = getFileName(uri);

        pdfView.fromUri(uri)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(getActivity()))
                .spacing(10)
                .load();
    }

    /**
     * Only RESULT_OK loads anything; the returned Uri is stored in the field before it is
     * displayed.
     */
    public void onResult(int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            uri = data.getData();
            displayFromUri(uri);
        }

    }
}
