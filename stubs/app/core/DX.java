// Stand-in for a name R8 gave to two things: androidx.compose.foundation.layout.Arrangement.Horizontal and the structural equality policy (n).
package app.core;

public interface DX extends androidx.compose.foundation.layout.Arrangement {
    EqualityPolicies n = EqualityPolicies.structural;
}
