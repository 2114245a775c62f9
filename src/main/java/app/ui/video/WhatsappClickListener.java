/*
 * Binds the shared share logic to WhatsApp's package for the result player, reading ViewVideo's
 * pathLink once, when the listener is built.
 */
package app.ui.video;

import app.ui.ShareClickListener;

import com.dalrizo.addtextonvideo.ViewVideo;

/** Shares the exported video to WhatsApp. */
public class WhatsappClickListener extends ShareClickListener {
    public WhatsappClickListener(ViewVideo activity) {
        super(activity, activity.pathLink, "com.whatsapp", "WhatsApp");
    }
}
