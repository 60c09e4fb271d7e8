/*
 * Fills callers' arrays with random bytes from one shared SecureRandom instance.
 */
package zenvetia.core.provider.random;

import java.security.SecureRandom;

/** The provider's random source. */
public class ZenveTiaRandom {
	private static final SecureRandom random = new SecureRandom();

	public static void nextBytes(byte[] bytes) {
		random.nextBytes(bytes);
	}
}
