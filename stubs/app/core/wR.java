// Stand-in for a UI toolkit internal (R8 name wR): an empty set of nodes to start from.
package app.core;

import java.util.ArrayList;

public final class wR extends ArrayList<Object> {
}
