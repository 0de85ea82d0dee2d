/*
 * Gives a ViewPager an effectively endless run of slider pages: the count is Integer.MAX_VALUE and
 * each position is folded back onto the supplied fragment list.
 */
package id.caldafen.asiangames2018._sliders;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "SliderPagerAdapter";

    List<Fragment> mFrags = new ArrayList<Fragment>();

    public SliderPagerAdapter(FragmentManager fm, List<Fragment> frags) {
        super(fm);
        mFrags = frags;
    }

    /**
     * With three fragments, position 7 maps to 7 % 3 = 1; an empty list makes the modulo throw
     * ArithmeticException.
     */
    @Override
    public Fragment getItem(int i) {
        // Using modulo, we find the index of the original image
        int realPosition = i % mFrags.size();
        // Only the list fragment's "params" argument is reused, so the list fragments serve just
        // as carriers of image URLs.
        return FragmentSlider.newInstance(mFrags.get(realPosition).getArguments().getString("params"));
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

}
