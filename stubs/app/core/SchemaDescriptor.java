// Stand-in for the protobuf-lite MapEntryLite.Metadata shaded into androidx.datastore: key and value kinds of a map field.
package app.core;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public final class SchemaDescriptor {
    public final WireFormat.FieldType keyType;
    public final WireFormat.FieldType valueType;
    public final ExtensionRegistryLite registry;

    public SchemaDescriptor(WireFormat.FieldType keyType, WireFormat.FieldType valueType, ExtensionRegistryLite registry) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.registry = registry;
    }
}
