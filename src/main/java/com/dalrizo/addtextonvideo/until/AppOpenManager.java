/*
 * Keeps one app-open ad loaded and shows it when the app process comes to the foreground. The
 * constructor registers for activity callbacks and for process lifecycle events. The activity
 * callbacks keep currentActivity pointing at the latest started or resumed activity, and the
 * process's ON_START reaches onStart. loadAd requests a new ad unless a fresh one is held, and its
 * callback stores the ad with its load time. onStart shows a fresh ad on currentActivity, clears
 * it and asks for the next one.
 */
package com.dalrizo.addtextonvideo.until;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import b.m.r;

import c.d.b.b.a.m;
import c.d.b.b.a.o;
import c.d.b.b.a.v.a_2;
import c.d.b.b.b.m.d_2;
import c.d.b.b.c.b_2;
import c.d.b.b.e.a.ah;
import c.d.b.b.e.a.an;
import c.d.b.b.e.a.bh;
import c.d.b.b.e.a.dq;
import c.d.b.b.e.a.eq;
import c.d.b.b.e.a.in;
import c.d.b.b.e.a.k20;
import c.d.b.b.e.a.lo;
import c.d.b.b.e.a.on;
import c.d.b.b.e.a.qn;
import c.d.b.b.e.a.rm;
import c.d.b.b.e.a.sm;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Null until a load succeeds and again after the ad is shown; together with loadTime it
     * decides isAdAvailable.
     */
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final MyApplication application;
    public Activity currentActivity;

    /**
     * Static, so the flag is shared by every instance; while it is true, onStart skips showing.
     */
    public static boolean isShowingAd = false;
    public long loadTime = 0;
    public AppOpenManager(MyApplication myApplication) {
        this.application=myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        // Observe the process lifecycle.
        r.i.f.addObserver(this);

    }
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }


        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(a_2 ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        // Load time in epoch milliseconds, the base for the four-hour freshness
                        // check.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(m loadAdError) {
                    }
                };
        dq requestBuilder = new dq();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        eq request = new eq(requestBuilder);
        MyApplication context = this.application;
        a_2.a_3 callback = this.loadCallback;
        o.f(context, "Context cannot be null.");
        o.f("YOUR_APP_OPEN_AD_UNIT_ID", "adUnitId cannot be null.");
        k20 adapterCreator = new k20();
        rm requestConverter = rm.a;
        try {
            sm adSizeParcel = sm.c();
            on clientFactory = qn.f.b;
            lo adManager = (lo) new in(clientFactory, context, adSizeParcel, "YOUR_APP_OPEN_AD_UNIT_ID", adapterCreator).d(context, false);
            // Portrait orientation.
            an orientation = new an(1);
            // With a null manager no request is sent, and the callback is never called.
            if (adManager != null) {
                adManager.F2(orientation);
                adManager.K0(new ah(callback, "YOUR_APP_OPEN_AD_UNIT_ID"));
                adManager.F(requestConverter.a(context, request));
            }
        } catch (RemoteException remoteException) {
            d_2.U2("#007 Could not call remote method.", remoteException);
        }

    }
    /**
     * Fresh means held and less than 14,400,000 ms old: 3 h 59 min after loading gives true, and
     * exactly 4 h gives false because the difference equals the limit.
     */
    public boolean isAdAvailable() {
        // An ad is usable for 4 hours after loading.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Either branch ends in loadAd. After showing, appOpenAd is already null, so loadAd goes
        // on to request. In the else branch, loadAd returns at once while a fresh ad is held, such
        // as when isShowingAd is true.
        if(!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // An ad is shown once: it is cleared here and a fresh one is loaded after showing.
            a_2 ad = appOpenAd;
            appOpenAd = null;
            Activity activity = currentActivity;
            bh loadedAd = (bh) ad;
            try {
                loadedAd.a.D0(new b_2<>(activity), loadedAd.b);
            } catch (RemoteException remoteException) {
                d_2.U2("#007 Could not call remote method.", remoteException);
            }
            loadAd();

        } else  {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
       Log.d("AppOpenManager", "onStart");
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, not just the current one; the next start or
        // resume sets it again.
        currentActivity = null;
    }
}
