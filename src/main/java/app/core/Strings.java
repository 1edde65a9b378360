package app.core;

/** stringResource under the name some screens use; see StringResources. */
public final class Strings extends StringResources {
}
