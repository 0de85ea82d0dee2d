/*
 * Walks the public information screens, reaching each once as a standalone activity and once as a
 * fragment opened from MainActivity's menu. open turns a captured intent into a live activity
 * using the class name in its component, so a test can follow a tap into the next screen and
 * assert its class. assertAthletes and assertCityGuide bundle the multi-step flows: make choices
 * or press a city button, follow the started intent, then check the list and detail it leads to.
 * WebView screens are checked only by the last URL they loaded.
 */
package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import id.caldafen.asiangames2018.role_public.athletes.AtheletsActivity;
import id.caldafen.asiangames2018.role_public.athletes.AthletesFragment;
import id.caldafen.asiangames2018.role_public.athletes.DetailAthelet;
import id.caldafen.asiangames2018.role_public.city_guide.CityGuideActivity;
import id.caldafen.asiangames2018.role_public.city_guide.CityGuideDetail;
import id.caldafen.asiangames2018.role_public.city_guide.CityGuideFragment;
import id.caldafen.asiangames2018.role_public.city_guide.CityGuideListJakarta;
import id.caldafen.asiangames2018.role_public.city_guide.CityGuideListPalembang;
import id.caldafen.asiangames2018.role_public.commitee.CommitteeActivity;
import id.caldafen.asiangames2018.role_public.commitee.DetailCommitteeActivity;
import id.caldafen.asiangames2018.role_public.country.CountryActivity;
import id.caldafen.asiangames2018.role_public.country.DetailCountryActivity;
import id.caldafen.asiangames2018.role_public.schedule.ScheduleResultActivity;
import id.caldafen.asiangames2018.role_volunteer.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Countries, athletes, committee, schedule & result, city guide and sponsor. */
public class PublicScreensTest extends AppTestCase {

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Class.forName throws ClassNotFoundException for an unknown name, and asSubclass throws
        // ClassCastException if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with the intent hands its extras to the new screen, as a real start would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void countryGridAndDetail() throws Exception {
        CountryActivity countries = Robolectric.buildActivity(CountryActivity.class).setup().get();
        GridView grid = countries.findViewById(R.id.country);
        // Rows arrive asynchronously, so every list and grid is waited on before it is read.
        waitForRows(grid);
        assertEquals("Japan", text(row(grid, 1), R.id.keterangan_bendera));

        MainActivity main = openMain();
        // The fragment grid is checked by tapping rather than by text; its row 1 is the same
        // country.
        GridView fragmentGrid = openFromMenu(main, R.id.menu_country).getView().findViewById(R.id.country);
        waitForRows(fragmentGrid);
        tapRow(fragmentGrid, 1);
        // The detail intent is read from main, because the fragment's tap starts the activity
        // through its host.
        Activity detail = open(nextStarted(main));
        assertEquals(DetailCountryActivity.class, detail.getClass());
        assertEquals("Japan", text(content(detail), R.id.tv_namNegara));
        assertEquals("A leading delegation in swimming.", text(content(detail), R.id.tv_deskripsi_negara));
        waitForImage(detail.findViewById(R.id.ivBendera));
        WebView page = detail.findViewById(R.id.countryWebView);
        // The loaded page ends with the country code, JPN for the Japan row that was tapped.
        assertEquals("http://sportsdata.example//Country_webview/show_mobile/JPN", shadowOf(page).getLastLoadedUrl());
    }

    private static void pick(Spinner spinner, int position) {
        // The spinner's entries arrive asynchronously, so the wait needs more entries than the
        // requested position before setSelection can land on it.
        waitUntil("spinner choices", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        // Runs the selection callbacks posted to the main looper, so the choice is applied before
        // the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * country and cabor are view ids because the activity and the fragment use different ids for
     * the country spinner. The choices index the fixed arrays below; for example, 1 and 1 expect
     * Japan, jpn.png and Swimming.
     */
    private static Activity assertAthletes(Activity picker, int country, int cabor, int countryChoice, int caborChoice, String... names) throws Exception {
        pick(picker.findViewById(country), countryChoice);
        pick(picker.findViewById(cabor), caborChoice);
        picker.findViewById(R.id.btn_athelet).performClick();
        Intent chosen = nextStarted(picker);
        // The arrays fix the spinner order: index 0 gives Indonesia, ina.png and Athletics, and
        // index 1 gives Japan, jpn.png and Swimming.
        assertEquals(new String[] {"Indonesia", "Japan"}[countryChoice], chosen.getStringExtra("nmNegara"));
        assertEquals(new String[] {"ina.png", "jpn.png"}[countryChoice], chosen.getStringExtra("flag"));
        assertEquals(new String[] {"Athletics", "Swimming"}[caborChoice], chosen.getStringExtra("cabor"));
        Activity detail = open(chosen);
        assertEquals(DetailAthelet.class, detail.getClass());
        ListView list = detail.findViewById(R.id.list_athelet);
        waitForRows(list);
        // The count check makes sure the list holds only the athletes of the chosen pair, with
        // nothing extra.
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.textView_name));
        }
        return detail;
    }

    @Test
    public void athletesOfThePickedCountryAndCabor() throws Exception {
        AtheletsActivity athletes = Robolectric.buildActivity(AtheletsActivity.class).setup().get();
        // Japan and Swimming yield a single athlete.
        Activity detail = assertAthletes(athletes, R.id.spinner1, R.id.spinner2, 1, 1, "Rikako Ikee");
        assertEquals("Japan", text(content(detail), R.id.tv_negara));
        assertEquals("Swimming", text(content(detail), R.id.tv_cabor));

        MainActivity main = openMain();
        AthletesFragment fragment = (AthletesFragment) openFromMenu(main, R.id.menu_athletes);
        // In the fragment the country spinner is spinnerlokasi; Indonesia and Athletics yield two
        // athletes, in this order.
        assertAthletes(main, R.id.spinnerlokasi, R.id.spinner2, 0, 0, "Lalu Zohri", "Emilia Nova");
        // Searching starts a new activity, but the athletes fragment must stay in the container.
        assertEquals(fragment, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void committeeListAndDetail() throws Exception {
        CommitteeActivity committee = Robolectric.buildActivity(CommitteeActivity.class).setup().get();
        ListView list = committee.findViewById(R.id.list_commitee);
        waitForRows(list);
        assertEquals("Erick Thohir", text(row(list, 0), R.id.tv_nama_commitee));

        MainActivity main = openMain();
        ListView fragmentList = openFromMenu(main, R.id.menu_committee).getView().findViewById(R.id.list_commitee);
        waitForRows(fragmentList);
        // Row 1 of the fragment list leads to the second member's detail, with a position and a
        // description.
        tapRow(fragmentList, 1);
        Activity detail = open(nextStarted(main));
        assertEquals(DetailCommitteeActivity.class, detail.getClass());
        assertEquals("Eris Herryanto", text(content(detail), R.id.tv_namacommite));
        assertEquals("Secretary General", text(content(detail), R.id.tv_jabatancommitee));
        assertEquals("Runs the secretariat.", text(content(detail), R.id.tv_deskripsiCommite));
    }

    @Test
    public void scheduleGridAndDocument() throws Exception {
        ScheduleResultActivity schedule = Robolectric.buildActivity(ScheduleResultActivity.class).setup().get();
        GridView grid = schedule.findViewById(R.id.schedule_result);
        waitForRows(grid);
        // Row 1 is Swimming here, and the fragment check below expects Athletics at row 0.
        assertEquals("Swimming", text(row(grid, 1), R.id.keterangan_schedule_result));

        MainActivity main = openMain();
        GridView fragmentGrid = openFromMenu(main, R.id.menu_schedule_result).getView().findViewById(R.id.schedule_result);
        waitForRows(fragmentGrid);
        assertEquals("Athletics", text(row(fragmentGrid, 0), R.id.keterangan_schedule_result));

        Activity document = Robolectric.buildActivity(WebViewScheduleResultActivity.class).setup().get();
        WebView page = document.findViewById(R.id.wvScheduleResult);
        // The PDF is not loaded directly but through an embedded document viewer URL that carries
        // the file's address as its url parameter.
        String viewer = "https://docs.google.com/gview?embedded=true&url=http://schedule.example/file/AgvMateri.pdf";
        assertEquals(viewer, shadowOf(page).getLastLoadedUrl());
        // The fragment opened from the menu has to load the same viewer URL.
        View fragmentPage = openFromMenu(main, R.id.menu_schedule_document).getView().findViewById(R.id.wvScheduleResult);
        assertEquals(viewer, shadowOf((WebView) fragmentPage).getLastLoadedUrl());
    }

    /**
     * button is a city image button on the activity or on main's fragment layout. Both city lists
     * use an adapter view with id album holding two entries, and row 1 is followed through to
     * CityGuideDetail.
     */
    private static void assertCityGuide(Activity from, int button, Class<?> listScreen, String entry, String description) throws Exception {
        from.findViewById(button).performClick();
        Activity list = open(nextStarted(from));
        assertEquals(listScreen, list.getClass());
        // AdapterView covers whichever list or grid type the list screen uses for album.
        AdapterView<?> grid = list.findViewById(R.id.album);
        waitForRows(grid);
        assertEquals(2, grid.getAdapter().getCount());
        tapRow(grid, 1);
        Activity detail = open(nextStarted(list));
        assertEquals(CityGuideDetail.class, detail.getClass());
        assertEquals(entry, text(content(detail), R.id.tv_judl));
        assertEquals(description, text(content(detail), R.id.tv_deskripsi));
        waitForImage(detail.findViewById(R.id.imageView10));
    }

    @Test
    public void cityGuideOfEachCity() throws Exception {
        CityGuideActivity guide = Robolectric.buildActivity(CityGuideActivity.class).setup().get();
        // Jakarta is checked through the standalone activity.
        assertCityGuide(guide, R.id.imageButtonJakarta, CityGuideListJakarta.class, "Old Town", "Colonial buildings around Fatahillah square.");
        MainActivity main = openMain();
        CityGuideFragment fragment = (CityGuideFragment) openFromMenu(main, R.id.menu_city_guide);
        // Palembang is checked through the fragment; its button is found through main because the
        // fragment's view sits in main's hierarchy.
        assertCityGuide(main, R.id.imageButtonPalembang, CityGuideListPalembang.class, "Kemaro Island", "A pagoda on a river island.");
        // The list activity is started from the fragment, but main must still show the city guide
        // fragment afterwards.
        assertEquals(fragment, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void sponsorPage() {
        MainActivity main = openMain();
        WebView page = openFromMenu(main, R.id.menu_sponsor).getView().findViewById(R.id.webView);
        // The sponsor fragment just loads a backend page into its WebView.
        assertEquals("http://backend.example/sponsor_mobile", shadowOf(page).getLastLoadedUrl());
    }
}
