// Stand-in for androidx.annotation.RecentlyNonNull (an SDK stubs annotation no served androidx.annotation has).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
