package b.m;

/** Stand-in for androidx's generated lifecycle adapter. */
public interface d_2 {
    void a(i owner, e.a_2 event, boolean onAny, n logger);
}
