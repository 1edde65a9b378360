/*
 * Callback interface extending BaseCallback with one click method taking a ClickEvent.
 */
package app.core;

public interface ClickCallback extends BaseCallback {
    void onClick(ClickEvent event);
}
