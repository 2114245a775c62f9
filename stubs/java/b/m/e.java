package b.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx's lifecycle: keeps observers and hands each event to an observer through
 * its generated adapter, the class named after it with "_LifecycleAdapter".
 */
public class e {
    /** Lifecycle events. */
    public enum a_2 { ON_START }

    private final List<d_2> adapters = new ArrayList<>();

    /** Adds an observer. */
    public void a(h observer) {
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((d_2) adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException exception) {
            throw new IllegalArgumentException("No generated adapter for " + observer.getClass(), exception);
        }
    }

    void b(i owner, a_2 event) {
        for (d_2 adapter : adapters) {
            n logger = new n();
            adapter.a(owner, event, false, logger);
            adapter.a(owner, event, true, logger);
        }
    }
}
