package b.m;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycling;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx's process lifecycle owner (lifecycle-process, an AAR): its lifecycle f
 * gets ON_START when the app's first activity starts, and again only after every activity has
 * stopped and one starts anew. The activity base b.b.k.h reports each start and stop.
 */
public class r implements LifecycleOwner {
    public static final r i = new r();
    public final Registry f = new Registry();
    private int started;

    public void a(boolean start) {
        if (!start) {
            started--;
        } else if (started++ == 0) {
            f.dispatch(this, Lifecycle.Event.ON_START);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }

    /**
     * Keeps the observers and hands each event on through androidx's Lifecycling, which calls an
     * observer's generated adapter.
     */
    public static class Registry extends Lifecycle {
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver observer : observers.values()) {
                observer.onStateChanged(owner, event);
            }
        }
    }
}
