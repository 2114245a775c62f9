package c.d.b.b.e.a;

import android.os.RemoteException;

import c.d.b.b.c.b_2;

/**
 * Stand-in for the ads SDK's app-open ad manager. With no network a load gives an ad object at
 * once; showing it records where it showed, and draws nothing.
 */
public class lo {
    public final String adUnitId;
    public an orientation;
    public ah callback;
    /** The object each show was asked on, in order. */
    public final java.util.List<Object> shownOn = new java.util.ArrayList<>();

    lo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void F2(an orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void K0(ah callback) throws RemoteException {
        this.callback = callback;
    }

    /** Loads an ad and hands it to the callback. */
    public void F(eq request) throws RemoteException {
        // Hands the ad over inside this call; the SDK calls back asynchronously after its network
        // request.
        callback.a.b(new bh(this, callback));
    }

    /** Shows the ad on the wrapped activity. */
    public void D0(b_2<?> activity, ah callback) throws RemoteException {
        shownOn.add(activity.a);
    }
}
