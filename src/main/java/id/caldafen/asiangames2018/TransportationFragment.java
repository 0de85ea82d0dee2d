/*
 * Lists bus trips from four static arrays through transportasi_adapter, building a new adapter
 * each time the view is created.
 */
package id.caldafen.asiangames2018;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import id.caldafen.asiangames2018.adapter.transportasi_adapter;

public class TransportationFragment extends Fragment {


    /**
     * All four arrays hold five entries; they are static and public, so every instance and any
     * other class share them.
     */
    public static String[] daerahawal = {"Shangri La Hotel", "Shangri La Hotel", "Shangri La Hotel","Shangri La Hotel", "Shangri La Hotel"};
    public static String[] daerahtujuan = {"GBK 1", "GBK 2", "GBK 3", "GBK 4", "GBK 5"};
    public static String[] waktudatang = {"14.30", "15.30", "16.30", "17.30", "18.30"};
    public static String[] nomorbus = {"110", "111", "112", "113", "114"};
    ListView lv;
    transportasi_adapter adapter;
    public TransportationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transportation, container, false);
        lv = view.findViewById(R.id.lv_transportasi);
        // The hosting activity serves as the adapter's context; the fixed tag string is the same
        // one the other list fragments pass.
        adapter = new transportasi_adapter(daerahawal, daerahtujuan, waktudatang, nomorbus, getActivity(), "ListNews");
        lv.setAdapter(adapter);


        return view;

    }

}
