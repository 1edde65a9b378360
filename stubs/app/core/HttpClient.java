// Stand-in for the push SDK's HTTP client interface.
package app.core;

public interface HttpClient {
}
