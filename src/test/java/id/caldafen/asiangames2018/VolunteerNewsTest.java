/*
 * Opens the volunteer news list from the main activity's menu and checks read marking. Both first
 * rows start grey. Tapping the second row opens DetailNewsBaru. Once the notification feed for
 * user 1 reports that item as read, a reloaded list shows it white with its notification icon
 * hidden, while the first row stays grey.
 */
package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import id.caldafen.asiangames2018.role_public.news_baru.DetailNewsBaru;
import id.caldafen.asiangames2018.role_volunteer.MainActivity;
import id.caldafen.asiangames2018.role_volunteer.news_volunteer.NewsVolunteerFragmentBaru;

import org.junit.Test;

public class VolunteerNewsTest extends AppTestCase {

    /**
     * Reads the colour of a row's ly_item_list background; the cast makes the test fail if that
     * background is not a plain ColorDrawable.
     */
    private static int background(View row) {
        return ((ColorDrawable) row.findViewById(R.id.ly_item_list).getBackground()).getColor();
    }

    @Test
    public void unreadRowsAreGreyAndATapMarksTheItemRead() {
        MainActivity main = openMain();
        NewsVolunteerFragmentBaru fragment = (NewsVolunteerFragmentBaru) openFromMenu(main, R.id.menu_volunteer_news);
        ListView list = fragment.getView().findViewById(R.id.lv_news);
        waitForRows(list);
        assertEquals(0xFFA9A9A9, background(row(list, 0)));
        assertEquals(0xFFA9A9A9, background(row(list, 1)));
        nextStarted(main);

        tapRow(list, 1);
        assertEquals(DetailNewsBaru.class.getName(), nextStarted(main).getComponent().getClassName());
        // Polls the feed for user 1 until the item at index 1 reports read_user "1" before
        // reopening, so the reload's colours are checked only after the read has been recorded.
        waitUntil("read recorded", () -> fetch("api_data/getNewNotification/1").optJSONArray("news_ler").optJSONObject(1).optString("read_user").equals("1"));
        NewsVolunteerFragmentBaru reloaded = (NewsVolunteerFragmentBaru) openFromMenu(main, R.id.menu_volunteer_news);
        list = reloaded.getView().findViewById(R.id.lv_news);
        waitForRows(list);
        assertEquals(0xFFA9A9A9, background(row(list, 0)));
        assertEquals(0xFFFFFFFF, background(row(list, 1)));
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.iv_notif).getVisibility());
    }
}
