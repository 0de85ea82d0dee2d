/*
 * Starts with the job schedule in the fragment container and loads banner images into the top
 * slider from the server. The options menu is the only navigation: 24 items replace the
 * container's fragment and keep the old one on the back stack, and 11 items start a separate
 * activity above this one. The banner request goes through the shared Volley queue, and its reply
 * fills the slider on the main thread.
 */
package id.caldafen.asiangames2018.role_volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import id.caldafen.asiangames2018.CateringFragment;
import id.caldafen.asiangames2018.ChangepassworddetailActivity;
import id.caldafen.asiangames2018.CheckoutActivity;
import id.caldafen.asiangames2018.R;
import id.caldafen.asiangames2018.Tab1roomdirection;
import id.caldafen.asiangames2018.Tab2roombusorder;
import id.caldafen.asiangames2018.Tab3roomgraborder;
import id.caldafen.asiangames2018.TesScannerFragment;
import id.caldafen.asiangames2018.TrainingVenueFragment;
import id.caldafen.asiangames2018.TransportationFragment;
import id.caldafen.asiangames2018.Volunteer_newsFragment;
import id.caldafen.asiangames2018.Volunteer_transportationFragment;
import id.caldafen.asiangames2018.WebViewScheduleResultActivity;
import id.caldafen.asiangames2018.WebViewScheduleResultFragment;
import id.caldafen.asiangames2018.YourRoomFragment;
import id.caldafen.asiangames2018._sliders.FragmentSlider;
import id.caldafen.asiangames2018._sliders.SliderPagerAdapter;
import id.caldafen.asiangames2018.connection.AppSingleton;
import id.caldafen.asiangames2018.connection.ConstanUtils;
import id.caldafen.asiangames2018.role_public.athletes.AtheletsActivity;
import id.caldafen.asiangames2018.role_public.athletes.AthletesFragment;
import id.caldafen.asiangames2018.role_public.city_guide.CityGuideActivity;
import id.caldafen.asiangames2018.role_public.city_guide.CityGuideFragment;
import id.caldafen.asiangames2018.role_public.commitee.CommitteeActivity;
import id.caldafen.asiangames2018.role_public.commitee.CommitteeFragment;
import id.caldafen.asiangames2018.role_public.country.CountryActivity;
import id.caldafen.asiangames2018.role_public.country.CountryFragment;
import id.caldafen.asiangames2018.role_public.news_baru.NewsActivityBaru;
import id.caldafen.asiangames2018.role_public.news_baru.NewsFragmentBaru;
import id.caldafen.asiangames2018.role_public.news_public.NewsActivityPublic;
import id.caldafen.asiangames2018.role_public.news_public.NewsPublicFragment;
import id.caldafen.asiangames2018.role_public.schedule.ScheduleResultActivity;
import id.caldafen.asiangames2018.role_public.schedule.ScheduleResultFragment;
import id.caldafen.asiangames2018.role_public.sponsor.SponsorFragment;
import id.caldafen.asiangames2018.role_volunteer.call_center.CallCenterFragment;
import id.caldafen.asiangames2018.role_volunteer.guidline.Guideline2Fragment;
import id.caldafen.asiangames2018.role_volunteer.guidline.GuidelineFragment;
import id.caldafen.asiangames2018.role_volunteer.job_schedule.JobScheduleFragment;
import id.caldafen.asiangames2018.role_volunteer.news_volunteer.NewsVolunteerFragmentBaru;
import id.caldafen.asiangames2018.role_volunteer.presence.ScannerMenuActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen: the banner slider above the job schedule, and a menu that opens every other screen.
 */
public class MainActivity extends AppCompatActivity {
    public String latt;
    private ViewPager slider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        slider = findViewById(R.id.slider);
        // On recreation the FragmentManager restores whichever fragment was showing, and replacing
        // it here would send the user back to the schedule.
        if (savedInstanceState == null) {
            showFragment(new JobScheduleFragment());
        }
        // This runs on every onCreate, including after rotation, so the banners are fetched again
        // each time.
        showBanner();
    }

    private void showFragment(Fragment fragment) {
        // The first screen is not put on the back stack, so Back from it leaves the activity
        // instead of emptying the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    private void showBanner() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ConstanUtils.URL.GET_BANNER, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The banner list is the array stored under BANNER.TAG_TITLE, and each entry
                    // supplies a file name under BANNER.TAG_NAME.
                    JSONArray jsonArray = new JSONObject(response).getJSONArray(ConstanUtils.BANNER.TAG_TITLE);
                    List<Fragment> fragments = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String name = jsonArray.getJSONObject(i).getString(ConstanUtils.BANNER.TAG_NAME);
                        // A name "a.jpg" becomes SERVER + "foto/banner/a.jpg", and each slide
                        // loads its own image from that URL.
                        fragments.add(FragmentSlider.newInstance(ConstanUtils.URL.SERVER + "foto/banner/" + name));
                    }
                    // With no banners the slider keeps whatever adapter it had, which is none on
                    // first load.
                    if (!fragments.isEmpty()) {
                        slider.setAdapter(new SliderPagerAdapter(getSupportFragmentManager(), fragments));
                    }
                } catch (JSONException e) {
                    // A malformed reply or a missing key stops the loop before the adapter is set,
                    // so entries already parsed are not shown either.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The application context keeps the toast independent of this activity still being
                // alive when the reply fails.
                Toast.makeText(getApplicationContext(), "Periksa Koneksi Internet Anda", Toast.LENGTH_SHORT).show();
            }
        });
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(stringRequest, "get request banner");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = null;
        // Each recognised item sets exactly one of these two, and unrecognised ones return at the
        // default, so the code after the switch always has either a fragment or a screen.
        Class<?> screen = null;
        switch (item.getItemId()) {
            // The cases from here to menu_scanner_test swap the container's content.
            case R.id.menu_job_schedule: fragment = new JobScheduleFragment(); break;
            case R.id.menu_volunteer_news: fragment = new NewsVolunteerFragmentBaru(); break;
            case R.id.menu_call_center: fragment = new CallCenterFragment(); break;
            case R.id.menu_guideline: fragment = new GuidelineFragment(); break;
            case R.id.menu_guideline2: fragment = new Guideline2Fragment(); break;
            case R.id.menu_news_public: fragment = new NewsPublicFragment(); break;
            case R.id.menu_news_update: fragment = new NewsFragmentBaru(); break;
            case R.id.menu_country: fragment = new CountryFragment(); break;
            case R.id.menu_athletes: fragment = new AthletesFragment(); break;
            case R.id.menu_committee: fragment = new CommitteeFragment(); break;
            case R.id.menu_schedule_result: fragment = new ScheduleResultFragment(); break;
            case R.id.menu_city_guide: fragment = new CityGuideFragment(); break;
            case R.id.menu_sponsor: fragment = new SponsorFragment(); break;
            case R.id.menu_schedule_document: fragment = new WebViewScheduleResultFragment(); break;
            case R.id.menu_transportation: fragment = new TransportationFragment(); break;
            case R.id.menu_volunteer_transportation: fragment = new Volunteer_transportationFragment(); break;
            case R.id.menu_your_room: fragment = new YourRoomFragment(); break;
            case R.id.menu_room_direction: fragment = new Tab1roomdirection(); break;
            case R.id.menu_bus_order: fragment = new Tab2roombusorder(); break;
            case R.id.menu_grab_order: fragment = new Tab3roomgraborder(); break;
            case R.id.menu_training_venue: fragment = new TrainingVenueFragment(); break;
            case R.id.menu_catering: fragment = new CateringFragment(); break;
            case R.id.menu_volunteer_news_list: fragment = new Volunteer_newsFragment(); break;
            case R.id.menu_scanner_test: fragment = new TesScannerFragment(); break;
            // The cases from here to menu_change_password open an activity instead.
            case R.id.menu_news_public_screen: screen = NewsActivityPublic.class; break;
            case R.id.menu_news_update_screen: screen = NewsActivityBaru.class; break;
            case R.id.menu_country_screen: screen = CountryActivity.class; break;
            case R.id.menu_athletes_screen: screen = AtheletsActivity.class; break;
            case R.id.menu_committee_screen: screen = CommitteeActivity.class; break;
            case R.id.menu_schedule_result_screen: screen = ScheduleResultActivity.class; break;
            case R.id.menu_city_guide_screen: screen = CityGuideActivity.class; break;
            case R.id.menu_schedule_document_screen: screen = WebViewScheduleResultActivity.class; break;
            case R.id.menu_presence: screen = ScannerMenuActivity.class; break;
            case R.id.menu_checkout: screen = CheckoutActivity.class; break;
            case R.id.menu_change_password: screen = ChangepassworddetailActivity.class; break;
            // Ids this menu does not handle, the Up arrow among them, go to the default handling.
            default: return super.onOptionsItemSelected(item);
        }
        if (fragment != null) {
            // Unlike the first screen, menu fragments go on the back stack, so Back returns to the
            // fragment shown before.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
        } else {
            // MainActivity stays underneath, so finishing the opened screen comes back here.
            startActivity(new Intent(this, screen));
        }
        // True marks the item as handled so no other handler sees it.
        return true;
    }
}
