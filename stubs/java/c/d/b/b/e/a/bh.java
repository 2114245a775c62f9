package c.d.b.b.e.a;

/** Stand-in for the ads SDK's loaded app-open ad: a its manager, b its load callback. */
public class bh extends c.d.b.b.a.v.a_2 {
    public final lo a;
    public final ah b;

    public bh(lo manager, ah callback) {
        a = manager;
        b = callback;
    }
}
