package b.b.k;

import c.c.a.c_2;

/** Stand-in for a holder of the colour picker's static helpers. */
public class k {

    public static class i {

        /** The renderer that draws a wheel of the given type. */
        public static c.c.a.l.c_2 h0(c_2.b_2 type) {
            return new c.c.a.l.c_2(type);
        }

        /** The colour as hex text: #AARRGGBB with alpha, else #RRGGBB. */
        public static String V(int color, boolean withAlpha) {
            String hex = String.format("%08X", color);
            return "#" + (withAlpha ? hex : hex.substring(2));
        }
    }
}
