package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.dalrizo.addtextonvideo.Pro_edit_Activity;

/**
 * Takes the current sticker out of edit mode on any touch, without consuming it.
 */
public class EditModeTouchListener implements View.OnTouchListener {

    public final Pro_edit_Activity editActivity;

    public EditModeTouchListener(Pro_edit_Activity editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (Pro_edit_Activity.currentSticker != null) {
            Pro_edit_Activity.currentSticker.setInEdit(false);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it after the
        // sticker leaves edit mode.
        return false;
    }
}
