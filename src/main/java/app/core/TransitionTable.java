/*
 * Builds, once at class load, a fixed lookup from packed pairs of state ids to transition actions:
 * primary to itself, and primary and secondary to each other. The secondary-to-secondary pair gets
 * no key in this map.
 */
package app.core;

public abstract class TransitionTable {

    public static final TransitionMap table;

    static {
        StateKind firstStateStub = StateKinds.primary;

        // Keys pack two state ids as (second << 6) | first.
        int firstSize = firstStateStub.id;
        SameStateAction actionStub = new SameStateAction(firstStateStub, firstStateStub, 1);
        StateKind secondStateStub = StateKinds.secondary;
        // Each id takes the low 6 bits of a key, so ids must stay below 64 for the pairs to stay
        // distinct.
        int i = secondStateStub.id << 6;
        int i2 = firstSize << 6;
        int firstSize2 = firstStateStub.id;
        CrossStateAction actionStub2 = new CrossStateAction(firstStateStub, secondStateStub, 0);
        int i3 = (firstSize2 << 6) | secondStateStub.id;
        CrossStateAction actionStub3 = new CrossStateAction(secondStateStub, firstStateStub, 0);
        TransitionMap base = EmptyMaps.EMPTY;
        TransitionMap transitionMap$1 = new TransitionMap();
        transitionMap$1.put(i2 | firstSize, actionStub);
        // Actions take the low id first: key (secondary << 6) | primary maps to
        // CrossStateAction(primary, secondary).
        transitionMap$1.put(i | firstSize2, actionStub2);
        transitionMap$1.put(i3, actionStub3);

        table = transitionMap$1;
    }
}
