/*
 * Keeps a process-wide static counter that track() raises by one; nothing here resets it.
 */
package com.dalrizo.addtextonvideo;

/**
 * Records each back press on the screens that handle back themselves.
 */
public class BackPressTracker {
    public static int count;

    public static void track() {
        count++;
    }
}
