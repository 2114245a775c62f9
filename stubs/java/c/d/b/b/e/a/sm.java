package c.d.b.b.e.a;

/** Stand-in for the ads SDK's full-screen ad size. */
public class sm {
    public static sm c() {
        return new sm();
    }
}
