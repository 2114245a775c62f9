package c.d.b.b.a;

/** Stand-in for the ads SDK's banner listener. */
public abstract class c_2 {
    /** The ad failed to load. */
    public void d(m error) {
    }
}
