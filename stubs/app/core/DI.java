// Stand-in for a UI toolkit internal (R8 name DI): holds the block (h3) it runs on change.
package app.core;

public final class DI {
    public final h3 block;

    public DI(h3 block) {
        this.block = block;
    }
}
