package c.c.a.m;

import android.content.Context;

/** Stand-in for the colour picker library's alpha slider. */
public class b_2 extends a_2 {
    public b_2(Context context) {
        super(context);
    }
}
