package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.dalrizo.addtextonvideo.Pro_edit_Activity;

/**
 * Takes the current sticker out of edit mode on any touch, without consuming it.
 */
public class DeselectTouchListener implements View.OnTouchListener {

    public final Pro_edit_Activity editActivity;

    public DeselectTouchListener(Pro_edit_Activity editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the sticker in edit mode is cleared. Nothing is removed, and with no sticker yet
        // the touch simply passes on.
        if (Pro_edit_Activity.currentSticker != null) {
            Pro_edit_Activity.currentSticker.setInEdit(false);
        }
        return false;
    }
}
