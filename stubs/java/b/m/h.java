package b.m;

/** Stand-in for androidx's lifecycle observer marker. */
public interface h {
}
