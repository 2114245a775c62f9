/*
 * Sorts files newest first by comparing their lastModified times.
 */
package app.ui;

import com.dalrizo.addtextonvideo.savestatusActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files from newest to oldest by modification time.
 */
public class FileDateComparator implements Comparator<File> {

    public final savestatusActivity activity;

    public FileDateComparator(savestatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(File o1, File o2) {
        long modified1 = o1.lastModified();
        long modified2 = o2.lastModified();

        // Comparing instead of subtracting avoids long-to-int overflow. For example, times 2000
        // and 1000 give -1, so the 2000 file comes first, and equal times give 0.
        if (modified1 > modified2) {
            return -1;
        } else if (modified1 < modified2) {
            return 1;
        } else {
            return 0;
        }
    }
}
