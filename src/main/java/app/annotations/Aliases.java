/*
 * Runtime-retained annotation with one required name and optional alternates, none by default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Aliases {
    String value();
    String[] alternate() default {};
}
