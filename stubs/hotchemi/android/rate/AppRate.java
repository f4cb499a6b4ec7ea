// Stand-in for the android-rate library's AppRate: its settings and the days-passed check.
package hotchemi.android.rate;

import android.content.Context;

/**
 * Holds settings only and shows no dialog, unlike android-rate.
 */
public class AppRate {
    public static AppRate singleton;
    public final Context context;
    public final DialogOptions options = new DialogOptions();
    public int installDate;
    public int launchTimes;
    public int remindInterval;
    public boolean isDebug;

    public AppRate(Context context) {
        this.context = context;
    }

    public static boolean isOverDate(long targetDate, int threshold) {
        return System.currentTimeMillis() - targetDate >= threshold * 24L * 60 * 60 * 1000;
    }
}
