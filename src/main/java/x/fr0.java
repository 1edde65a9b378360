package x;

/** kotlin.UByteArray in its boxed form: a holds the unsigned bytes. */
public final class fr0 {
    public final byte[] a;

    public fr0(byte[] a) {
        this.a = a;
    }
}
