package c.d.b.b.e.a;

/** Stand-in for the ads SDK's holder of its client factory b. */
public class qn {
    public static final qn f = new qn();
    public final on b = new on();
}
