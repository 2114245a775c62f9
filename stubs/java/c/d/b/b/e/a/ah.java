package c.d.b.b.e.a;

import c.d.b.b.a.v.a_2;

/** Stand-in for the ads SDK's wrapper of an app-open load callback. */
public class ah {
    public final a_2.a_3 a;
    public final String b;

    public ah(a_2.a_3 callback, String adUnitId) {
        a = callback;
        b = adUnitId;
    }
}
