package app.core;

import androidx.activity.result.ActivityResultLauncher;

/**
 * An export button of the journal: closes the export dialog and asks where to save the file, named
 * after the date stamp, as ADIF (format 0) or CSV (format 1).
 */
public final class ExportAction implements ValueProvider {
    public final ValueSetter dialogShown;
    public final ActivityResultLauncher createDocument;
    public final String dateStamp;
    public final int format;

    public ExportAction(ValueSetter dialogShown, ActivityResultLauncher createDocument, String dateStamp, int format) {
        this.dialogShown = dialogShown;
        this.createDocument = createDocument;
        this.dateStamp = dateStamp;
        this.format = format;
    }

    @Override
    public final Object invoke() {
        this.dialogShown.setValue(Boolean.FALSE);
        this.createDocument.launch("journal_" + this.dateStamp + (this.format == 0 ? ".adi" : ".csv"));
        return kotlin.Unit.INSTANCE;
    }
}
