/*
 * Holds a row's title, thumbnail and container views, each found by id once when the holder is
 * made, so binding can reuse them without searching the row again. A missing id leaves its field
 * null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrizo.addtextonvideo.R;

/**
 * One saved video's row: its name, its thumbnail and the row that takes the tap.
 */
public class VideoViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView thumbnail;
    public final View container;

    public VideoViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
        thumbnail = view.findViewById(R.id.thumbnail);
        container = view.findViewById(R.id.container);
    }
}
