package c.c.a;

import com.dalrizo.addtextonvideo.R;

/** Stand-in for the colour picker library's dimension resources. */
public final class g {
    public static final int default_slider_height = R.dimen.default_slider_height;
}
