/*
 * Immutable value pairing a push-token part with a message id, with equals, hashCode and toString
 * built from both fields.
 */
package app.core;

public final class NotificationAnalyticsPayload {

  public final String pushTokenPart;
  public final String messageId;

  public NotificationAnalyticsPayload(String pushTokenPart,
                               String messageId) {
    this.pushTokenPart = pushTokenPart;
    this.messageId = messageId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotificationAnalyticsPayload)) {
      return false;
    }
    NotificationAnalyticsPayload that = (NotificationAnalyticsPayload) o;
    return KotlinSupport.areEqual(this.pushTokenPart, that.pushTokenPart)
           && KotlinSupport.areEqual(this.messageId, that.messageId);
  }

  @Override
  public int hashCode() {
    // Uses the 31-multiplier scheme and calls hashCode on each field directly, so both fields must
    // be non-null here.
    int i = pushTokenPart.hashCode();
    i = (i * 31) + messageId.hashCode();
    return i;
  }

  @Override
  public String toString() {
    // Produces NotificationAnalyticsPayload(pushTokenPart=…, messageId=…). String.valueOf prints a
    // null field as "null".
    return "NotificationAnalyticsPayload".concat("(")
        .concat("pushTokenPart=")
        .concat(String.valueOf(pushTokenPart))
        .concat(", ")
        .concat("messageId=")
        .concat(String.valueOf(messageId))
        .concat(")");
  }

}
