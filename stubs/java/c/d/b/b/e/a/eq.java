package c.d.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's request. */
public class eq {
    public final List<String> a;

    public eq(dq builder) {
        a = new ArrayList<>(builder.d);
    }
}
