/*
 * Editor screen. onCreate wires a VideoView playing the intent's Uri, a sticker layer over it, an
 * emoji strip and three buttons: add text opens Text_Activity, add emoji toggles the strip, and
 * save runs exportVideo. onCreate overwrites the static fields, so they point at the most recently
 * created editor's views. exportVideo copies the source into the cache, renders the layer to a PNG
 * and hands an argument list and an ExportProgressTask to d.a.a.d.a.
 */
package com.dalrizo.addtextonvideo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.h;

import app.ui.DeselectTouchListener;
import app.ui.EditModeTouchListener;
import app.ui.EmojiAdapter;
import app.ui.ExportProgressTask;
import app.ui.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Editor: plays the picked video (the intent's data) under a layer of stickers, adds text and
 * emoji stickers, and saves the video with the layer burnt in. The statics are shared with the
 * text screen and the emoji listeners.
 */
public class Pro_edit_Activity extends h {
    /**
     * Drawable ids handed to EmojiAdapter, one per emoji in the strip.
     */
    public static final int[] EMOJIS = {R.drawable.emoji1, R.drawable.emoji2, R.drawable.emoji3};
    public static StickerView currentSticker;
    public static RecyclerView emojiPanel;
    /** 1 while the emoji panel shows. */
    public static int emojiPanelState = 0;
    /** One layer under two names: text and emoji stickers are added to the same view. */
    public static RelativeLayout stickerLayout;
    public static RelativeLayout stickerContainer;
    public static VideoView videoView;
    public Uri videoUri;
    /** Where the last export writes its video. */
    public String outputPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_edit);
        q().e();

        videoUri = getIntent().getData();
        videoView = findViewById(R.id.video_view);
        stickerLayout = findViewById(R.id.sticker_layout);
        stickerContainer = stickerLayout;
        emojiPanel = findViewById(R.id.emoji_panel);
        // The statics outlive the previous editor, so the panel flag and the selected sticker are
        // reset here and a former editor's state does not carry over.
        emojiPanelState = 0;
        currentSticker = null;

        videoView.setVideoURI(videoUri);
        videoView.start();
        videoView.setOnTouchListener(new DeselectTouchListener(this));
        stickerLayout.setOnTouchListener(new EditModeTouchListener(this));

        emojiPanel.setAdapter(new EmojiAdapter(this, EMOJIS));
        emojiPanel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        findViewById(R.id.add_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Pro_edit_Activity.this, Text_Activity.class));
            }
        });
        findViewById(R.id.add_emoji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 - state turns 0 into 1 and 1 into 0, and the visibility follows the new value.
                emojiPanelState = 1 - emojiPanelState;
                emojiPanel.setVisibility(emojiPanelState == 1 ? View.VISIBLE : View.GONE);
            }
        });
        findViewById(R.id.save_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exportVideo();
            }
        });
    }

    /**
     * Draws the sticker layer, without edit frames, to a PNG and has ffmpeg lay it, scaled to the
     * video's frame, over the video. ExportProgressTask takes the result.
     */
    public void exportVideo() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Saving video...");
        dialog.setCancelable(false);
        dialog.show();
        File downloads = new File("/storage/emulated/0/Download/");
        // mkdirs does nothing when the folder already exists.
        downloads.mkdirs();
        // A millisecond timestamp gives each export its own file name, matching
        // videotext_<digits>.mp4.
        outputPath = new File(downloads, "videotext_" + System.currentTimeMillis() + ".mp4").getPath();
        // Fixed cache names: each export overwrites the previous input copy and overlay.
        File input = new File(getCacheDir(), "input_video");
        File overlay = new File(getCacheDir(), "overlay.png");
        // Created before the try so the IOException path can report through it.
        ExportProgressTask task = new ExportProgressTask(this, dialog);
        try (InputStream stream = getContentResolver().openInputStream(videoUri);
             FileOutputStream out = new FileOutputStream(overlay)) {
            // The content Uri is copied to a real file because the command takes file paths.
            Files.copy(stream, input.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Frames and handles are switched off first so they are not drawn into the overlay,
            // and the stickers stay out of edit mode afterwards. Every child must be a
            // StickerView, or the cast throws.
            for (int index = 0; index < stickerLayout.getChildCount(); index++) {
                ((StickerView) stickerLayout.getChildAt(index)).setInEdit(false);
            }
            // The bitmap has the layer's on-screen size, and ARGB_8888 keeps transparency so only
            // the stickers cover the video. The layer must already be laid out, since createBitmap
            // rejects a zero size.
            Bitmap layer = Bitmap.createBitmap(stickerLayout.getWidth(), stickerLayout.getHeight(),
                    Bitmap.Config.ARGB_8888);
            stickerLayout.draw(new Canvas(layer));
            // PNG is lossless, so the quality value has no effect and transparent pixels stay
            // transparent.
            layer.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a copy or write failure the error text goes to the task and no command runs.
            task.b(String.valueOf(e));
            return;
        }
        // Input 0 is the video and input 1 the overlay. scale2ref stretches the overlay to the
        // video's frame size, overlay places it at the top-left, the audio is copied without
        // re-encoding, and -y replaces any existing output file.
        d.a.a.d.a(new String[]{"-y", "-i", input.getPath(), "-i", overlay.getPath(),
                "-filter_complex", "[1:v][0:v]scale2ref[sticker][video];[video][sticker]overlay",
                "-c:a", "copy", outputPath}, task);
    }
}
