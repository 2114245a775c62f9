/*
 * Lists VideoItem entries in R.layout.savestatusitem rows, each showing the item's name and a
 * small thumbnail decoded from its path. A tap on a row goes to a VideoClickListener, which
 * records the row in selectedPosition and opens the player through ActionController.
 */
package app.ui;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrizo.addtextonvideo.R;
import com.dalrizo.addtextonvideo.savestatusActivity;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<VideoItem> videos;
    public savestatusActivity context;
    /**
     * Written by VideoClickListener on each tap; this class never reads it.
     */
    public int selectedPosition;

    public VideoAdapter(savestatusActivity context, List<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        videoHolder.title.setText(videos.get(position).name);

        // Decoded from the video file on every bind. It can be null if the file cannot be decoded,
        // in which case the image is cleared.
        Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(videos.get(position).path,
                MediaStore.Video.Thumbnails.MICRO_KIND);
        videoHolder.thumbnail.setImageBitmap(bmThumbnail);
        videoHolder.container.setOnClickListener(new VideoClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context.getBaseContext()).inflate(R.layout.savestatusitem, parent, false);
        return new VideoViewHolder(view);
    }

}
