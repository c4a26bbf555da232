// Stand-in for a Tink's EngineWrapper: getInstance(algorithm, provider).
package f4;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineWrapper {
	Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
