/*
 * Fragment that shows the fragment_tab2_room_bus_order layout and adds no behavior of its own.
 */
package id.caldafen.asiangames2018;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Tab2roombusorder extends Fragment {

    public Tab2roombusorder() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container.
        return inflater.inflate(R.layout.fragment_tab2_room_bus_order, container, false);
    }

}
