package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import id.caldafen.asiangames2018._sliders.SliderPagerAdapter;
import id.caldafen.asiangames2018.role_volunteer.MainActivity;
import id.caldafen.asiangames2018.role_volunteer.call_center.CallCenterFragment;
import id.caldafen.asiangames2018.role_volunteer.job_schedule.JobScheduleFragment;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

public class MainActivityTest extends AppTestCase {

    @Test
    public void showsJobScheduleAndTheBannerSlider() {
        MainActivity main = openMain();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof JobScheduleFragment);

        ViewPager slider = main.findViewById(R.id.slider);
        waitUntil("banner", () -> slider.getAdapter() != null);
        SliderPagerAdapter adapter = (SliderPagerAdapter) slider.getAdapter();
        assertEquals("http://events-api.example/foto/banner/welcome.png", adapter.getItem(0).getArguments().getString("params"));
        assertEquals("http://events-api.example/foto/banner/volunteers.png", adapter.getItem(1).getArguments().getString("params"));
        assertEquals("http://events-api.example/foto/banner/welcome.png", adapter.getItem(2).getArguments().getString("params"));
    }

    @Test
    public void menuOpensFragmentsAndScreens() {
        MainActivity main = openMain();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertEquals(35, menu.size());
        assertTrue(openFromMenu(main, R.id.menu_call_center) instanceof CallCenterFragment);
        openFromMenu(main, R.id.menu_checkout);
        assertEquals(CheckoutActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
