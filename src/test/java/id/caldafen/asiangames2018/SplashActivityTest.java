/*
 * Checks the splash screen under Robolectric: once set up, it shows one content view and has a
 * share token in Model.instance3(), and LoginActivity starts only when the main looper's clock
 * reaches three seconds.
 */
package id.caldafen.asiangames2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import id.caldafen.asiangames2018.model.Model;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends AppTestCase {

    @Test
    public void showsLayoutPublishesTokenAndOpensLoginAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertNotNull(Model.instance3().getMydataToShareToken());

        // Idling 2900 ms and then another 100 ms puts the two checks on either side of the 3000 ms
        // mark, so a start that comes early or late fails one of the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
