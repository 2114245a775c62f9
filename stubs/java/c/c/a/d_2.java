package c.c.a;

import android.view.View;

/** Stand-in for the colour picker library's preview swatch click: selects the tagged colour. */
public class d_2 implements View.OnClickListener {
    private final c_2 picker;

    public d_2(c_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        picker.k_3 = (Integer) view.getTag();
        Integer color = picker.j_3[picker.k_3];
        if (color != null) {
            picker.c(color, true);
        }
    }
}
