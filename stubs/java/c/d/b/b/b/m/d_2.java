package c.d.b.b.b.m;

import android.util.Log;

/** Stand-in for the ads SDK's logger. */
public class d_2 {
    public static void U2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
