/*
 * Binds the shared share logic to Facebook's package for the result player, reading ViewVideo's
 * pathLink once, when the listener is built.
 */
package app.ui.video;

import app.ui.ShareClickListener;

import com.dalrizo.addtextonvideo.ViewVideo;

/** Shares the exported video to Facebook. */
public class FacebookClickListener extends ShareClickListener {
    public FacebookClickListener(ViewVideo activity) {
        super(activity, activity.pathLink, "com.facebook.katana", "Facebook");
    }
}
