package c.c.a;

import com.dalrizo.addtextonvideo.R;

/** Stand-in for the colour picker library's view ids. */
public final class h {
    public static final int image_preview = R.id.image_preview;
}
