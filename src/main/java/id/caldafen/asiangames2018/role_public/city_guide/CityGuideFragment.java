/*
 * Fragment version of the city picker. It inflates its own layout and wires the two city images to
 * open the same list activities with the same extras as the standalone picker activity. The host
 * activity serves as the Intent context.
 */
package id.caldafen.asiangames2018.role_public.city_guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import id.caldafen.asiangames2018.R;

public class CityGuideFragment extends Fragment {

    String value="1";
    String kota1="Jakarta";
    String value2="2";
    String kota2="Palembang";
    private ImageView buttonjakarta;
    private ImageView buttonpalembang;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_city_guide, container, false);

        // Views are looked up on the inflated root, not on the activity, because the fragment's
        // view is not attached yet when onCreateView runs.
        buttonjakarta = v.findViewById(R.id.imageButtonJakarta);
        buttonpalembang = v.findViewById(R.id.imageButtonPalembang);





        buttonjakarta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(),CityGuideListJakarta.class);
                intent.putExtra("keyName",value);
                intent.putExtra("kota1", kota1);
                startActivity(intent);
            }
        });

        buttonpalembang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks only arrive while the view is attached, so getActivity() returns the host
                // here.
                Intent intent = new Intent(getActivity(),CityGuideListPalembang.class);
                intent.putExtra("key",value2);
                intent.putExtra("kota2", kota2);
                startActivity(intent);
            }
        });
        return v;
    }
}
