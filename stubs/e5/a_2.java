// Stand-in for RootBeer (minified as e5.a_2): hands on to rootbeer-lib's com.scottyab.rootbeer.RootBeer.
package e5;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import java.lang.reflect.Method;
import java.util.List;

public class a_2 extends RootBeer {

    public a_2(Context context) {
        super(context);
    }

    /** RootBeer.checkForBinary */
    public boolean a(String filename) {
        return checkForBinary(filename);
    }

    /** RootBeer.isAnyPackageFromListInstalled, private in the library, so called by reflection. */
    public boolean b(List<String> packages) {
        try {
            Method installed = RootBeer.class.getDeclaredMethod("isAnyPackageFromListInstalled", List.class);
            installed.setAccessible(true);
            return (Boolean) installed.invoke(this, packages);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
