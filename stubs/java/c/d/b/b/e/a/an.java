package c.d.b.b.e.a;

/** Stand-in for the ads SDK's orientation. */
public class an {
    public final int a;

    public an(int orientation) {
        a = orientation;
    }
}
