// Stand-in for androidx.compose.ui.semantics SemanticsNode predicates.
package app.core;

public final class NodePredicates {
}
