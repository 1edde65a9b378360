package app.core;

/** String concatenation around a number, as Kotlin's templates compile to it. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String start, int number, String end) {
        return start + number + end;
    }
}
