/*
 * Binds the shared share logic to WhatsApp's package for the saved-video player, reading the
 * player's videoPath once, when the listener is built.
 */
package app.ui;

import com.dalrizo.addtextonvideo.Video_View_Mywork;

/** Shares the saved video to WhatsApp. */
public class WhatsAppClickListener extends ShareClickListener {
    public WhatsAppClickListener(Video_View_Mywork activity) {
        super(activity, activity.videoPath, "com.whatsapp", "WhatsApp");
    }
}
