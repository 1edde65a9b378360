// Stand-in for androidx.compose.runtime.internal.StabilityInferred: the compiler's stability note on a class.
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface StabilityInferred {
}
