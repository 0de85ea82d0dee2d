/*
 * Runs volunteer screens under Robolectric, mostly as fragments of MainActivity opened by menu id
 * through openFromMenu, and asserts the text, row counts, dialogs and intents they produce. Views
 * filled from the network are awaited with waitForRows and waitUntil before any assert. Dialogs
 * are driven through Robolectric's latest-dialog shadows, and the main looper is idled after each
 * dialog button so the work it posted has run before checking.
 */
package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import id.caldafen.asiangames2018.role_volunteer.MainActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Job schedule, call center, guidelines, checkout and the static volunteer screens. */
public class VolunteerScreensTest extends AppTestCase {

    /**
     * Clicks the date button, moves the dialog it opened to today plus daysFromToday on the device
     * calendar, and confirms it. Calendar.add rolls over month and year ends, so January 31 plus 2
     * gives February 2.
     */
    private static void pickDate(View dateButton, int daysFromToday) {
        dateButton.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted to the main looper before the caller starts polling
        // for the new day's data.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void jobScheduleShowsTodaysJobsAndThePickedDays() {
        MainActivity main = openMain();
        // The job schedule is the fragment already in fragment_container when MainActivity opens,
        // so it is taken from there rather than through the menu.
        View schedule = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        ListView jobs = schedule.findViewById(R.id.lv_jobschdule);
        waitForRows(jobs);
        // Rows appearing does not prove textEnd is filled, so it is awaited on its own before the
        // header fields are read.
        waitUntil("day's end", () -> text(schedule, R.id.textEnd).length() > 0);
        assertEquals("Budi Santoso", text(schedule, R.id.txtNow));
        assertEquals("Gelora Bung Karno", text(schedule, R.id.tvVenue));
        assertEquals("08:00", text(schedule, R.id.textStart));
        // The header end 17:30 matches the end of the second row, the 13:00 job, while the start
        // 08:00 is earlier than that row's start.
        assertEquals("17:30", text(schedule, R.id.textEnd));
        assertEquals(2, jobs.getAdapter().getCount());
        View second = row(jobs, 1);
        assertEquals("13:00", text(second, R.id.tv_start));
        assertEquals("17:30", text(second, R.id.tv_kampret));
        assertEquals("Help at the info desk", text(second, R.id.tv_deskripsi_jobs));
        assertEquals("Gelora Bung Karno", text(second, R.id.tv_lokasi_jobs));

        View dateButton = schedule.findViewById(R.id.btnDate);
        // Two days ahead has one job, Escort athletes: the list shrinks to one row, the empty
        // panel lyBackgroud stays gone, and the header moves to 09:00 and 15:00.
        pickDate(dateButton, 2);
        waitUntil("the picked day's jobs", () -> jobs.getAdapter().getCount() == 1);
        assertEquals("Escort athletes", text(row(jobs, 0), R.id.tv_deskripsi_jobs));
        assertEquals(View.GONE, schedule.findViewById(R.id.lyBackgroud).getVisibility());
        waitUntil("the picked day's end", () -> text(schedule, R.id.textEnd).equals("15:00"));
        assertEquals("09:00", text(schedule, R.id.textStart));

        // One day ahead has no jobs: the list is hidden and lyBackgroud shown instead. Both header
        // times must be cleared, not left at the previous day's 09:00 and 15:00.
        pickDate(dateButton, 1);
        waitUntil("the empty panel", () -> schedule.findViewById(R.id.lyBackgroud).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, jobs.getVisibility());
        waitUntil("no day's times", () -> text(schedule, R.id.textStart).isEmpty() && text(schedule, R.id.textEnd).isEmpty());
    }

    @Test
    public void callCenterTapConfirmsAndOpensTheDialer() {
        MainActivity main = openMain();
        ListView contacts = openFromMenu(main, R.id.menu_call_center).getView().findViewById(R.id.listView);
        waitForRows(contacts);
        assertEquals("Security", text(row(contacts, 1), R.id.tv_nama_commitee));
        nextStarted(main);
        tapRow(contacts, 1);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation names contact and number as name(number). The number then becomes the
        // tel: URI of an ACTION_DIAL intent, which opens the dialer with the number filled in
        // rather than placing the call.
        assertEquals("Do you want to call Security(0211191)?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's posted work run so the dial intent has been started before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = nextStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0211191", dial.getDataString());
    }

    @Test
    public void guidelinesLoadTheirDocuments() {
        MainActivity main = openMain();
        WebView first = openFromMenu(main, R.id.menu_guideline).getView().findViewById(R.id.webView);
        // Each guideline page loads its PDF through Google Docs' gview viewer with embedded=true.
        // The two menu items differ only in the file: pdf3 for the first and pdf2 for the second.
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://backend.example/assets/pdf3.pdf", shadowOf(first).getLastLoadedUrl());
        WebView second = openFromMenu(main, R.id.menu_guideline2).getView().findViewById(R.id.webView);
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://backend.example/assets/pdf2.pdf", shadowOf(second).getLastLoadedUrl());
    }

    @Test
    public void checkoutListsItemsAndPaymentMethodsAndOpensTheInstructions() {
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        ListView items = checkout.findViewById(R.id.list_checkout);
        // Nothing is awaited here, so the six checkout items must already be in the adapter
        // straight after setup.
        assertEquals(6, items.getAdapter().getCount());
        assertEquals("Jaket", text(row(items, 2), R.id.tv_item));
        // Prices are expected as Rp. followed by dot-grouped thousands, as Rp.100.000 for the
        // Jaket row at index 2.
        assertEquals("Rp.100.000", text(row(items, 2), R.id.tv_harga));
        Spinner methods = checkout.findViewById(R.id.spinner_payment_method);
        assertEquals("Bank Transfer", methods.getAdapter().getItem(0));
        checkout.findViewById(R.id.button_proceed_to_payment).performClick();
        Intent next = nextStarted(checkout);
        assertEquals(PetunjukPembayaranActivity.class.getName(), next.getComponent().getClassName());
        // The instructions screen is built from the very intent the proceed button started, so it
        // gets whatever extras checkout put on it.
        PetunjukPembayaranActivity instructions = Robolectric.buildActivity(PetunjukPembayaranActivity.class, next).setup().get();
        assertTrue(instructions.findViewById(android.R.id.content).isShown());
    }

    @Test
    public void staticScreensShowTheirRows() {
        MainActivity main = openMain();
        // Each triple holds the menu item, the list view id inside the opened fragment, and the
        // expected row count; both transportation menus reuse lv_transportasi with 5 rows.
        int[][] lists = {{R.id.menu_transportation, R.id.lv_transportasi, 5}, {R.id.menu_volunteer_transportation, R.id.lv_transportasi, 5},
                {R.id.menu_your_room, R.id.lvnocroom, 3}, {R.id.menu_catering, R.id.lv_catering, 4}, {R.id.menu_volunteer_news_list, R.id.lv_news, 3},
                {R.id.menu_training_venue, R.id.lv_jadwaltraining, 3}};
        for (int[] screen : lists) {
            ListView list = openFromMenu(main, screen[0]).getView().findViewById(screen[1]);
            assertEquals(screen[2], list.getAdapter().getCount());
            assertTrue(row(list, 0) != null);
        }
        // Transportation is reopened only to read the destination, tv_tujuan, of its second row.
        assertEquals("GBK 2", text(row((ListView) openFromMenu(main, R.id.menu_transportation).getView().findViewById(R.id.lv_transportasi), 1), R.id.tv_tujuan));
        String[] titles = {"Room Direction", "Bus Order", "Grab Order", "Scanner Test"};
        int[] items = {R.id.menu_room_direction, R.id.menu_bus_order, R.id.menu_grab_order, R.id.menu_scanner_test};
        for (int i = 0; i < items.length; i++) {
            // These four screens have no list; their first child view must be a TextView holding
            // the title, and the cast fails if it is not.
            TextView title = (TextView) ((android.view.ViewGroup) openFromMenu(main, items[i]).getView()).getChildAt(0);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void trainingVenueDatePickerWritesMonthDayYear() {
        MainActivity main = openMain();
        View training = openFromMenu(main, R.id.menu_training_venue).getView();
        View date = training.findViewById(R.id.tvdate);
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MARCH is month index 2, yet the expected text is 3/5/2018, so the screen adds
        // one to the month and writes month/day/year without zero padding.
        picker.updateDate(2018, Calendar.MARCH, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/5/2018", ((TextView) date).getText().toString());
    }

    @Test
    public void venuePhotoDetailShowsTheGivenNameAndImage() {
        // The name from nama_foto must appear at once in tv_nama_foto, while the image named by
        // foto_venue is awaited with waitForImage.
        Intent intent = new Intent().putExtra("foto_venue", "gbk.png").putExtra("nama_foto", "Main Stadium");
        DetailPhotoVenueActivity detail = Robolectric.buildActivity(DetailPhotoVenueActivity.class, intent).setup().get();
        assertEquals("Main Stadium", text(detail.findViewById(android.R.id.content), R.id.tv_nama_foto));
        waitForImage(detail.findViewById(R.id.imageNews));
    }
}
