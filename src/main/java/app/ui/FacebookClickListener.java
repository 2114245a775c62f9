/*
 * Binds the shared share logic to Facebook's package for the saved-video player, reading the
 * player's videoPath once, when the listener is built.
 */
package app.ui;

import com.dalrizo.addtextonvideo.Video_View_Mywork;

/** Shares the saved video to Facebook. */
public class FacebookClickListener extends ShareClickListener {
    public FacebookClickListener(Video_View_Mywork activity) {
        super(activity, activity.videoPath, "com.facebook.katana", "Facebook");
    }
}
