/*
 * Launcher screen. onCreate builds two ad components and loads both with one shared request, then
 * binds the pick button to a system content picker and the my-work button to savestatusActivity.
 * The picker answers through onActivityResult, which forwards the chosen Uri as the data of an
 * intent for Pro_edit_Activity. A cancelled pick starts nothing.
 */
package com.dalrizo.addtextonvideo;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import b.b.k.h;

import app.ui.AdLoadErrorListener;
import app.ui.MainActivityHolder;
import app.ui.MainAdListener;
import c.d.b.b.a.e;
import c.d.b.b.a.f;
import c.d.b.b.a.g;
import c.d.b.b.a.i;

/**
 * Home screen: picks a video with the system picker and opens the editor on it, or opens the
 * list of saved videos.
 */
public class MainActivity extends h {
    /**
     * Request code matched in onActivityResult, so only this screen's picker result opens the
     * editor.
     */
    public static final int PICK_VIDEO = 1;
    public FrameLayout adContainer;
    public i adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        q().e();

        adContainer = findViewById(R.id.ad_view_container);
        adView = new i(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainer.addView(adView);
        // One request object serves both loads below.
        f adRequest = new f(new f.a_2());
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        // Width in density-independent pixels: for example 1080 px at density 2.75 gives 392 after
        // truncation.
        adView.setAdSize(g.a(this, (int) (outMetrics.widthPixels / outMetrics.density)));
        adView.setAdListener(new AdLoadErrorListener(this));
        adView.a(adRequest);
        new e(this, "YOUR_NATIVE_AD_UNIT_ID", new MainActivityHolder(this), new MainAdListener(this)).a(adRequest);

        findViewById(R.id.pick_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("video/*");
                startActivityForResult(pick, PICK_VIDEO);
            }
        });
        findViewById(R.id.my_work).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, savestatusActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, missing data or another request code falls through and starts nothing.
        if (requestCode == PICK_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent edit = new Intent(this, Pro_edit_Activity.class);
            // Passed as the intent data, where Pro_edit_Activity reads it back with
            // getIntent().getData().
            edit.setData(data.getData());
            startActivity(edit);
        }
    }
}
