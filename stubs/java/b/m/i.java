package b.m;

/** Stand-in for androidx's lifecycle owner. */
public interface i {
}
