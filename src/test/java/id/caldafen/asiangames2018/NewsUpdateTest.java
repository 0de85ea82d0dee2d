/*
 * Checks the news-update list both as its own activity and as a fragment inside MainActivity. Rows
 * show a title and an elapsed-time date, and tapping a row starts DetailNewsBaru with that item's
 * fields, which PublicNewsTest.assertDetailShows verifies.
 */
package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import id.caldafen.asiangames2018.role_public.news_baru.DetailNewsBaru;
import id.caldafen.asiangames2018.role_public.news_baru.NewsActivityBaru;
import id.caldafen.asiangames2018.role_public.news_baru.NewsFragmentBaru;
import id.caldafen.asiangames2018.role_volunteer.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsUpdateTest extends AppTestCase {

    @Test
    public void listRowShowsElapsedDateAndTapOpensThatItemsDetail() {
        NewsActivityBaru news = Robolectric.buildActivity(NewsActivityBaru.class).setup().get();
        ListView list = news.findViewById(R.id.lv_news);
        waitForRows(list);
        assertEquals("Uniform pick-up", text(row(list, 1), R.id.tv_judul_berita));
        // The date column is relative, so only its "N days ago" shape is checked, not an exact
        // count.
        assertTrue(text(row(list, 1), R.id.tv_tanggal_berita).matches("\\d+ days ago"));

        tapRow(list, 1);
        PublicNewsTest.assertDetailShows(nextStarted(news), DetailNewsBaru.class, "Uniform pick-up",
                "Uniforms can be picked up at the main hall.", "2018-08-06 07:00:00", "Logistics");
    }

    @Test
    public void fragmentTapOpensThatItemsDetail() {
        MainActivity main = openMain();
        NewsFragmentBaru fragment = (NewsFragmentBaru) openFromMenu(main, R.id.menu_news_update);
        ListView list = fragment.getView().findViewById(R.id.lv_news);
        waitForRows(list);
        // The result is discarded. This takes out any intent main started earlier, so the call
        // after the tap returns the detail intent.
        nextStarted(main);
        // Row 0 of the fragment list is a different item from the one tapped in the activity test.
        tapRow(list, 0);
        PublicNewsTest.assertDetailShows(nextStarted(main), DetailNewsBaru.class, "Briefing at gate 5",
                "All volunteers meet at gate 5 at 07:00.", "2018-08-05 06:00:00", "Volunteer Desk");
    }
}
