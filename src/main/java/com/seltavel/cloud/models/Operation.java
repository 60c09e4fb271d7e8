/*
 * Annotation that gives a request class its operation code; RUNTIME retention keeps it readable
 * through reflection, and TYPE restricts it to classes.
 */
package com.seltavel.cloud.models;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Operation {
    String value();
}
