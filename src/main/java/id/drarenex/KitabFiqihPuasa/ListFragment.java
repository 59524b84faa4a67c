/*
 * Shows a fixed list of 22 titles and, on a tap, replaces the fragment in R.id.content with a
 * Pdf_sampleFragment whose "key" argument is the tapped row's index. The index is the only link
 * between a title and its document: Pdf_sampleFragment turns key N into the asset whose name
 * starts with N+1, so the order of arr, the branches here and the asset names there must stay
 * aligned. Each transaction is added to the back stack, which is how the reader's home action or
 * the back button returns to this list.
 */
package id.drarenex.KitabFiqihPuasa;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListFragment extends Fragment {

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);

        listView = rootView.findViewById(R.id.list);

        // Row text only; the position in this array, not the text, is what gets passed on, so
        // inserting or reordering a title shifts which document every later row opens.
        final String[] arr = new String[]{
                "Bekal Ramadhan",
                "Batalkah Puasa Saya",
                "Belum Qadha Sudah Masuk Puasa Berikutnya",
                "Jaminan Mendapat Lailatul Qadar",
                "Menyambut Ramadhan",
                "Niat Dan Imsak",
                "Puasa Syarat, Rukun Yang Membatalkan",
                "Qadha Dan Fidyah Puasa",
                "Rajab Keutamaan Dan Hukumnya",
                "Ramadhan Antara Syariat Dan Tradisi",
                "Tanya Seputar Ramadhan",
                "Yang Harus Diketahui Dari Puasa Syawal",
                "Zakat Puasa Haji",
                "Idul Fitri",
                "I'tikaf",
                "Makan, Minum Sambil Berdiri Haramkah",
                "Berilmu Sebelum Berhutang",
                "Kupas Tuntas Fidyah",
                "Fiqih Pinjam Meminjam",
                "Halal Haram E-Money",
                "Thaharah",
                "Developer"
        };

        // simple_list_item_1 with text1 as the target view shows each string as a single line per
        // row.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, android.R.id.text1, arr);
        listView.setAdapter(adapter);

        // The branches are independent ifs on position; exactly one matches for any row, since arr
        // has 22 entries and the list therefore has only positions 0 to 21.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                listView.getItemAtPosition(position);

                // Row 0, "Bekal Ramadhan": key 0 makes the reader open "1.BEKAL RAMADHAN.pdf"; in
                // every branch the asset number is the key plus one.
                if (position == 0) {
                    // A fresh fragment per tap; the index travels in its arguments Bundle, which
                    // the fragment keeps if it is recreated.
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 0);
                    pdf_.setArguments(bundle);

                    // getFragmentManager gives the manager this list fragment is attached to, so
                    // the reader takes the list's place in the same container.
                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    // replace removes whatever sits in R.id.content, addToBackStack(null) records
                    // the transaction without a name so one pop reverses it, and commit schedules
                    // the change rather than running it immediately.
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 1, "Batalkah Puasa Saya": key 1 opens "2.BATALKAH PUASA SAYA.pdf"; this
                // block differs from row 0 only in the key.
                if (position == 1) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 1);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 2 passes key 2, which the reader turns into "3.BELUM QADHA SUDAH MASUK PUASA
                // BERIKUTNYA.pdf"; without an argument the reader would fall back to key 0
                // instead.
                if (position == 2) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 2);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 3, "Jaminan Mendapat Lailatul Qadar": key 3 opens "4.JAMINAN MENDAPAT
                // LAILATUL QADAR.pdf".
                if (position == 3) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 3);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 4, "Menyambut Ramadhan": key 4 opens "5.MENYAMBUT RAMADHAN.pdf".
                if (position == 4) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 4);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 5, "Niat Dan Imsak": key 5 opens "6.NIAT DAN IMSAK.pdf".
                if (position == 5) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 5);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 6: key 6 opens "7.PUASA SYARAT, RUKUN YANG MEMBATALKAN.pdf"; the comma is
                // part of the asset name there and must match the file exactly.
                if (position == 6) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 6);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 7, "Qadha Dan Fidyah Puasa": key 7 opens "8.QADHA DAN FIDYAH PUASA.pdf".
                if (position == 7) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 7);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 8, "Rajab Keutamaan Dan Hukumnya": key 8 opens "9.RAJAB KEUTAMAAN DAN
                // HUKUMNYA.pdf".
                if (position == 8) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 8);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 9: key 9 opens "10.RAMADHAN ANTARA SYARIAT DAN TRADISI.pdf", the first asset
                // with a two-digit prefix.
                if (position == 9) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 9);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 10, "Tanya Seputar Ramadhan": key 10 opens "11.TANYA SEPUTAR RAMADHAN.pdf".
                if (position == 10) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 10);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 11: key 11 opens "12.YANG HARUS DIKETAHUI DARI PUASA SYAWAL.pdf".
                if (position == 11) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 11);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 12, "Zakat Puasa Haji": key 12 opens "13.ZAKAT PUASA HAJI.pdf".
                if (position == 12) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 12);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 13, "Idul Fitri": key 13 opens "14.IDUL FITRI.pdf".
                if (position == 13) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 13);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 14, "I'tikaf": key 14 opens "15.I'TIKAF.pdf", whose name keeps the
                // apostrophe.
                if (position == 14) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 14);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 15: key 15 opens "16.MAKAN, MINUM SAMBIL BERDIRI HARAMKAH.pdf".
                if (position == 15) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 15);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 16, "Berilmu Sebelum Berhutang": key 16 opens "17.BERILMU SEBELUM
                // BERHUTANG.pdf".
                if (position == 16) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 16);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 17, "Kupas Tuntas Fidyah": key 17 opens "18.KUPAS TUNTAS FIDYAH.pdf".
                if (position == 17) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 17);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 18, "Fiqih Pinjam Meminjam": key 18 opens "19.FIQIH PINJAM MEMINJAM.pdf".
                if (position == 18) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 18);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 19, "Halal Haram E-Money": key 19 opens "20.HALAL HARAM E-MONEY.pdf".
                if (position == 19) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 19);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 20, "Thaharah": key 20 opens "21.THAHARAH.pdf".
                if (position == 20) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 20);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

                // Row 21, the last title "Developer": key 21 opens "22.DEVELOPER.pdf"; a title
                // added after it needs its own branch here and a matching one in the reader,
                // otherwise tapping it does nothing.
                if (position == 21) {
                    Pdf_sampleFragment pdf_ = new Pdf_sampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key", 21);
                    pdf_.setArguments(bundle);

                    android.support.v4.app.FragmentManager fm = getFragmentManager();
                    fm.beginTransaction()
                            .replace(R.id.content, pdf_)
                            .addToBackStack(null)
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                }

            }
        });

        // The list's view is rebuilt whenever this fragment comes back from the back stack, so the
        // adapter and listener are attached again on each call.
        return rootView;
    }
}
