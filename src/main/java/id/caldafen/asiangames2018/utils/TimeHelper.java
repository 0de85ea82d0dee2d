package id.caldafen.asiangames2018.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns the server's "yyyy-MM-dd HH:mm:ss" dates into the time elapsed since then.
 */
public class TimeHelper {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Returns the elapsed time in its largest whole unit ("just now", "5 minutes ago",
     * "3 hours ago", "2 days ago"); text that is not such a date comes back as given.
     */
    public String getElapsedTimeFormatted(String date) {
        long then;
        try {
            then = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return date;
        }
        long elapsed = System.currentTimeMillis() - then;
        if (elapsed >= DAY) {
            return plural(elapsed / DAY, "day");
        } else if (elapsed >= HOUR) {
            return plural(elapsed / HOUR, "hour");
        } else if (elapsed >= MINUTE) {
            return plural(elapsed / MINUTE, "minute");
        }
        return "just now";
    }

    private String plural(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s") + " ago";
    }
}
