// Stand-in for placement lambda.
package app.core;

public final class PlacementLambda {
}
