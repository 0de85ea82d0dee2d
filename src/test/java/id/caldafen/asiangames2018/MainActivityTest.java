/*
 * Opens the volunteer main screen through openMain and checks its first fragment, the banner
 * slider and the options menu. It also checks how the screen copes when a menu screen is left
 * before its network work finishes. The last test reaches the app's Volley RequestQueue through
 * reflection and counts requests that are queued but not yet finished. That count lets it wait
 * between screens and again at the end.
 */
package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.android.volley.RequestQueue;

import id.caldafen.asiangames2018._sliders.SliderPagerAdapter;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.role_volunteer.MainActivity;
import id.caldafen.asiangames2018.role_volunteer.call_center.CallCenterFragment;
import id.caldafen.asiangames2018.role_volunteer.job_schedule.JobScheduleFragment;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

public class MainActivityTest extends AppTestCase {

    @Test
    public void showsJobScheduleAndTheBannerSlider() {
        MainActivity main = openMain();
        // The job schedule is the fragment shown first in the container.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof JobScheduleFragment);

        ViewPager slider = main.findViewById(R.id.slider);
        // The slider's adapter is set only after the banner reply arrives, hence the wait.
        waitUntil("banner", () -> slider.getAdapter() != null);
        SliderPagerAdapter adapter = (SliderPagerAdapter) slider.getAdapter();
        assertEquals("https://events-api.example/foto/banner/welcome.png", adapter.getItem(0).getArguments().getString("params"));
        assertEquals("https://events-api.example/foto/banner/volunteers.png", adapter.getItem(1).getArguments().getString("params"));
        // Index 2 expects the same URL as index 0, so the adapter hands out the first banner again
        // after the second.
        assertEquals("https://events-api.example/foto/banner/welcome.png", adapter.getItem(2).getArguments().getString("params"));
    }

    @Test
    public void menuOpensFragmentsAndScreens() {
        MainActivity main = openMain();
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        // The inflated menu holds 35 items in total.
        assertEquals(35, menu.size());
        assertTrue(openFromMenu(main, R.id.menu_call_center) instanceof CallCenterFragment);
        // Checkout is a separate activity, not a fragment, so the check is on the intent main
        // started.
        openFromMenu(main, R.id.menu_checkout);
        assertEquals(CheckoutActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void leavingAScreenBeforeItsReplyOrErrorArrivesIsHarmless() throws Exception {
        // getDeclaredMethod together with setAccessible lets the test call getRequestQueue
        // whatever its access level.
        Method queue = AppSingleton.class.getDeclaredMethod("getRequestQueue");
        queue.setAccessible(true);
        AtomicInteger open = new AtomicInteger();
        ((RequestQueue) queue.invoke(AppSingleton.getInstance(RuntimeEnvironment.getApplication()))).addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) open.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) open.decrementAndGet();
        });
        MainActivity main = openMain();
        int[] screens = {R.id.menu_job_schedule, R.id.menu_volunteer_news, R.id.menu_call_center, R.id.menu_news_public, R.id.menu_news_update,
                R.id.menu_country, R.id.menu_athletes, R.id.menu_committee, R.id.menu_schedule_result};
        // The first pass leaves screens while the server answers; the second stops the server, so
        // the pending requests end in errors instead of replies.
        for (boolean serverUp : new boolean[] {true, false}) {
            if (!serverUp) {
                server.stop();
            }
            for (int screen : screens) {
                // Each screen is opened only when nothing is in flight, so every open-and-back
                // pair is tested on its own.
                waitUntil("replies", () -> open.get() == 0);
                openFromMenu(main, screen);
                // Back is pressed straight after opening, before that screen's reply or error can
                // be delivered.
                main.onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Lets the last screen's late replies or errors arrive after it has already been left.
            waitUntil("late replies", () -> open.get() == 0);
        }
    }
}
