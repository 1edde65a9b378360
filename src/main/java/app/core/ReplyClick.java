package app.core;

/** Tapping a received APRS message makes its sender the reply address. kind is the merged lambda's id. */
public final class ReplyClick implements ValueProvider {
    public final ChatMessage message;
    public final ValueSetter replyTo;

    public ReplyClick(ChatMessage message, int kind, ValueSetter replyTo) {
        this.message = message;
        this.replyTo = replyTo;
    }

    @Override
    public final Object invoke() {
        this.replyTo.setValue(this.message.from);
        return kotlin.Unit.INSTANCE;
    }
}
