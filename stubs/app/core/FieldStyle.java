// Stand-in for androidx.compose.foundation.text.KeyboardOptions under this name, with KeyboardOptions.Default.
package app.core;

public interface FieldStyle {
    androidx.compose.foundation.text.KeyboardOptions Default = androidx.compose.foundation.text.KeyboardOptions.Default;
}
