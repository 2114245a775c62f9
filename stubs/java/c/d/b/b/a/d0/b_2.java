package c.d.b.b.a.d0;

/** Stand-in for the ads SDK's native ad. */
public class b_2 {
    /** Told of each native ad loaded. */
    public interface c_2 {
    }
}
