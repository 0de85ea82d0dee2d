/*
 * Shows a list of catering packages: three fixed static arrays of titles, descriptions and
 * drawable images are handed to a catering_adapter tagged "ListNews". That adapter then backs the
 * ListView inflated in onCreateView.
 */
package id.caldafen.asiangames2018;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import id.caldafen.asiangames2018.adapter.catering_adapter;

public class CateringFragment extends Fragment {

    ListView lv;
    catering_adapter adapter;
    /**
     * Package titles. This array, isiberita and gambarberita each hold four entries in the same
     * order, so one index picks a matching title, text and image.
     */
    public static String[] judulberita = {
            "Indonesian Package",
            "Japanese Package",
            "Korean Package",
            "Eastern Package"
    };
    public static String[] isiberita = {
            "Pedangdut Ikke Nurjanah didaulat menjadi salah satu penyanyi yang ikut ambil bagian mengisi theme song untuk Asian Games 2018",
            "18 Pilot(Sebutan bagi atlit olahraga dirgantara) anggota Pemusatan Latihan Nasional(Pelatnas) cabang olahraga dirgantara",
            "Di tahun yang keempatnya, International Sports, Fitnes dan Health Expo (Goifex) menjadi bagian dari rangkaian persiapan menuju Asian Game 2018 Jakarta - Palembang. Ajang ini akan digelar 18 - 20 Agustus 2017 di Assembly",
            "ISI 2"
    };
    public static int[] gambarberita = {
            R.drawable.indonesianpackage,
            R.drawable.susi,
            R.drawable.koreanfood,
            R.drawable.eastfood
    };
    /**
     * The framework recreates fragments through a no-argument constructor, so this one must stay
     * public and empty.
     */
    public CateringFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_catering, container, false);
        //ListView
        lv = view.findViewById(R.id.lv_catering);
        // getActivity() serves as the adapter's context; the fragment is attached while
        // onCreateView runs.
        adapter = new catering_adapter(judulberita,isiberita,gambarberita,getActivity(),"ListNews");
        lv.setAdapter(adapter);
        return view;
    }

}
