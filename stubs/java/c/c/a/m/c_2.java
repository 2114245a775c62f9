package c.c.a.m;

import android.content.Context;

/** Stand-in for the colour picker library's lightness slider. */
public class c_2 extends a_2 {
    public c_2(Context context) {
        super(context);
    }
}
