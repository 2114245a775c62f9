/*
 * Extends c.d.b.b.a.s.a_2, keeps a MainActivity, and overrides a() to do nothing.
 */
package app.ui;

import com.dalrizo.addtextonvideo.MainActivity;

public class MainAdListener extends c.d.b.b.a.s.a_2 {

    public final MainActivity mainActivity;

    public MainAdListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void a() {
    }
}
