/*
 * Marks an abstract state holder type that adds nothing to StateHolderBase.
 */
package app.core;

public abstract class AbstractStateHolder extends StateHolderBase {}
