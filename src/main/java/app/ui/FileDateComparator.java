package app.ui;

import com.dalrizo.addtextonvideo.savestatusActivity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files from newest to oldest by modification time.
 */
public class FileDateComparator implements Comparator {

    public final savestatusActivity activity;

    public FileDateComparator(savestatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        long modified1 = ((File) o1).lastModified();
        long modified2 = ((File) o2).lastModified();

        if (modified1 > modified2) {
            return -1;
        } else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
            return 1;
        } else {
            return 0;
        }
    }
}
