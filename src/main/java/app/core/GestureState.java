/*
 * A plain mutable record of one gesture: start and end points, velocity, and whether it is active.
 */
package app.core;

public final class GestureState {
  public float startX;
  public float startY;
  public float endX;
  public float endY;
  public float velocityX;
  public float velocityY;
  public boolean active;
}
