/*
 * Exercises the password-change screen against the test server that AppTestCase provides. The type
 * helper fills the old, new and confirm fields. The tests then check the button's enabled state,
 * the inline error texts, the toast or dialog after a click, and the stored session. loginSuccess
 * asks the server's login endpoint directly, so a test can see which password the server now
 * accepts without going through any screen.
 */
package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import id.caldafen.asiangames2018.utils.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends AppTestCase {

    /**
     * Fills old, new and confirm in that order. The single-field edits in the first test show that
     * one change is enough to re-run the screen's checks, so the state read afterwards reflects
     * all three values.
     */
    private static void type(ChangepassworddetailActivity screen, String old, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.editText)).setText(old);
        ((EditText) screen.findViewById(R.id.editText4)).setText(fresh);
        ((EditText) screen.findViewById(R.id.editText5)).setText(confirm);
    }

    /**
     * Returns the login reply's success field as an int. optInt gives 0 when the field is absent
     * or not a number, so a reply without it counts as a refused login.
     */
    private static int loginSuccess(String password) {
        return request("api_login/auth_android/", "username=volunteer&password=" + password + "&token=t").optInt("success");
    }

    @Test
    public void formEnablesItsButtonOnlyWhenOldNewAndConfirmHold() {
        signInVolunteer();
        ChangepassworddetailActivity screen = Robolectric.buildActivity(ChangepassworddetailActivity.class).setup().get();
        View button = screen.findViewById(R.id.btn_gnti_pswd);
        // With every field still empty, the button starts disabled.
        assertFalse(button.isEnabled());

        type(screen, "secret1", "newpass1", "newpass1");
        assertTrue(button.isEnabled());
        ((EditText) screen.findViewById(R.id.editText)).setText("wrong1");
        assertEquals("password salah", text(screen.findViewById(android.R.id.content), R.id.textView2));
        assertFalse(button.isEnabled());

        type(screen, "secret1", "newpass1", "newpass1");
        ((EditText) screen.findViewById(R.id.editText4)).setText("new");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textView34).getVisibility());
        assertFalse(button.isEnabled());

        // The confirmation differs only in case, so the match check is case-sensitive.
        type(screen, "secret1", "newpass1", "NEWPASS1");
        assertEquals("password tidak cocok", text(screen.findViewById(android.R.id.content), R.id.textView44));
        assertFalse(button.isEnabled());

        // The old password is also compared case-sensitively: "SECRET1" is refused against the
        // stored "secret1".
        type(screen, "SECRET1", "newpass1", "newpass1");
        assertEquals("password salah", text(screen.findViewById(android.R.id.content), R.id.textView2));
        assertFalse(button.isEnabled());
    }

    @Test
    public void changeThatTheServerRefusesOrNeverGetsIsNotReportedAsDone() {
        // Stores a session for user "99" directly, without signing in. The screen's own checks
        // pass with "secret9", so the refusal shown next comes from the server.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("99", "ghost", "secret9", "2", "Ghost", "", "");
        ChangepassworddetailActivity screen = Robolectric.buildActivity(ChangepassworddetailActivity.class).setup().get();
        type(screen, "secret9", "newpass1", "newpass1");
        screen.findViewById(R.id.btn_gnti_pswd).performClick();
        waitForToast("Password gagal diubah, silahkan coba lagi");

        // Clears the recorded toasts so the second waitForToast cannot be satisfied by the first
        // failure's toast.
        ShadowToast.reset();
        // The second click runs with the server stopped, covering a request that gets no reply. It
        // must end the same way: the failure toast, no confirmation dialog, and the session kept.
        server.stop();
        screen.findViewById(R.id.btn_gnti_pswd).performClick();
        waitForToast("Password gagal diubah, silahkan coba lagi");
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(new SessionManager(screen).isLoggedIn());
    }

    @Test
    public void newPasswordIsPostedAndTheUserSignsInAgainWithIt() {
        signInVolunteer();
        ChangepassworddetailActivity screen = Robolectric.buildActivity(ChangepassworddetailActivity.class).setup().get();
        type(screen, "secret1", "newpass1", "newpass1");
        View button = screen.findViewById(R.id.btn_gnti_pswd);
        assertTrue(button.isEnabled());
        button.performClick();

        // A successful change is reported with an AlertDialog rather than a toast.
        waitUntil("confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // The server-side change may land after the dialog appears, so this polls until the new
        // password logs in, then checks that the old one now returns success 0.
        waitUntil("new password stored", () -> loginSuccess("newpass1") == 1);
        assertEquals(0, loginSuccess("secret1"));

        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog button posted to the main looper before the started intent and
        // the session are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Confirming the dialog logs the user out, so the next sign-in has to use the new
        // password.
        assertFalse(new SessionManager(screen).isLoggedIn());

        // Closes the loop through the real login screen, using the new password.
        LoginActivity login = LoginActivityTest.signIn("volunteer", "newpass1");
        LoginActivityTest.waitForMain(login);
    }
}
