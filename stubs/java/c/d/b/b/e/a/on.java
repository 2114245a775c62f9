package c.d.b.b.e.a;

/** Stand-in for the ads SDK's client factory. */
public class on {
}
