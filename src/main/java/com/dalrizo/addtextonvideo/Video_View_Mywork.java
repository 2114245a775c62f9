/*
 * Plays a saved video named by the launching Intent, loops it, and offers buttons to share it
 * through listener classes, delete the file, or return to savestatusActivity. The Intent must
 * carry pathlink, pathname and numberpath. pathlink is parsed as a URI for the first playback,
 * then reused as a file path for looping and deletion. Back navigation is routed through
 * PlaybackGate, and its proceed() picks the destination from numberpath.
 */
package com.dalrizo.addtextonvideo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import b.b.k.h;

import app.ui.FacebookClickListener;
import app.ui.InstagramClickListener;
import app.ui.TikTokClickListener;
import app.ui.WhatsAppClickListener;
import app.ui.YouTubeClickListener;
import app.ui.gate.PlaybackGate;
import c.d.b.b.a.f;
import c.d.b.b.a.g;
import c.d.b.b.a.i;

import java.io.File;

public class Video_View_Mywork extends h{
    public VideoView videoView ;
    public TextView pathText ;
    public ImageView backButton ;
    public ImageView deleteButton ;
    public String numberPath ;
    public ImageView facebookButton,tiktokButton,whatsappButton,instagramButton,youtubeButton;
    /**
     * Read once from the pathlink extra in onCreate. It serves both as the playback source and as
     * the file to delete.
     */
    public String videoPath;
    public FrameLayout adContainer;
    public i adView;


    @Override
    public void onBackPressed() {

        // Navigation waits for the gate's proceed(), but BackPressTracker.track() runs right away.
        // super.onBackPressed() is never called, so back does nothing beyond this. "numberpath"
        // must be present, or equals() throws. "1" opens MainActivity and finishes this screen.
        // Any other value opens savestatusActivity and leaves this screen on the stack.
        PlaybackGate.getInstance().check(Video_View_Mywork.this, new PlaybackGate.PlaybackGateCallback() {
            @Override
            public void proceed() {

        if(numberPath.equals("1"))
        {
            Intent i = new Intent(Video_View_Mywork.this ,MainActivity.class);
            startActivity(i);
            finish();
        }else {
            Intent i = new Intent(Video_View_Mywork.this ,savestatusActivity.class);
            startActivity(i);
        }

            }
        });
        BackPressTracker.track();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video__view__mywork);
        q().e();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.ad_view_container);
        adView = new i(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.addView(adView);

        f.a_2 adRequestBuilder = new  f.a_2();

        f adRequest = new f(adRequestBuilder);

        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent units, the same way as in Text_Activity.
        int adWidth = (int) (adWidthPixels / density);
        g adSize = g.a(this, adWidth);
        adView.setAdSize(adSize);

        // Load the banner with the ad request.
        adView.a(adRequest);

        videoView = findViewById(R.id.mywork_video);
        pathText = findViewById(R.id.txt_videopath);
        backButton = findViewById(R.id.back_videoview);
        deleteButton = findViewById(R.id.btn_delete);

        // Unlike onBackPressed, this button skips PlaybackGate, always opens savestatusActivity,
        // and does not finish this screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Video_View_Mywork.this ,savestatusActivity.class);
                startActivity(i);
            }
        });

        Intent intent = getIntent();
        videoPath = intent.getStringExtra("pathlink");
        String name = intent.getStringExtra("pathname");
        numberPath = intent.getStringExtra("numberpath");

        // Uri.parse throws on a null string, so a missing pathlink extra stops onCreate here.
        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.setVisibility(View.VISIBLE);
        videoView.requestFocus();
        videoView.start();
        // When playback ends, the player is reset, the same path is loaded again and playback
        // restarts. The video therefore loops for as long as this screen shows it.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                mp.reset();
                videoView.setVideoPath(videoPath);
                videoView.start();

            }
        });
        videoView.start();

        facebookButton = findViewById(R.id.facebook);
        tiktokButton = findViewById(R.id.tiktok);
        whatsappButton = findViewById(R.id.whatsapp);
        instagramButton = findViewById(R.id.instagram);
        youtubeButton = findViewById(R.id.youtube);

        // Each share listener receives this activity.
        facebookButton.setOnClickListener(new FacebookClickListener(this));
        tiktokButton.setOnClickListener(new TikTokClickListener(this));
        whatsappButton.setOnClickListener(new WhatsAppClickListener(this));
        youtubeButton.setOnClickListener(new YouTubeClickListener(this));
        instagramButton.setOnClickListener(new InstagramClickListener(this));

        pathText.setText(name);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // File.delete returns false instead of throwing when the file is missing or can't
                // be removed. In that case the failure toast shows and this screen stays open. On
                // success, savestatusActivity opens and this screen finishes.
                File file = new File(videoPath);
                if (file.delete()){
                    Toast.makeText(Video_View_Mywork.this, "Deleted Successfully", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(Video_View_Mywork.this, savestatusActivity.class);
                    startActivity(i);
                    finish();
                }else {
                    Toast.makeText(Video_View_Mywork.this, "Not Delete", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Tells whether the package manager knows packageName. NameNotFoundException is read as "not
     * installed".
     */
    public static boolean isAppInstalled(Video_View_Mywork activity, String packageName) {
        PackageManager pm = activity.getPackageManager();
        boolean installed = false;
        try {
            // Reaching the next line without NameNotFoundException is what marks the package as
            // present. GET_ACTIVITIES only affects what the returned info contains, and that info
            // is not used.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;

        }

        if(installed){

            Log.e("app", "Application is already installed.");

        }else{

            Log.e("app", "Application is not currently installed.");

        }
        return installed;
    }
}
