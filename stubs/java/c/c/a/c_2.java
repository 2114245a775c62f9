package c.c.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the colour picker library's wheel view: a touch on the wheel picks the colour at
 * that point (hue by angle, saturation by distance from the centre) and tells the listeners in s.
 */
public class c_2 extends View {
    /** Wheel types. */
    public enum b_2 { FLOWER }

    /** Told of each colour picked by a touch. */
    public final List<e> s = new ArrayList<>();
    /** The colours offered, and the index of the one in use. */
    public Integer[] j_3;
    public int k_3;
    /** The row of preview swatches, if any. */
    public LinearLayout x;
    private c.c.a.l.c_2 renderer;
    private int density = 10;
    private boolean showBorder;
    private int color = Color.WHITE;
    private c.c.a.m.c_2 lightnessSlider;
    private c.c.a.m.b_2 alphaSlider;
    private EditText colorEdit;

    public c_2(Context context) {
        super(context);
    }

    public void setRenderer(c.c.a.l.c_2 renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(c.c.a.m.c_2 slider) {
        lightnessSlider = slider;
    }

    public void setAlphaSlider(c.c.a.m.b_2 slider) {
        alphaSlider = slider;
    }

    public void setColorEdit(EditText edit) {
        colorEdit = edit;
    }

    public int getSelectedColor() {
        return color;
    }

    /** Makes the colour the selected one; with updateViews, the sliders and edit field show it. */
    public void c(int color, boolean updateViews) {
        this.color = color;
        if (updateViews) {
            if (lightnessSlider != null) {
                lightnessSlider.setColor(color);
            }
            if (alphaSlider != null) {
                alphaSlider.setColor(color);
            }
            if (colorEdit != null) {
                colorEdit.setText(b.b.k.k.i.V(color, alphaSlider != null));
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (renderer != null) {
            renderer.a(canvas, getWidth(), getHeight(), density, showBorder);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float distance = (float) Math.hypot(dx, dy);
        // Only the finger's lift picks a colour here; the library's wheel already moves its
        // selection on ACTION_DOWN and ACTION_MOVE.
        if (event.getAction() != MotionEvent.ACTION_UP || radius <= 0 || distance > radius) {
            return true;
        }
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        // Value is fixed at 1 and alpha at full, so the lightness and alpha sliders never change a
        // touched colour. The library's wheel combines the touched colour with the sliders'
        // current lightness and alpha.
        c(Color.HSVToColor(new float[]{hue, distance / radius, 1f}), true);
        for (e listener : s) {
            listener.a(color);
        }
        return true;
    }
}
