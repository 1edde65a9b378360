// Stand-in for an R8-merged UI toolkit lambda (R8 name h3): kind selects the block, owner is what it captured.
package app.core;

public final class h3 {
    public final int kind;
    public final Object owner;

    public h3(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
