/*
 * Implements c.d.b.b.a.d0.b_2.c_2 with no methods of its own, only holding the given MainActivity.
 */
package app.ui;

import com.dalrizo.addtextonvideo.MainActivity;

public class MainActivityHolder implements c.d.b.b.a.d0.b_2.c_2 {

    public final MainActivity mainActivity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
