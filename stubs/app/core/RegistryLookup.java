// Stand-in for protobuf's ExtensionRegistryFactory: the full extension registry class, when the app carries it.
package app.core;

public final class RegistryLookup {
    public static final Class<?> fullRegistryClass = find("com.google.protobuf.ExtensionRegistry");

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
