/*
 * Implements StickerView.StickerEditCallback without overriding anything here; EmojiClickListener
 * builds one per new sticker, passing that sticker and an activity.
 */
package app.ui;

import com.dalrizo.addtextonvideo.Pro_edit_Activity;

public class StickerOperationListener implements StickerView.StickerEditCallback {

    public final Pro_edit_Activity activity;
    public final StickerView sticker;

    public StickerOperationListener(Pro_edit_Activity activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }
}
