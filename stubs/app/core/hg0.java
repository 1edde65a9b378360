// Stand-in for an OK Tracer internal (R8 name hg0) that a tracer component takes at construction.
package app.core;

public interface hg0 {
}
