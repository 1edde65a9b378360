package app.core;

import kotlinx.serialization.json.Json;

/** The default JSON format. */
public final class JsonHolder {
    private JsonHolder() {
    }

    public static final Json codec = Json.Default;
}
