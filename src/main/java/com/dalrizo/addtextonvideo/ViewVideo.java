/*
 * Full-screen activity that plays one saved video and offers buttons to share it. onCreate reads
 * three intent extras: "pathlink" is parsed as the video URI, "pathname" is shown as text, and
 * "numberpath" is kept to decide where back navigation goes. A banner sized to the screen width is
 * added to ad_view_container and loaded. Each of the five share buttons gets its own listener
 * built with this activity, and video completion is handled by VideoCompletionListener. Leaving by
 * the home button or by back goes through PlaybackGate, and only its onGranted callback starts the
 * next activity.
 */
package com.dalrizo.addtextonvideo;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.VideoView;

import b.b.k.h;

import app.ui.video.FacebookClickListener;
import app.ui.video.InstagramClickListener;
import app.ui.video.TiktokClickListener;
import app.ui.video.VideoCompletionListener;
import app.ui.video.WhatsappClickListener;
import app.ui.video.YoutubeClickListener;
import app.ui.video.gate.PlaybackGate;

import c.d.b.b.a.f;
import c.d.b.b.a.g;
import c.d.b.b.a.i;

public class ViewVideo extends h {

    public VideoView videoView;

    public TextView pathText;
    public String pathLink,numberPath;

    public FrameLayout adContainer;
    public i adView;
    public ImageView facebookButton;
    public ImageView tiktokButton;
    public ImageView whatsappButton;
    public ImageView instagramButton;
    public ImageView youtubeButton;

    /**
     * Asks the package manager for the package's info: a successful lookup means installed, and
     * NameNotFoundException means not installed. Both outcomes are logged at error level under the
     * tag "app" before the flag is returned.
     */
    public static boolean isAppInstalled(ViewVideo context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        if (app_installed)
        {
            Log.e("app", "Application is already installed.");

        }
        else
        {
            Log.e("app", "Application is not currently installed.");

        }
        return app_installed;
    }

    /**
     * Returns to MainActivity and finishes this activity, but only from the gate's onGranted
     * callback, so nothing happens until the gate calls it.
     */
    public void btn_home(View view){
        PlaybackGate.getInstance().run(this, new PlaybackGate.PlaybackGateCallback() {
            @Override
            public void onGranted() {
                Intent i = new Intent(ViewVideo.this, MainActivity.class);
                ViewVideo.this.startActivity(i);
                ViewVideo.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so default back handling never closes this activity; it leaves
        // only through the onGranted callback.
        PlaybackGate.getInstance().run(this, new PlaybackGate.PlaybackGateCallback() {
            @Override
            public void onGranted() {
                // A numberPath of "1" returns to MainActivity and finishes this screen. Any other
                // value opens savestatusActivity on top without finishing, so this screen stays on
                // the back stack.
                if (numberPath.equals("1")) {
                    Intent i = new Intent(ViewVideo.this, MainActivity.class);
                    ViewVideo.this.startActivity(i);
                    ViewVideo.this.finish();
                }else {
                    Intent i = new Intent(ViewVideo.this, savestatusActivity.class);
                    ViewVideo.this.startActivity(i);
                }
            }
        });
        // Runs right after the gate is asked, whether or not onGranted has run yet.
        BackPressTracker.track();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_video);
        this.q().e();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Ads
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
        // Width in dp is pixels divided by density, truncated: 1080 px at density 2.625 gives
        // 411.43, passed as 411.
        g adSize = g.a(this, (int) (outMetrics.widthPixels / outMetrics.density));

        // Set the adSize for the AdView.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.a(adRequest);

        videoView = findViewById(R.id.mywork_video);
        pathText = findViewById(R.id.txt_videopath);

        // Set before the URI is given, so the completion listener is in place for the first
        // playback.
        videoView.setOnCompletionListener(new VideoCompletionListener(ViewVideo.this));
        videoView.start();

        Intent intent = getIntent();
        pathLink = intent.getStringExtra("pathlink");
        String pathTxt = intent.getStringExtra("pathname");
        numberPath = intent.getStringExtra("numberpath");

        videoView.setVideoURI(Uri.parse(pathLink));
        videoView.setVisibility(VideoView.VISIBLE);
        videoView.requestFocus();
        videoView.start();
        pathText.setText(pathTxt);


        facebookButton = findViewById(R.id.facebook);
        tiktokButton = findViewById(R.id.tiktok);
        whatsappButton = findViewById(R.id.whatsapp);
        instagramButton = findViewById(R.id.instagram);
        youtubeButton = findViewById(R.id.youtube);

        // Every listener receives this activity, whose public pathLink holds the current video's
        // path, so a listener can reach that path through it.
        facebookButton.setOnClickListener(new FacebookClickListener(ViewVideo.this));
        tiktokButton.setOnClickListener(new TiktokClickListener(ViewVideo.this));
        whatsappButton.setOnClickListener(new WhatsappClickListener(ViewVideo.this));
        youtubeButton.setOnClickListener(new YoutubeClickListener(ViewVideo.this));
        instagramButton.setOnClickListener(new InstagramClickListener(ViewVideo.this));


    }


}
