package b.m;

/**
 * Stand-in for androidx's process lifecycle owner: its lifecycle f gets ON_START when the app's
 * first activity starts, and again only after every activity has stopped and one starts anew.
 * The activity base b.b.k.h reports each start and stop.
 */
public class r implements i {
    public static final r i = new r();
    public final e f = new e();
    private int started;

    public void a(boolean start) {
        if (!start) {
            started--;
        } else if (started++ == 0) {
            f.b(this, e.a_2.ON_START);
        }
    }
}
