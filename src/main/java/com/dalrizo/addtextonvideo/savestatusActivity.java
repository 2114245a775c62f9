/*
 * Lists saved videos found in the device's Download folder and leaves through the same gate as
 * ViewVideo. onCreate adds and loads a width-sized banner, then scans
 * /storage/emulated/0/Download/. It sorts the files with FileDateComparator and keeps those whose
 * names start with "videotext_" as VideoItem entries in statusItems, which back a VideoAdapter in
 * a vertical RecyclerView. Both the on-screen back handler and system back end in finish, run from
 * PlaybackGate's onGranted.
 */
package com.dalrizo.addtextonvideo;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.h;

import app.ui.FileDateComparator;
import app.ui.VideoAdapter;
import app.ui.VideoItem;
import app.ui.video.gate.PlaybackGate;

import c.d.b.b.a.f;
import c.d.b.b.a.g;
import c.d.b.b.a.i;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class savestatusActivity extends h {
    public ImageView backButton;
    public File statusDir;

    public List<VideoItem> statusItems = new ArrayList<>();
    public RecyclerView statusList;
    public FrameLayout adContainer;
    public i adView;

    /**
     * Delegates to onBackPressed, so the on-screen back button and system back share the gate and
     * the tracking call.
     */
    public void  backclick1 (View view){
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // There is no super call, so the activity closes only when onGranted calls finish.
        PlaybackGate.getInstance().run(this, new PlaybackGate.PlaybackGateCallback() {
            @Override
            public void onGranted() {
                savestatusActivity.this.finish();
            }
        });
        BackPressTracker.track();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savestatus);

        this.q().e();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.backsave);
        //ads

        adContainer = findViewById(R.id.ad_view_container);
        adView = new i(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainer.addView(adView);
        f.a_2 requestBuilder = new f.a_2();
        f adRequest = new f(requestBuilder);

        // Banner width in dp, taken from the screen width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Example: a 720 px wide screen at density 2.0 gives a 360 dp banner width.
        g adSize = g.a(savestatusActivity.this, (int) (outMetrics.widthPixels / outMetrics.density));

        // Set the adSize for the AdView.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.a(adRequest);



        statusList = findViewById(R.id.savestatus);

        // Tells RecyclerView that content changes don't alter its own size, so it can skip
        // re-measuring itself when items change.
        statusList.setHasFixedSize(true);

        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        statusList.setLayoutManager(manager);
        statusDir = new File("/storage/emulated/0/Download/");

        // If the path is not a directory, no adapter is set and no empty-list message is shown.
        if (statusDir.isDirectory()) {
            File listFile[] = statusDir.listFiles();
            // A folder that can't be read lists as empty.
            if (listFile == null) listFile = new File[0];
            // Sorting happens before filtering, so the kept items follow the comparator's order.
            Arrays.sort(listFile, new FileDateComparator(this));
            for (int i = 0; i < listFile.length; i++) {
                // This is a case-sensitive prefix match: "videotext_12.mp4" is kept, while
                // "VideoText_12.mp4" and "clip.mp4" are skipped.
                if (listFile[i].getName().startsWith("videotext_")){
                    VideoItem item = new VideoItem(listFile[i].getName(),listFile[i].getAbsolutePath());
                    statusItems.add(item);
                    Log.e("path status : ",listFile[i].getAbsolutePath());
                }
            }
            // The message shows when the folder is empty, unreadable, or has no matching file; the
            // adapter is still attached with the empty list.
            if (statusItems.size()==0){
                Toast.makeText(savestatusActivity.this,"!! Please Create Status First !!",Toast.LENGTH_LONG).show();
            }
            VideoAdapter videoAdapter = new VideoAdapter(this, statusItems);
            statusList.setAdapter(videoAdapter);
        }
    }




}
