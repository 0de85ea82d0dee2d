/*
 * Lists room entries through yourroom_adapter, built from five static string arrays of three
 * entries each.
 */
package id.caldafen.asiangames2018;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import id.caldafen.asiangames2018.adapter.yourroom_adapter;

public class YourRoomFragment extends Fragment {

    /**
     * Static and public, so all instances share them; kamar is a string array, so values such as
     * 92 are text.
     */
    public static String[] nama = {"Andi Wijaya", "Bima Saputra", "Citra Anggraini"};
    public static String[] function = {"Pemain Cadangan", "Athlete", "Extra Official"};
    public static String[] sport = {"Basket", "Swimming", "Archery"};
    public static String[] hotel = {"Shangri la Hotel", "Mercure Hotel", "Hotel Indonesia"};
    public static String[] kamar = {"105", "203", "92"};
    ListView lv;
    yourroom_adapter adapter;

    public YourRoomFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_your_room, container, false);
        lv = view.findViewById(R.id.lvnocroom);
        // Arguments follow field order: nama, function, sport, hotel, kamar, then the activity as
        // context and a fixed tag.
        adapter = new yourroom_adapter(nama, function, sport, hotel, kamar, getActivity(), "ListNews");
        lv.setAdapter(adapter);


        return view;
    }

}
