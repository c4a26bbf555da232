// Stand-in for a minified Tink engine factory interface (f4.o72, EngineWrapper): b(algorithm, provider).
package f4;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface o72 {
	Object b(String algorithm, Provider provider) throws GeneralSecurityException;
}
