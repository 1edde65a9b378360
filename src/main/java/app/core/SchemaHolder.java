package app.core;

/**
 * Holds one shared schema of string keys to message values, built once at class load.
 */
public abstract class SchemaHolder {
    public static final SchemaDescriptor schema;

    static {
        FieldKind keyKind = FieldKind.STRING;
        FieldKind valueKind = FieldKind.MESSAGE;
        // Empty registry, so no extensions are resolved for this schema.
        ExtensionRegistry registry = ExtensionRegistry.getEmptyRegistry();
        schema = new SchemaDescriptor(keyKind, valueKind, registry);
    }
}
