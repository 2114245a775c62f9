/*
 * On a tap it hides the static emoji panel, sets emojiPanelState to 0 and stores the tapped
 * resource id in EmojiAdapter.sSelectedEmoji. It then builds a StickerView on editorActivity, adds
 * it to the shared stickerContainer and makes it the one sticker in edit mode.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.dalrizo.addtextonvideo.Pro_edit_Activity;

/**
 * Adds the tapped emoji as a new sticker and makes it the one being edited.
 */
public class EmojiClickListener implements View.OnClickListener {

    public final EmojiAdapter emojiAdapter;
    public final int position;

    public EmojiClickListener(EmojiAdapter emojiAdapter, int position) {
        this.emojiAdapter = emojiAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Pro_edit_Activity.emojiPanel.setVisibility(View.GONE);
        Pro_edit_Activity.emojiPanelState = 0;

        EmojiAdapter.sSelectedEmoji = emojiAdapter.emojis[position];

        Pro_edit_Activity activity = emojiAdapter.activity;
        Pro_edit_Activity editorActivity = emojiAdapter.editorActivity;

        StickerView sticker = new StickerView(editorActivity);
        sticker.setImageResource(EmojiAdapter.sSelectedEmoji);

        // MATCH_PARENT in both directions makes the sticker view cover the whole container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        Pro_edit_Activity.stickerContainer.addView(sticker, params);

        // Done before currentSticker is replaced, so the previous sticker leaves edit mode and
        // only the new one shows it.
        if (Pro_edit_Activity.currentSticker != null) {
            Pro_edit_Activity.currentSticker.setInEdit(false);
        }
        Pro_edit_Activity.currentSticker = sticker;
        sticker.setInEdit(true);

        sticker.setOperationListener(new StickerOperationListener(activity, sticker));
    }
}
