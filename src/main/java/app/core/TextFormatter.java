/*
 * Renders generated message objects as indented text by reflection. appendMessage sorts the
 * message's public no-argument getters by name, works out which field each getter stands for and
 * whether that field is set, and hands each set value to appendField; unknown fields follow, named
 * by field number. appendField expands lists and maps into one entry per element, writes keys in
 * snake case, quotes and escapes strings and byte strings, and recurses into nested messages and
 * map entries with two more spaces of indent. appendIndent writes spaces from a shared 80-space
 * buffer.
 */
package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatter {

    /**
     * Writes one field on a new line at indent. A List or Map value repeats the same key once per
     * element or entry, so an empty list or map writes nothing.
     */
    public static void appendField(StringBuilder target, int indent, String key, Object value) {
        if (value instanceof List) {
            for (Object object : (List) value) {
                appendField(target, indent, key, object);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendField(target, indent, key, entry);
            }
            return;
        }
        target.append('\n');
        appendIndent(indent, target);
        // Converts the key from camel case to snake case: fooBarBaz becomes foo_bar_baz, and a
        // leading capital is only lowercased, so FooBar becomes foo_bar.
        if (!key.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append(Character.toLowerCase(key.charAt(0)));
            for (int i = 1; i < key.length(); i++) {
                char c = key.charAt(i);
                if (Character.isUpperCase(c)) {
                    builder.append("_");
                }
                builder.append(Character.toLowerCase(c));
            }
            key = builder.toString();
        }
        target.append(key);
        if (value instanceof String) {
            target.append(": \"");
            ByteString empty = ByteString.EMPTY;
            // Strings are encoded as UTF-8 bytes and escaped by the same TextEscaper routine that
            // byte strings use.
            target.append(TextEscaper.escapeBytes(new ByteString(((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8))));
            target.append('\"');
            return;
        }
        if (value instanceof ByteString) {
            target.append(": \"");
            target.append(TextEscaper.escapeBytes((ByteString) value));
            target.append('\"');
            return;
        }
        if (value instanceof Message) {
            target.append(" {");
            appendMessage((Message) value, target, indent + 2);
            target.append("\n");
            appendIndent(indent, target);
            target.append("}");
            return;
        }
        // Any other value that is not a map entry is printed with its toString after a colon; an
        // int 5, for example, prints as key: 5.
        if (!(value instanceof Map.Entry)) {
            target.append(": ");
            target.append(value);
            return;
        }
        // A map entry prints as a nested block with key and value fields, each indented two more
        // spaces.
        target.append(" {");
        Map.Entry entry2 = (Map.Entry) value;
        int nextIndent = indent + 2;
        appendField(target, nextIndent, "key", entry2.getKey());
        appendField(target, nextIndent, "value", entry2.getValue());
        target.append("\n");
        appendIndent(indent, target);
        target.append("}");
    }

    /**
     * Classifies the declared methods in one pass: names shorter than three characters and static
     * methods are skipped, any name starting with set marks a field as settable, and public
     * no-argument has and get methods are kept as presence checks and getters.
     */
    public static void appendMessage(Message message, StringBuilder target, int indent) {
        boolean hasValue;
        HashSet<String> setters = new HashSet<>();
        HashMap<String, Method> checkers = new HashMap<>();
        // A TreeMap keeps the getters in name order, so fields print in alphabetical order of
        // their getter names.
        TreeMap<String, Method> getters = new TreeMap<>();
        for (Method method2 : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method2.getModifiers()) && method2.getName().length() >= 3) {
                if (method2.getName().startsWith("set")) {
                    setters.add(method2.getName());
                } else if (Modifier.isPublic(method2.getModifiers()) && method2.getParameterTypes().length == 0) {
                    if (method2.getName().startsWith("has")) {
                        checkers.put(method2.getName(), method2);
                    } else if (method2.getName().startsWith("get")) {
                        getters.put(method2.getName(), method2);
                    }
                }
            }
        }
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            String fieldName = entry.getKey().substring(3);
            // A getter that ends in List (but not OrBuilderList, and not exactly List) and returns
            // a List prints as a repeated field under the name without the suffix; getItemsList,
            // for example, prints as items.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
                Method getter = entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    String outputName = fieldName.substring(0, fieldName.length() - 4);
                    Object value = Message.invokeGetter(getter, message);
                    appendField(target, indent, outputName, value);
                    continue;
                }
            }
            // In the same way, a public, non-deprecated getter that ends in Map and returns a Map
            // prints each entry under the name without Map.
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                Method getter2 = entry.getValue();
                if (getter2 != null && getter2.getReturnType().equals(Map.class) && !getter2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter2.getModifiers())) {
                    String outputName2 = fieldName.substring(0, fieldName.length() - 3);
                    Object value2 = Message.invokeGetter(getter2, message);
                    appendField(target, indent, outputName2, value2);
                    continue;
                }
            }
            // Remaining getters count only if a matching setter exists, and a getFooBytes getter
            // is skipped when getFoo also exists, so one field is not printed twice.
            if (!setters.contains("set" + fieldName) || (fieldName.endsWith("Bytes") && getters.containsKey("get" + fieldName.substring(0, fieldName.length() - 5)))) {
                continue;
            }
            Method getter3 = entry.getValue();
            Method checker = checkers.get("has" + fieldName);
            if (getter3 != null) {
                Object value3 = Message.invokeGetter(getter3, message);
                if (checker == null) {
                    // Without a has-method a field counts as set when it differs from its default value
                    if (value3 instanceof Boolean) {
                        hasValue = ((Boolean) value3).booleanValue();
                    } else if (value3 instanceof Integer) {
                        hasValue = ((Integer) value3).intValue() != 0;
                    } else if (value3 instanceof Float) {
                        // Floats and doubles are compared by their raw bits, so -0.0 counts as set
                        // while +0.0 does not.
                        hasValue = Float.floatToRawIntBits(((Float) value3).floatValue()) != 0;
                    } else if (value3 instanceof Double) {
                        hasValue = Double.doubleToRawLongBits(((Double) value3).doubleValue()) != 0;
                    } else if (value3 instanceof String) {
                        hasValue = !value3.equals("");
                    } else if (value3 instanceof ByteString) {
                        hasValue = !value3.equals(ByteString.EMPTY);
                    } else if (value3 instanceof MessageLite) {
                        Message nested = (Message) (MessageLite) value3;
                        // A nested message counts as set only when it is not the very default
                        // instance, compared by reference.
                        hasValue = value3 != (Message) nested.callMethod(MessageMethod.GET_DEFAULT_INSTANCE);
                    } else {
                        // An enum counts as set when its ordinal is non-zero; a value of any other
                        // type counts as set.
                        hasValue = !(value3 instanceof Enum) || ((Enum) value3).ordinal() != 0;
                    }
                } else {
                    // When a has-method exists, it alone decides whether the field is present.
                    hasValue = ((Boolean) Message.invokeGetter(checker, message)).booleanValue();
                }
                if (hasValue) {
                    appendField(target, indent, fieldName, value3);
                }
            }
        }
        // Unknown fields print after the known ones, each under its field number: shifting the tag
        // right by 3 drops the wire type, so tag 26 prints as 3.
        UnknownFieldSet unknownFieldSet = message.unknownFields;
        if (unknownFieldSet != null) {
            for (int i = 0; i < unknownFieldSet.count; i++) {
                appendField(target, indent, String.valueOf(unknownFieldSet.tags[i] >>> 3), unknownFieldSet.objects[i]);
            }
        }
    }

    /**
     * Appends indent spaces in chunks of at most 80 from the shared buffer; indent 170, for
     * example, appends 80, then 80, then 10. A zero or negative indent appends nothing.
     */
    public static void appendIndent(int indent, StringBuilder target) {
        int i = indent;
        while (i > 0) {
            int spaceCount = i;
            if (spaces.length < i) {
                spaceCount = spaces.length;
            }
            target.append(spaces, 0, spaceCount);
            i -= spaceCount;
        }
    }

    /**
     * Filled with spaces by the static block below before any method can use it.
     */
    public static final char[] spaces = new char[80];

    static {
        Arrays.fill(spaces, ' ');
    }
}
