/*
 * Builds one shared SchemaDescriptor during class initialization. It pairs string keys with
 * message values and uses the empty protobuf extension registry.
 */
package app.core;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class SchemaHolder {
    public static final SchemaDescriptor schema;

    static {
        WireFormat.FieldType keyKind = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueKind = WireFormat.FieldType.MESSAGE;
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        schema = new SchemaDescriptor(keyKind, valueKind, registry);
    }
}
