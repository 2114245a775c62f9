/*
 * Drives MainActivity through its creation lifecycle under Robolectric, renders the window's decor
 * view into a bitmap and saves it as a PNG, so the launch can be checked by eye.
 */
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalrizo.addtextonvideo.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn -Pstart test): boots the app under Robolectric from its
 * manifest, MyApplication and then MainActivity, and writes the home screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View screen = activity.getWindow().getDecorView();
        // The decor view must have a non-zero size after setup, since createBitmap rejects zero
        // dimensions.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so a target folder must exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
