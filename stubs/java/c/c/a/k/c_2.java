package c.c.a.k;

import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;

import b.b.k.g;

/**
 * Stand-in for the colour picker library's dialog builder. Its caller assembles the dialog on
 * these fields: the wheel c_4 inside the layout b, which is the dialog's view, and the colours p.
 * Sliders, the hex field and the preview row stay off unless h, i, k or l are set.
 */
public class c_2 {
    public final g.a_2 a;
    public final LinearLayout b;
    public final c.c.a.c_2 c_4;
    public c.c.a.m.c_2 d;
    public c.c.a.m.b_2 e;
    public EditText f;
    public LinearLayout g_3;
    /** Lightness slider, alpha slider, border, hex field, preview row. */
    public boolean h, i, j = true, k, l;
    /** How many colours the preview row offers. */
    public int m = 1;
    public final Integer[] p = new Integer[5];

    public c_2(Context context) {
        a = new g.a_2(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        c_4 = new c.c.a.c_2(context);
        b.addView(c_4);
        a.a.v = b;
    }

    /** Size in pixels of a dimension resource. */
    public static int a(Context context, int dimension) {
        return context.getResources().getDimensionPixelSize(dimension);
    }

    /** Index of the last colour set in colors, or null when none is. */
    public Integer c(Integer[] colors) {
        Integer index = null;
        for (int position = 0; position < colors.length && colors[position] != null; position++) {
            index = position;
        }
        return index;
    }

    /** The colour at c's index, or white when none is set. */
    public int b(Integer[] colors) {
        Integer index = c(colors);
        return index == null ? Color.WHITE : colors[index];
    }
}
