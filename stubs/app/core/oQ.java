// Stand-in for an OK Tracer internal (R8 name oQ) that a tracer component takes at construction.
package app.core;

public interface oQ {
}
