/*
 * Displays one slider image: newInstance puts an image URL into the fragment's arguments, and
 * onCreateView reads it back and has Glide load it into the item's ImageView, with a placeholder
 * drawable until the load finishes.
 */
package id.caldafen.asiangames2018._sliders;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import id.caldafen.asiangames2018.R;

public class FragmentSlider extends Fragment {

    private static final String ARG_PARAM1 = "params";

    private String imageUrls;

    public static FragmentSlider newInstance(String imageUrl) {
        FragmentSlider fragment = new FragmentSlider();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The URL travels in the arguments, not a field set by a constructor, so it survives
        // re-creation; a fragment built without newInstance has null arguments and fails here.
        imageUrls = getArguments().getString(ARG_PARAM1);
        View view = inflater.inflate(R.layout.fragment_slider_item, container, false);

        ImageView imageView = view.findViewById(R.id.img);

        Glide.with(getActivity()).load(imageUrls).placeholder(R.drawable.image_slider_1).into(imageView);

        return view;
    }
}
