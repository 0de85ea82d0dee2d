/*
 * Checks the public news list as an activity and as a MainActivity fragment, plus the relative
 * dates its adapter shows. assertDetailShows, which NewsUpdateTest also uses, builds whichever
 * detail activity an intent names. It compares title, content, date and author with the expected
 * values, then waits for the image. The last test feeds AdapterNewsPublic made-up items directly,
 * so no server reply is involved.
 */
package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import id.caldafen.asiangames2018.role_public.news_public.DetailNewsPublic;
import id.caldafen.asiangames2018.role_public.news_public.NewsActivityPublic;
import id.caldafen.asiangames2018.role_public.news_public.NewsPublicFragment;
import id.caldafen.asiangames2018.role_volunteer.MainActivity;

import id.caldafen.asiangames2018.adapter.AdapterNewsPublic;
import id.caldafen.asiangames2018.model.ModelNewsPublic;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;

public class PublicNewsTest extends AppTestCase {

    static void assertDetailShows(Intent intent, Class<? extends android.app.Activity> detail, String title, String content, String date, String author) {
        // The activity is built with the captured intent, so it receives whatever extras the list
        // put in it.
        android.app.Activity screen = Robolectric.buildActivity(detail, intent).setup().get();
        assertEquals(title, text(screen.findViewById(android.R.id.content), R.id.tv_detail_judul_berita));
        assertEquals(content, text(screen.findViewById(android.R.id.content), R.id.tv_isi_berita));
        // The detail screen shows the full date string, unlike the relative date in the list.
        assertEquals(date, text(screen.findViewById(android.R.id.content), R.id.tv_detail_tanggal_berita));
        assertEquals(author, text(screen.findViewById(android.R.id.content), R.id.created_by));
        waitForImage(screen.findViewById(R.id.imageNews));
    }

    @Test
    public void listRowShowsElapsedDateAndTapOpensThatItemsDetail() {
        NewsActivityPublic news = Robolectric.buildActivity(NewsActivityPublic.class).setup().get();
        ListView list = news.findViewById(R.id.lv_news);
        waitForRows(list);
        // The activity list holds exactly two items.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Athletes village opens", text(row(list, 1), R.id.tv_judul_berita));
        assertTrue(text(row(list, 1), R.id.tv_tanggal_berita).matches("\\d+ days ago"));

        tapRow(list, 1);
        assertDetailShows(nextStarted(news), DetailNewsPublic.class, "Athletes village opens",
                "Delegations start checking in at the village.", "2018-08-03 10:30:00", "Press Office");
    }

    @Test
    public void fragmentTapOpensThatItemsDetail() {
        MainActivity main = openMain();
        NewsPublicFragment fragment = (NewsPublicFragment) openFromMenu(main, R.id.menu_news_public);
        ListView list = fragment.getView().findViewById(R.id.lv_news);
        waitForRows(list);
        // Discards an intent main may have started earlier, so the call after the tap returns the
        // detail intent.
        nextStarted(main);
        tapRow(list, 0);
        assertDetailShows(nextStarted(main), DetailNewsPublic.class, "Torch relay reaches Jakarta",
                "The flame arrived at the main stadium this morning.", "2018-08-01 08:00:00", "Media Team");
    }

    @Test
    public void rowDatesShowTheTimeSinceInTheLargestWholeUnit() {
        // Same pattern and locale as the item dates are expected in, so the adapter can parse the
        // strings built below.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long now = System.currentTimeMillis();
        // Offsets in milliseconds: 30 s, 5 min 5 s, 3 h 5 s and 1 day 5 s. The extra 5 s puts each
        // just past a whole number of units; for example, 3 h 5 s must read "3 hours ago", not a
        // count of minutes.
        long[] ago = {30 * 1000L, 5 * 60 * 1000L + 5000, 3 * 60 * 60 * 1000L + 5000, 24 * 60 * 60 * 1000L + 5000};
        // The day count is expected in singular form, and the fifth row must show its raw date
        // text.
        String[] expected = {"just now", "5 minutes ago", "3 hours ago", "1 day ago", "soon"};
        List<ModelNewsPublic> news = new ArrayList<>();
        for (long before : ago) {
            // The fifth constructor argument is the date; the other fields are placeholders.
            news.add(new ModelNewsPublic("1", "t", "c", "", format.format(new Date(now - before)), "a", "g.png", "", "1"));
        }
        // "soon" does not fit the date pattern, so this row checks what the adapter shows for an
        // unparseable date.
        news.add(new ModelNewsPublic("2", "t", "c", "", "soon", "a", "g.png", "", "1"));
        // A bare ListView holding the adapter is enough for row to build each row view.
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new AdapterNewsPublic(RuntimeEnvironment.getApplication(), news));
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(row(list, i), R.id.tv_tanggal_berita));
        }
    }
}
