package c.d.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's request builder: d lists the test devices. */
public class dq {
    public final List<String> d = new ArrayList<>();
}
