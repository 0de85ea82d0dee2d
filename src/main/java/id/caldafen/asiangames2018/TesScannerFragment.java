/*
 * Fragment that shows the fragment_tes_scanner layout and adds no behavior, fields or listeners of
 * its own.
 */
package id.caldafen.asiangames2018;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TesScannerFragment extends Fragment {

    public TesScannerFragment() {
        // Required empty public constructor
    }

    /**
     * Returns the inflated view without attaching it; the fragment manager adds it to the
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tes_scanner, container, false);
    }


}
