/*
 * Drives the login screen. signIn fills the username and password fields and clicks the button
 * without waiting; waitForMain then waits for the screen to finish and checks that MainActivity
 * was the next one started. ChangePasswordTest reuses both helpers. The tests cover a good login,
 * a wrong password, and a session that already exists when the screen opens.
 */
package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import id.caldafen.asiangames2018.role_volunteer.MainActivity;
import id.caldafen.asiangames2018.utils.SessionManager;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends AppTestCase {

    static LoginActivity signIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Returns right after the click, while the login reply is still on its way. Callers must
        // wait for a toast or call waitForMain.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    static void waitForMain(Activity login) {
        // Waits on isFinishing and only then reads the intent that was started.
        waitUntil("MainActivity", login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void goodLoginKeepsTheSessionAndOpensMain() {
        LoginActivity login = signIn("volunteer", "secret1");
        waitForMain(login);

        SessionManager session = new SessionManager(login);
        assertTrue(session.isLoggedIn());
        HashMap<String, String> user = session.getUserDetails();
        assertEquals("1", user.get("id_user"));
        assertEquals("Budi Santoso", user.get("nama"));
        // The session keeps the password as typed, alongside the profile fields from the login
        // reply.
        assertEquals("secret1", user.get("password"));
        assertEquals("uniform_red.png", user.get("uniform"));
    }

    @Test
    public void wrongPasswordShowsItsMessageAndStays() {
        LoginActivity login = signIn("volunteer", "wrong");
        waitForToast("Username or password is wrong");
        assertFalse(login.isFinishing());
        // A null from nextStarted means no activity was started at all.
        assertNull(nextStarted(login));
        assertFalse(new SessionManager(login).isLoggedIn());
    }

    @Test
    public void savedSessionGoesStraightToMain() {
        signInVolunteer();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a saved session the screen finishes during setup itself, so no waiting is needed
        // here.
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
