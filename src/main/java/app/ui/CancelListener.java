/*
 * Handles a button of the colour picker dialog by dismissing that dialog only, so nothing is
 * written to the text screen's colour state.
 */
package app.ui;

import android.content.DialogInterface;

import com.dalrizo.addtextonvideo.Text_Activity;

/**
 * Closes the colour dialog, leaving the text's colour as it was.
 */
public class CancelListener implements DialogInterface.OnClickListener {

    public final Text_Activity activity;

    public CancelListener(Text_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
