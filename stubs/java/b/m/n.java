package b.m;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for androidx's record of the observer methods called during one dispatch. */
public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
