/*
 * Lists bus trips through Volunteer_transportation_adapter, fed by four static arrays of five
 * entries each.
 */
package id.caldafen.asiangames2018;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import id.caldafen.asiangames2018.adapter.Volunteer_transportation_adapter;

public class Volunteer_transportationFragment extends Fragment {

    /**
     * Same values as TransportationFragment's arrays but separate objects, so changing one set
     * does not affect the other.
     */
    public static String[] daerahawal = {"Shangri La Hotel", "Shangri La Hotel", "Shangri La Hotel", "Shangri La Hotel", "Shangri La Hotel"};
    public static String[] daerahtujuan = {"GBK 1", "GBK 2", "GBK 3", "GBK 4", "GBK 5"};
    public static String[] waktudatang = {"14.30", "15.30", "16.30", "17.30", "18.30"};
    public static String[] nomorbus = {"110", "111", "112", "113", "114"};
    ListView lv;
    Volunteer_transportation_adapter adapter;

    public Volunteer_transportationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_volunteer_transportation, container, false);


        // lv_transportasi is looked up in this fragment's own inflated layout, so it resolves
        // independently of the same id elsewhere.
        lv = view.findViewById(R.id.lv_transportasi);
        // A new adapter is built on each view creation, with the hosting activity as context.
        adapter = new Volunteer_transportation_adapter(daerahawal, daerahtujuan, waktudatang, nomorbus, getActivity(), "ListNews");
        lv.setAdapter(adapter);


        return view;


    }

}
