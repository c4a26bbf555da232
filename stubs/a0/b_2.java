// Stand-in for RootBeer's Const (minified as a0.b_2). rootbeer-lib 0.1.0 keeps Const package-private,
// so its lists and getPaths() are read from the library by reflection.
package a0;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class b_2 {
    private static final Class<?> CONST = constClass();

    /** Const.knownRootAppsPackages */
    public static final String[] m = list("knownRootAppsPackages");
    /** Const.knownDangerousAppsPackages */
    public static final String[] n = list("knownDangerousAppsPackages");
    /** Const.pathsThatShouldNotBeWritable */
    public static final String[] p = list("pathsThatShouldNotBeWritable");

    private b_2() {
    }

    /** Const.getPaths(): the fixed su directories plus those of $PATH. */
    public static String[] c() {
        try {
            Method getPaths = CONST.getDeclaredMethod("getPaths");
            getPaths.setAccessible(true);
            return (String[]) getPaths.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> constClass() {
        try {
            return Class.forName("com.scottyab.rootbeer.Const");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String[] list(String name) {
        try {
            Field field = CONST.getDeclaredField(name);
            field.setAccessible(true);
            return (String[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
