package c.c.a.k;

import android.content.DialogInterface;

/** Stand-in for the colour picker library's listener for the colour confirmed with OK. */
public interface a_2 {
    void a(DialogInterface dialog, int color);
}
