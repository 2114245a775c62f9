package c.d.b.b.a;

/** Stand-in for the ads SDK's ad request. */
public class f {
    public f(a_2 builder) {
    }

    /** Its builder. */
    public static class a_2 {
    }
}
