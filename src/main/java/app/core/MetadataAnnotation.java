/*
 * Declares an annotation kept at run time, carrying one Kotlin AnnotationRetention value.
 */
package app.core;

import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MetadataAnnotation {
    AnnotationRetention value();
}
