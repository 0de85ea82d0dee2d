/*
 * Builds SplashActivity under Robolectric and advances the main looper's clock by three seconds.
 * It then takes the next activity the splash asked to start and builds that class with the same
 * Intent. Finally it prints the new screen's view tree.
 */
package id.caldafen.asiangames2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as Android would, on the stand-in API server: run with
 * {@code mvn -B test -Dtest=AppLauncher}.
 */
public class AppLauncher extends AppTestCase {

    @Test
    public void launch() throws ClassNotFoundException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Splash screen shown; waiting 3 s");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = nextStarted(splash);
        // The class comes from the Intent's explicit component; Class.forName fails if the name is
        // unknown, and asSubclass fails if the class is not an Activity.
        Class<? extends Activity> opened = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(opened, next).setup().get();
        System.out.println("Now showing " + screen.getClass().getSimpleName() + ":");
        print(screen.findViewById(android.R.id.content), "  ");
    }

    /**
     * Prints one line per view and recurses into groups with two more spaces, so the content root
     * prints at two spaces and its children at four.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // EditText and Button extend TextView, so fields and buttons also show their text and
            // hint.
            line += " text=\"" + textView.getText() + "\" hint=\"" + textView.getHint() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
