// Stand-in for kotlinx.serialization.json.JsonNames; not the real library.
package kotlinx.serialization.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Alternative names under which a property or enum value is read. */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonNames {
    String[] names();
}
