package c.d.b.b.a;

/** Stand-in for the ads SDK's load error: code a, message b, domain c_4. */
public class m {
    public final int a;
    public final String b;
    public final String c_4;

    public m(int code, String message, String domain) {
        a = code;
        b = message;
        c_4 = domain;
    }
}
