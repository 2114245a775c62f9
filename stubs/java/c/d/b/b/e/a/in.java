package c.d.b.b.e.a;

import android.content.Context;

/** Stand-in for the ads SDK's builder of an app-open ad manager. */
public class in {
    private final String adUnitId;

    public in(on factory, Context context, sm size, String adUnitId, k20 adapters) {
        this.adUnitId = adUnitId;
    }

    /** A new ad manager. */
    public Object d(Context context, boolean flag) {
        return new lo(adUnitId);
    }
}
