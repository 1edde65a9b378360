// Stand-in for androidx.compose.foundation.layout.Arrangement.
package app.core;

public interface StartArrangement extends androidx.compose.foundation.layout.Arrangement {
    /** The structural equality policy, R8-merged under this name. */
    EqualityPolicies EQUALITY_POLICY = EqualityPolicies.structural;
}
