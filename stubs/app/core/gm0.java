// Stand-in for an OK Tracer internal (R8 name gm0) that a tracer component takes at construction.
package app.core;

public interface gm0 {
}
