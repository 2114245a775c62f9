package c.d.b.b.a.v;

/** Stand-in for the ads SDK's app-open ad. */
public abstract class a_2 {

    /** Told how an app-open load ended: b with the ad, a with the error. */
    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(c.d.b.b.a.m error);
    }
}
