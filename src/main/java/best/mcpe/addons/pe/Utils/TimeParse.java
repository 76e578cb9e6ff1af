/*
 * Turns date text into Date values for sorting, and turns server times into relative phrases for
 * display.
 */
package best.mcpe.addons.pe.Utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the server writes them ("yyyy-MM-dd HH:mm:ss") and as the lists show them.
 */
public class TimeParse {
    /**
     * The date the text gives in the pattern (default locale). Text that does not parse gives the
     * epoch, so list comparators never meet null.
     */
    public static Date format(String date, String pattern) {
        try {
            // A new formatter is made on each call, so no formatter is shared between threads. The
            // RuntimeException case also catches null text and a bad pattern.
            return new SimpleDateFormat(pattern).parse(date);
        } catch (ParseException | RuntimeException e) {
            return new Date(0);
        }
    }

    /** How long ago a "yyyy-MM-dd HH:mm:ss" time was, e.g. "5 minutes ago". */
    public static String getTimeAgo(String dateStr) throws ParseException {
        // Null or unparsable text throws here rather than falling back to the epoch. A time in the
        // future reads as a span ahead instead of "ago".
        long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr).getTime();
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
