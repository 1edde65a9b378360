package app.core;

/** Common base of the state holders. */
public abstract class StateHolderBase {
}
