/*
 * Receives each colour the wheel reports through a(int); the empty body means the text screen
 * changes only when ColorOkListener runs.
 */
package app.ui;

import com.dalrizo.addtextonvideo.Text_Activity;

/**
 * Told of each colour touched on the wheel. The text keeps its colour until OK.
 */
public class ColorChangeListener implements c.c.a.e {

    public final Text_Activity activity;

    public ColorChangeListener(Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int color) {
    }
}
