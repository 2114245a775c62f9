package c.d.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's banner view. With no network a load finds no ad: the listener is
 * told so, and the banner stays empty.
 */
public class i extends FrameLayout {
    private String adUnitId;
    private g adSize;
    private c_2 listener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(f request) {
        // Reports the failure at once, inside this call; the SDK calls back later, asynchronously.
        if (listener != null) {
            listener.d(new m(3, "No ad for " + adUnitId + " (" + adSize.a + "x" + adSize.b + ")", "stand-in"));
        }
    }
}
