/*
 * Process entry point: after base setup it calls o.j with an empty callback, then creates an
 * AppOpenManager that registers itself for lifecycle events.
 */
package com.dalrizo.addtextonvideo.until;

import android.app.Application;

import c.d.b.b.a.o;
import c.d.b.b.a.z.b_2;
import c.d.b.b.a.z.c_2;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        o.j(
                this,
                new c_2() {
                    @Override
                    public void a(b_2 initializationStatus) {

                    }
                });
         new AppOpenManager(this);
    }
}
