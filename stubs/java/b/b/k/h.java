package b.b.k;

import android.app.ActionBar;
import android.app.Activity;

import b.m.r;

/**
 * Stand-in for appcompat's activity base, on the platform Activity. It reports its starts and
 * stops to the process lifecycle, as androidx does for every activity.
 */
public class h extends Activity {

    @Override
    protected void onStart() {
        super.onStart();
        r.i.a(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A stop only lowers r's count: unlike androidx's process lifecycle, r never sends
        // ON_PAUSE or ON_STOP.
        r.i.a(false);
    }

    /** The activity's action bar. */
    public a_2 q() {
        return new a_2(getActionBar());
    }

    /** Stand-in for appcompat's action bar, over the platform one. */
    public static class a_2 {
        private final ActionBar bar;

        a_2(ActionBar bar) {
            this.bar = bar;
        }

        /** Hides the bar. */
        public void e() {
            if (bar != null) {
                bar.hide();
            }
        }
    }
}
