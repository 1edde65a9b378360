package app.core;

/** Picking a BrandMeister master fills the editor's host and port and closes the list. kind is the merged lambda's id. */
public final class ServerFieldCallback implements ValueProvider {
    public final MasterEntry master;
    public final ValueSetter host;
    public final ValueSetter port;
    public final ValueSetter picker;

    public ServerFieldCallback(MasterEntry master, ValueSetter host, ValueSetter port, ValueSetter picker, int kind) {
        this.master = master;
        this.host = host;
        this.port = port;
        this.picker = picker;
    }

    @Override
    public final Object invoke() {
        this.host.setValue(this.master.host);
        this.port.setValue(String.valueOf(this.master.port));
        this.picker.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
