// Stand-in for the RuStore SDK's JSON converter handed to the HTTP clients.
package app.core;

public final class JsonConverter {
}
