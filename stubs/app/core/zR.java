// Stand-in for a UI toolkit internal (R8 name zR): the owner a node list is built for.
package app.core;

public interface zR {
}
