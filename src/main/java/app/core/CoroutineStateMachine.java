package app.core;

public final class CoroutineStateMachine extends Continuation2 {
    public int lineIndex;
    public int stateIndex;
    public int resumeFlags;

    public Object result;

    public RepeaterLink parent;
    public ProbeConfig continuation;
    public ResultSlot pending;
    public final RepeaterLink owner;

    public CoroutineStateMachine(RepeaterLink repeaterLink, Continuation2 completion) {
        super(completion);
        this.owner = repeaterLink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set and the result is stored before re-entering connectAndLogin with this
        // same object, which carries both.
        this.resumeFlags |= Integer.MIN_VALUE;
        return RepeaterLink.connectAndLogin(this.owner, null, this);
    }
}
