package c.d.b.b.a;

import android.content.Context;

/** Stand-in for the ads SDK's banner size, in dp. */
public class g {
    public final int a;
    public final int b;

    g(int width, int height) {
        a = width;
        b = height;
    }

    /** A banner as wide as given, of the standard height. */
    public static g a(Context context, int width) {
        // The height is fixed at 50 here; the SDK's adaptive banner height depends on the screen.
        return new g(width, 50);
    }
}
