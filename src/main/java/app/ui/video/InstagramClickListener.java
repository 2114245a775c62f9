/*
 * Binds the shared share logic to Instagram's package for the result player, reading ViewVideo's
 * pathLink once, when the listener is built.
 */
package app.ui.video;

import app.ui.ShareClickListener;

import com.dalrizo.addtextonvideo.ViewVideo;

/** Shares the exported video to Instagram. */
public class InstagramClickListener extends ShareClickListener {
    public InstagramClickListener(ViewVideo activity) {
        super(activity, activity.pathLink, "com.instagram.android", "Instagram");
    }
}
