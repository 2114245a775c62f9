package c.d.b.b.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's native ad loader. With no network a load finds no ad, and neither
 * listener is called.
 */
public class e {
    public final String a;
    public final c.d.b.b.a.d0.b_2.c_2 b;
    public final c.d.b.b.a.s.a_2 c;

    public e(Context context, String adUnitId, c.d.b.b.a.d0.b_2.c_2 loaded, c.d.b.b.a.s.a_2 listener) {
        o.f(context, "Context cannot be null.");
        a = adUnitId;
        b = loaded;
        c = listener;
    }

    /** Loads an ad for the request. */
    public void a(f request) {
    }
}
