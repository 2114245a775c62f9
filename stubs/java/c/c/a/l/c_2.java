package c.c.a.l;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import c.c.a.c_2.b_2;

/**
 * Stand-in for the colour picker library's wheel renderer: rings of dots, each in the colour a
 * touch at its centre picks.
 */
public class c_2 {
    public final b_2 type;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public c_2(b_2 type) {
        this.type = type;
    }

    public void a(Canvas canvas, int width, int height, int density, boolean showBorder) {
        float radius = Math.min(width, height) / 2f;
        float dot = radius / density / 2f;
        for (int ring = 0; ring <= density; ring++) {
            float distance = (radius - dot) * ring / density;
            int dots = Math.max(1, ring * 6);
            for (int index = 0; index < dots; index++) {
                double angle = 2 * Math.PI * index / dots;
                float x = width / 2f + (float) (distance * Math.cos(angle));
                float y = height / 2f + (float) (distance * Math.sin(angle));
                float hue = (float) Math.toDegrees(angle);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.HSVToColor(new float[]{hue, distance / radius, 1f}));
                canvas.drawCircle(x, y, dot, paint);
                if (showBorder) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.DKGRAY);
                    canvas.drawCircle(x, y, dot, paint);
                }
            }
        }
    }
}
