package c.c.a;

/** Stand-in for the colour picker library's listener for a colour picked on the wheel. */
public interface e {
    void a(int color);
}
