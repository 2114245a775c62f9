package app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.dalrizo.addtextonvideo.Pro_edit_Activity;
import com.dalrizo.addtextonvideo.ViewVideo;

import java.io.File;

/**
 * Takes the end of an export: on success it closes the progress dialog, has the new video scanned
 * and opens it in the result player; on failure it closes the dialog and says so.
 */
public class ExportProgressTask extends d.a.a.c_2 {

    public final Pro_edit_Activity activity;
    public final ProgressDialog dialog;

    public ExportProgressTask(Pro_edit_Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a(String output) {
        dialog.dismiss();
        MediaScannerConnection.scanFile(activity, new String[]{activity.outputPath}, null,
                new MediaScanListener(activity));
        Intent intent = new Intent(activity, ViewVideo.class);
        intent.putExtra("pathlink", activity.outputPath);
        intent.putExtra("pathname", new File(activity.outputPath).getName());
        intent.putExtra("numberpath", "1");
        activity.startActivity(intent);
    }

    @Override
    public void b(String output) {
        dialog.dismiss();
        Toast.makeText(activity, "Export failed", Toast.LENGTH_LONG).show();
    }
}
