package c.d.b.b.e.a;

/** Stand-in for the ads SDK's mediation adapter source; there are no adapters. */
public class k20 {
}
