/*
 * Checks whether a target app is installed through the owning screen's static isAppInstalled, then
 * either shows a short toast or starts a send intent aimed at that package with the video as its
 * stream. The path, package and display name are fixed at construction, so the subclasses only
 * choose them in their super calls.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import b.b.k.h;

import com.dalrizo.addtextonvideo.ViewVideo;
import com.dalrizo.addtextonvideo.Video_View_Mywork;

/**
 * Sends a video to one app with a send intent when the screen finds that app installed, and
 * otherwise says it is not installed. The share buttons of both players go through it.
 */
public class ShareClickListener implements View.OnClickListener {

    public final h activity;
    public final String videoPath;
    public final String packageName;
    public final String appName;

    public ShareClickListener(h activity, String videoPath, String packageName, String appName) {
        this.activity = activity;
        this.videoPath = videoPath;
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public void onClick(View v) {
        // Only ViewVideo and Video_View_Mywork are handled: any other screen falls into the second
        // branch and its cast throws ClassCastException.
        boolean installed = activity instanceof ViewVideo
                ? ViewVideo.isAppInstalled((ViewVideo) activity, packageName)
                : Video_View_Mywork.isAppInstalled((Video_View_Mywork) activity, packageName);
        if (!installed) {
            // For example, appName "TikTok" gives the toast "TikTok is not installed".
            Toast.makeText(activity, appName + " is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        // setPackage limits the intent to the checked app, so no other app can take the send.
        share.setPackage(packageName);
        // The stored path string is parsed into the stream Uri at each click.
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(videoPath));
        activity.startActivity(share);
    }
}
