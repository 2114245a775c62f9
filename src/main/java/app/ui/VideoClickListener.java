/*
 * On a tap it stores the position in the adapter, then asks the ActionController singleton to
 * proceed. Video_View_Mywork is started for the chosen video only when that call runs onProceed.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.ui.support.ActionController;

import com.dalrizo.addtextonvideo.Video_View_Mywork;

/**
 * Opens the tapped saved video in the player screen.
 */
public class VideoClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;

        ActionController.getInstance().proceed(
                adapter.context,
                new ActionController.OnProceedListener() {
                    @Override
                    public void onProceed() {
                        Intent intent = new Intent(adapter.context, Video_View_Mywork.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The list and position are read when onProceed runs, not at tap time.
                        intent.putExtra("pathlink", adapter.videos.get(position).path);
                        intent.putExtra("pathname", adapter.videos.get(position).name);
                        // "2" tags this launch; ExportProgressTask passes "1" under the same key
                        // when opening a new export.
                        intent.putExtra("numberpath", "2");
                        adapter.context.startActivity(intent);
                    }
                }
        );
    }
}
