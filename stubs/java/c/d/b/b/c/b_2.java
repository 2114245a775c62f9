package c.d.b.b.c;

/** Stand-in for the ads SDK's object wrapper. */
public class b_2<T> {
    public final T a;

    public b_2(T value) {
        a = value;
    }
}
