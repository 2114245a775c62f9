/*
 * Shows each entry of the emojis array, a drawable resource id, as an image in an R.layout.emoji
 * row. Tapping a row runs an EmojiClickListener, which reads this adapter's emojis, activity and
 * editorActivity fields to add that emoji as a sticker.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrizo.addtextonvideo.Pro_edit_Activity;
import com.dalrizo.addtextonvideo.R;

public class EmojiAdapter extends RecyclerView.Adapter {

    public int[] emojis;
    public LayoutInflater inflater;
    /**
     * Created with new rather than passed in; EmojiClickListener hands this instance, not
     * editorActivity, to each StickerOperationListener.
     */
    public Pro_edit_Activity activity = new Pro_edit_Activity();
    /**
     * Static, so every adapter shares it; EmojiClickListener overwrites it with the tapped
     * resource id before building the sticker.
     */
    public static int sSelectedEmoji = 0;
    public Pro_edit_Activity editorActivity;

    public EmojiAdapter(Pro_edit_Activity context, int[] emojis) {
        this.editorActivity = context;
        this.emojis = emojis;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return emojis.length;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        EmojiViewHolder emoji_holder = (EmojiViewHolder) holder;
        emoji_holder.thumbnail.setImageResource(emojis[position]);
        emoji_holder.thumbnail.setOnClickListener(new EmojiClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.emoji, parent, false);
        return new EmojiViewHolder(view);
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public EmojiViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.s1);
        }
    }
}
