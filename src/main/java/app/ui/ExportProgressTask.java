package app.ui;

import android.app.ProgressDialog;

import com.dalrizo.addtextonvideo.Pro_edit_Activity;

/**
 * Keeps the edit activity and the progress dialog given by its creator.
 */
public class ExportProgressTask extends d.a.a.c_2 {

    public final Pro_edit_Activity activity;
    public final ProgressDialog dialog;

    public ExportProgressTask(Pro_edit_Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
