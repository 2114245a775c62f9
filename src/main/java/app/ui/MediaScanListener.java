/*
 * Passed as the callback to MediaScannerConnection.scanFile after an export; onScanCompleted is
 * empty, so a finished scan causes nothing here.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.dalrizo.addtextonvideo.Pro_edit_Activity;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Pro_edit_Activity editActivity;

    public MediaScanListener(Pro_edit_Activity editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
