package id.drarenex.KitabFiqihPuasa;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher screen. It holds the list and the PDF screens in R.id.content; the action bar's
 * Home button lets Pdf_sampleFragment pop back to the list.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // When the system recreates the activity, the fragment manager restores its fragments.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content, new ListFragment())
                    .commit();
        }
    }
}
