package c.d.b.b.a;

import android.content.Context;

/** Stand-in for the ads SDK's entry point. There is no network: nothing is fetched. */
public class o {

    /** Returns the value, or throws with the message when it is null. */
    public static <T> T f(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Initialises the SDK and reports it done at once. */
    public static void j(Context context, c.d.b.b.a.z.c_2 listener) {
        listener.a(new c.d.b.b.a.z.b_2());
    }
}
