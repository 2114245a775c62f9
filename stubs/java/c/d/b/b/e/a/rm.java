package c.d.b.b.e.a;

import android.content.Context;

/** Stand-in for the ads SDK's request converter; the request goes on as it is. */
public class rm {
    public static final rm a = new rm();

    public eq a(Context context, eq request) {
        return request;
    }
}
