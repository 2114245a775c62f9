/*
 * Handles the picker's confirm callback by storing the chosen colour in the text screen's
 * selectedColor and applying it at once to both its editText and finalText views.
 */
package app.ui;

import android.content.DialogInterface;

import com.dalrizo.addtextonvideo.Text_Activity;

/**
 * Colours both text views of the text screen with the colour confirmed in the picker, and keeps
 * it as the picker's next starting colour.
 */
public class ColorOkListener implements c.c.a.k.a_2 {

    public final Text_Activity activity;

    public ColorOkListener(Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(DialogInterface dialog, int color) {
        activity.selectedColor = color;
        activity.editText.setTextColor(color);
        activity.finalText.setTextColor(color);
    }
}
