/*
 * Lists news items through news_adapter, using three static arrays of three entries each, two of
 * strings and one of drawable ids, and builds a new adapter on each view creation.
 */
package id.caldafen.asiangames2018;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import id.caldafen.asiangames2018.adapter.news_adapter;

public class Volunteer_newsFragment extends Fragment {

    public static String[] judulberita = {"volIkke Nurjanah Isi Theme Song Asian Games 2018", "Piala Asia Lintas Alam Paralayang II 2017", "Goifex Semarakan Asian Games 2018"};
    /**
     * isiberita's third entry is two literals joined with +, so it still forms a single string.
     */
    public static String[] isiberita = {"volPedangdut Ikke Nurjanah didaulat menjadi salah satu penyanyi yang ikut ambil bagian mengisi theme song untuk Asian Games 2018","18 Pilot(Sebutan bagi atlit olahraga dirgantara) anggota Pemusatan Latihan Nasional(Pelatnas) cabang olahraga dirgantara", "Di tahun yang keempatnya, International Sports, Fitnes dan Health Expo (Goifex) " +
            "menjadi bagian dari rangkaian persiapan menuju Asian Game 2018 Jakarta - Palembang. Ajang ini akan digelar 18 - 20 Agustus 2017 di Assembly"};

    /**
     * Holds drawable resource ids, not images; the adapter receives these ids along with the two
     * string arrays.
     */
    public static int[] gambarberita = {R.drawable.news1, R.drawable.news2, R.drawable.news3};
    ListView lv;
    news_adapter adapter;
    public Volunteer_newsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_volunteer_news, container, false);
        lv= view.findViewById(R.id.lv_news);
       // Each call makes a fresh adapter over the same static arrays, so recreated views show
       // identical content.
       adapter = new news_adapter(judulberita, isiberita, gambarberita, getActivity(), "ListNews");
       lv.setAdapter(adapter);
        return view;

    }

}
