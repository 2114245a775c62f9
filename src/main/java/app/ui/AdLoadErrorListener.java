/*
 * Extends c.d.b.b.a.c_2 for a MainActivity; its d override receives an m object and formats its
 * c_4, a and b fields as domain, code and message text.
 */
package app.ui;

import com.dalrizo.addtextonvideo.MainActivity;

public class AdLoadErrorListener extends c.d.b.b.a.c_2 {

    public final MainActivity mainActivity;

    public AdLoadErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void d(c.d.b.b.a.m loadAdError) {
        String errorDetails = String.format(
                "domain: %s, code: %d, message: %s",
                loadAdError.c_4,
                loadAdError.a,
                loadAdError.b
        );
    }
}
