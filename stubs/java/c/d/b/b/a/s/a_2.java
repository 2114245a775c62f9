package c.d.b.b.a.s;

/** Stand-in for the ads SDK's native ad listener; a() is called when the ad closes. */
public abstract class a_2 {
    public abstract void a();
}
