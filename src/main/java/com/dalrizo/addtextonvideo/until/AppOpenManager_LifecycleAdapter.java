package com.dalrizo.addtextonvideo.until;

import b.m.d_2;
import b.m.e;
import b.m.i;
import b.m.n;

/**
 * Forwards ON_START to AppOpenManager.onStart and ignores every other event.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void a(i owner, e.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass is ignored, so only the specific-event pass dispatches.
        if (onAny) {
            return;
        }
        if (event == e.a_2.ON_START) {
            if (hasLogger) {
                // Call onStart only once per logger.
                Integer previousMask = logger.a.get("onStart");
                int mask = previousMask != null ? previousMask : 0;
                // Bit 1 of the "onStart" mask marks the call as done. Mask 0 becomes 1 and the
                // call goes through, while mask 1 returns early. With no logger, every ON_START
                // calls.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
