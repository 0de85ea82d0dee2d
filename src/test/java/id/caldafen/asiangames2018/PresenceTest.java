/*
 * Covers QR presence, manual presence by code and the presence history for the signed-in
 * volunteer. Before each test the volunteer is signed in, location permissions are granted, and
 * both the GPS and network providers report the same fix. scan fakes the scanner's reply with a
 * Base64 payload, and choose answers the kind-of-presence dialog and checks the toast and status
 * icon. Later checks read the history through the screen and straight from the server with fetch.
 */
package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.zxing.client.android.Intents;

import id.caldafen.asiangames2018.role_volunteer.presence.PresenceHistoryActivity;
import id.caldafen.asiangames2018.role_volunteer.presence.PresenceManualActivity;
import id.caldafen.asiangames2018.role_volunteer.presence.ScannerMenuActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** QR presence, manual presence and the presence history, near Gelora Bung Karno (venue 1). */
public class PresenceTest extends AppTestCase {

    @Before
    public void standAtTheStadium() {
        signInVolunteer();
        // Permissions are granted before any screen is built, so the screens can read the
        // simulated locations.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers get an identical fix, so the position is the same whichever provider the
        // app reads.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(-6.2190);
            here.setLongitude(106.8030);
            here.setAccuracy(10);
            here.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(here);
        }
    }

    private static void scan(ScannerMenuActivity scanner, String contents) {
        scanner.findViewById(R.id.buttonScan).performClick();
        // The scan button starts ScannerNtapActivity for a result. The test never runs that
        // activity and hands its result back itself.
        ShadowActivity.IntentForResult scan = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(ScannerNtapActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanned text goes in Base64-encoded under Intents.Scan.RESULT, so the screen has to
        // decode it before it can parse the code.
        Intent result = new Intent().putExtra(Intents.Scan.RESULT, Base64.getEncoder().encodeToString(contents.getBytes(StandardCharsets.UTF_8)));
        shadowOf(scanner).receiveResult(scan.intent, Activity.RESULT_OK, result);
        // Runs the work the result posted to the main looper, so the dialog that choose reads is
        // already showing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(int button, String toast, int icon, ScannerMenuActivity scanner) {
        // Takes the most recent AlertDialog, which has to be the one raised by the last scan.
        AlertDialog kind = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose kind of presence", shadowOf(kind).getMessage().toString());
        kind.getButton(button).performClick();
        waitForToast(toast);
        ImageView status = scanner.findViewById(R.id.ivQr);
        // getCreatedFromResId tells which drawable resource the status icon was last set from.
        assertEquals(icon, shadowOf(status.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void qrPresenceRecordsArrivalAndGoingHomeOncePerDay() {
        ScannerMenuActivity scanner = Robolectric.buildActivity(ScannerMenuActivity.class).setup().get();
        assertEquals("Budi Santoso", text(scanner.findViewById(android.R.id.content), R.id.textViewNamaUser));
        assertTrue(text(scanner.findViewById(android.R.id.content), R.id.tvJam).matches("\\d{1,2}:\\d{1,2}"));

        // The coordinates in this code lie 0.0005 degrees of latitude and 0.0008 of longitude from
        // the simulated fix, roughly 100 m, and are accepted. The trailing 1 matches venue 1.
        String venue = "-6.2185:106.8022:1";
        scan(scanner, venue);
        // Going by the toasts, the negative button is going home and the positive one is arrival.
        // Going home before any arrival is refused and shows the stop icon.
        choose(DialogInterface.BUTTON_NEGATIVE, "You have not done your arrival presension for today", R.drawable.ic_stop, scanner);
        scan(scanner, venue);
        // Arrival is recorded and the icon changes to the check mark.
        choose(DialogInterface.BUTTON_POSITIVE, "Your presence recorded, Thanks", R.drawable.ic_checked, scanner);
        scan(scanner, venue);
        // A second arrival on the same day is refused.
        choose(DialogInterface.BUTTON_POSITIVE, "You have done your arrival presension for today", R.drawable.ic_stop, scanner);
        scan(scanner, venue);
        // Going home after arrival is accepted, so two presences now exist.
        choose(DialogInterface.BUTTON_NEGATIVE, "Your presence recorded, Thanks", R.drawable.ic_checked, scanner);

        scanner.findViewById(R.id.listHistory).performClick();
        Intent history = nextStarted(scanner);
        assertEquals(PresenceHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The history screen is built from the intent the button started, so any extras it carries
        // reach the screen.
        PresenceHistoryActivity list = Robolectric.buildActivity(PresenceHistoryActivity.class, history).setup().get();
        ListView rows = list.findViewById(R.id.lv_presence_history);
        waitForRows(rows);
        // Only the two accepted presences appear; the two refused scans left no rows.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Presence just now", text(row(rows, 0), R.id.tv_waktu));
        assertEquals("Venue : Gelora Bung Karno", text(row(rows, 0), R.id.tv_isi));
        assertEquals("Athletics", text(row(rows, 0), R.id.tv_venue));
    }

    @Test
    public void qrCodesThatAreUnreadableOrFarAwayAreRefused() {
        ScannerMenuActivity scanner = Robolectric.buildActivity(ScannerMenuActivity.class).setup().get();
        // Text that is not a venue code is rejected with its own message.
        scan(scanner, "not a venue code");
        waitForToast("QR code not valid");
        // These coordinates are about 3.2 degrees of latitude and 2 of longitude from the fix,
        // hundreds of kilometres away, so they fail the range check.
        scan(scanner, "-3.0189:104.7886:2");
        waitForToast("Out of Range to Presence");
        // Neither refused scan was recorded, since the server's history for user 1 is still empty.
        assertEquals(0, fetch("api_data/getPresenceHistory/1").optJSONArray("presence_history").length());
    }

    @Test
    public void presenceHistoryWithoutPresencesSaysSo() {
        Robolectric.buildActivity(PresenceHistoryActivity.class).setup();
        // A volunteer with no presences gets a toast instead of rows.
        waitForToast("No data found");
    }

    private static void enterCode(PresenceManualActivity manual, String code) {
        ((EditText) manual.findViewById(R.id.input)).setText(code);
        manual.findViewById(R.id.btn).performClick();
    }

    @Test
    public void manualPresenceChecksTheCodeFindsTheVenueAndRecords() throws Exception {
        PresenceManualActivity manual = Robolectric.buildActivity(PresenceManualActivity.class).setup().get();
        // Lets the screen finish the work it posted during setup before any code is entered.
        shadowOf(Looper.getMainLooper()).idle();
        enterCode(manual, "GBK0001");
        // "GBK0001" has seven characters, against nine in the code accepted below, and is rejected
        // as not valid.
        waitForToast("Scan ID is not valid");
        enterCode(manual, "XYZ000009");
        // "XYZ000009" has nine characters but matches no venue.
        waitForToast("Venue not found");

        enterCode(manual, "GBK000001");
        // A valid code leads to a venue lookup whose result is shown in a custom dialog; the wait
        // covers that lookup.
        waitUntil("venue dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog found = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's text view is found from the root view of its image view.
        assertEquals("Gelora Bung Karno", text(found.findViewById(R.id.gbr).getRootView(), R.id.txt));
        found.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK on the venue dialog raises a second AlertDialog, whose positive button records the
        // presence.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Your presence has been recorded, Thank you");
        // The screen closes itself once the presence is recorded.
        assertTrue(manual.isFinishing());
        JSONArray history = fetch("api_data/getPresenceHistory/1").getJSONArray("presence_history");
        assertEquals(1, history.length());
        assertEquals("Gelora Bung Karno", history.getJSONObject(0).getString("venue"));
    }
}
