package c.d.b.b.a.z;

/** Stand-in for the ads SDK's initialisation status. */
public class b_2 {
}
