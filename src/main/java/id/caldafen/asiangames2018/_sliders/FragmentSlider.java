package id.caldafen.asiangames2018._sliders;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import id.caldafen.asiangames2018.R;

/**
 * Shows one slider image. The image URL comes from the arguments bundle under ARG_PARAM1 and is
 * read each time the view is created.
 */
public class FragmentSlider extends android.support.v4.app.Fragment {

    private static final String ARG_PARAM1 = "params";

    private String imageUrls;

    /**
     * Build instances only through this factory, because onCreateView reads the URL from the
     * arguments it sets.
     */
    public static FragmentSlider newInstance(String paramString) {
        FragmentSlider localFragmentModerator = new FragmentSlider();
        Bundle localBundle = new Bundle();
        localBundle.putString(ARG_PARAM1, paramString);
        localFragmentModerator.setArguments(localBundle);
        return localFragmentModerator;
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
        imageUrls = getArguments().getString(ARG_PARAM1);
        View localFragment = paramLayoutInflater.inflate(R.layout.fragment_slider_item, paramViewGroup, false);

        ImageView imageView = localFragment.findViewById(R.id.img);

        // The placeholder drawable stays visible until Glide finishes loading the URL.
        Glide.with(getActivity()).load(imageUrls).placeholder(R.drawable.image_slider_1).into(imageView);

        return localFragment;
    }
}
