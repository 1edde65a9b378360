// Stand-in for androidx.compose.runtime.ScopeUpdateScope under the name some callers use.
package app.core;

public class ScopeUpdateScope extends RestartScope {
}
