/*
 * Robolectric tests that drive MainActivity through its fragments. At start, R.id.content holds
 * the list fragment with 22 titles. Tapping row n replaces it with a Pdf_sampleFragment whose
 * "key" argument is n and whose PDFView loads a document whose metadata title matches the row
 * text. Back and the action bar's Home both return to the list. shown() idles the main looper
 * first, so pending fragment transactions have run before the container is looked up; list() and
 * tap() build on it.
 */
package id.drarenex.KitabFiqihPuasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private ListView list() {
        return shown().getView().findViewById(R.id.list);
    }

    private Pdf_sampleFragment tap(int position) {
        // The row is clicked without a view, passing the position as both the position and the id.
        list().performItemClick(null, position, position);
        return (Pdf_sampleFragment) shown();
    }

    @Test
    public void startShowsTheTwentyTwoTitles() {
        assertTrue(shown() instanceof ListFragment);
        ListAdapter adapter = list().getAdapter();
        assertEquals(22, adapter.getCount());
        assertEquals("Bekal Ramadhan", adapter.getItem(0));
        assertEquals("Developer", adapter.getItem(21));
    }

    @Test
    public void eachRowOpensItsOwnDocumentAndBackReturns() {
        for (int position = 0; position < 22; position++) {
            Object title = list().getAdapter().getItem(position);
            Pdf_sampleFragment pdf = tap(position);
            assertEquals(position, pdf.getArguments().getInt("key"));
            PDFView pdfView = pdf.getView().findViewById(R.id.pdfView);
            // This ties the order of the documents to the order of the list: row n must open the
            // document whose title is row n's text.
            assertEquals(title, pdfView.getDocumentMeta().getTitle());

            activity.onBackPressed();
            assertTrue(shown() instanceof ListFragment);
        }
    }

    @Test
    public void titleFollowsThePage() {
        Pdf_sampleFragment pdf = tap(13);
        // The title is "Fiqih Puasa <page+1> / <count>"; after loading, page 0 of 1 shows "1 / 1",
        // and onPageChanged(3, 12) then shows "4 / 12".
        assertEquals("Fiqih Puasa 1 / 1", activity.getTitle().toString());
        pdf.onPageChanged(3, 12);
        assertEquals("Fiqih Puasa 4 / 12", activity.getTitle().toString());
    }

    @Test
    public void homeReturnsToTheList() {
        tap(4);
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(shown() instanceof ListFragment);
        // Home must empty the back stack, not merely show a list fragment.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
