package zenvetia.core.provider.rsa.sig;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Map;
import java.util.WeakHashMap;

import zenvetia.core.provider.random.ZenveTiaRandom;

/**
 * Primitivas RSA de PKCS#1: firma, verificacion, cifrado y descifrado.
 *
 * <p>Las operaciones con clave privada CRT usan blinding. No incluye relleno
 * ni validacion de entrada de mas alto nivel; esa responsabilidad recae
 * sobre el llamador.</p>
 */
public class RSAPSSA {

    private static final int BLINDING_MAX_REUSE = 50;

    private static final Map blindingCache = new WeakHashMap();

    private static final BigInteger ZERO = BigInteger.ZERO;
    private static final BigInteger ONE = BigInteger.ONE;

    protected static final BigInteger sign(PrivateKey privateKey, BigInteger message) {
        try {
            return RSADP((RSAPrivateKey) privateKey, message);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("message representative out of range");
        }
    }

    protected static final BigInteger verify(PublicKey publicKey, BigInteger signature) {
        try {
            return RSAEP((RSAPublicKey) publicKey, signature);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("signature representative out of range");
        }
    }

    protected static final BigInteger encrypt(PublicKey publicKey, BigInteger message) {
        try {
            return RSAEP((RSAPublicKey) publicKey, message);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("message representative out of range");
        }
    }

    protected static final BigInteger decrypt(PrivateKey privateKey, BigInteger ciphertext) {
        try {
            return RSADP((RSAPrivateKey) privateKey, ciphertext);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("ciphertext representative out of range");
        }
    }

    /**
     * Conversion de un entero no negativo a una octet-string de longitud fija
     * (relleno con ceros a la izquierda si es necesario). Equivale a I2OSP
     * de PKCS#1.
     */
    protected static final byte[] I2OSP(BigInteger value, int outputLength) {
        byte[] octets = value.toByteArray();

        if (octets.length < outputLength) {
            // Relleno con ceros a la izquierda hasta completar la longitud.
            byte[] padded = new byte[outputLength];
            System.arraycopy(octets, 0, padded, outputLength - octets.length,
                octets.length);
            octets = padded;
        } else if (octets.length > outputLength) {
            // Los octetos iniciales sobrantes solo se pueden descartar si
            // todos son cero; en cualquier otro caso el entero no cabe en
            // la longitud pedida.
            int numLeadingZeroes = octets.length - outputLength;

            for (int i = 0; i < numLeadingZeroes; i++) {
                if (octets[i] != 0x00) {
                    throw new IllegalArgumentException("integer too large");
                }
            }

            byte[] truncated = new byte[outputLength];
            System.arraycopy(octets, numLeadingZeroes, truncated, 0, outputLength);
            octets = truncated;
        }

        return octets;
    }

    // RSAEP: exponenciacion con clave publica RSA.
    private static final BigInteger RSAEP(RSAPublicKey rsaPublicKey, BigInteger message) {
        BigInteger n = rsaPublicKey.getModulus();

        if (message.compareTo(ZERO) < 0 || message.compareTo(n.subtract(ONE)) > 0) {
            throw new IllegalArgumentException();
        }

        return message.modPow(rsaPublicKey.getPublicExponent(), n);
    }

    // RSADP: exponenciacion con clave privada RSA, con teorema del resto
    // chino (CRT) y blinding cuando la clave es RSAPrivateCrtKey.
    private static final BigInteger RSADP(RSAPrivateKey rsaPrivateKey, BigInteger c) {
        BigInteger result;
        BigInteger n = rsaPrivateKey.getModulus();

        if (c.compareTo(ZERO) < 0 || c.compareTo(n.subtract(ONE)) > 0) {
            throw new IllegalArgumentException();
        }

        if (!(rsaPrivateKey instanceof RSAPrivateCrtKey)) {
            result = c.modPow(rsaPrivateKey.getPrivateExponent(), n);
        } else {
            RSAPrivateCrtKey rsaPrivateCrtKey = (RSAPrivateCrtKey) rsaPrivateKey;
            BlindingParameters params = getBlindingParameters(rsaPrivateCrtKey);

            // Blinding: m1 = c * r^e mod n
            BigInteger m1 = c.multiply(params.encryptedR).mod(n);

            BigInteger p = rsaPrivateCrtKey.getPrimeP();
            BigInteger q = rsaPrivateCrtKey.getPrimeQ();
            BigInteger dP = rsaPrivateCrtKey.getPrimeExponentP();
            BigInteger dQ = rsaPrivateCrtKey.getPrimeExponentQ();
            BigInteger qInv = rsaPrivateCrtKey.getCrtCoefficient();

            BigInteger t1 = m1.modPow(dP, p);
            BigInteger t2 = m1.modPow(dQ, q);
            BigInteger h = t2.add(q.multiply(t1.subtract(t2).multiply(qInv).mod(p)));

            result = h;

            // Unblinding: m = s' * r^-1 mod n
            if (params != null) {
                result = result.multiply(params.rInv).mod(n);
            }
        }

        return result;
    }

    // Genera un r aleatorio cuya longitud en bytes esta entre la mitad y
    // la longitud completa del modulo.
    private static final BigInteger newR(BigInteger n) {
        int bytes = (n.bitLength() + 7) / 8;
        int q = bytes / 2;
        int size;
        byte[] b = new byte[1];

        do {
            ZenveTiaRandom.nextBytes(b);
            size = q + (0xFF & b[0]);
        } while (size < q || size > bytes);

        byte[] rBytes = new byte[size];
        ZenveTiaRandom.nextBytes(rBytes);
        return new BigInteger(1, rBytes);
    }

    private static BlindingParameters getBlindingParameters(RSAPrivateCrtKey rsaPrivateKey) {
        BigInteger n = rsaPrivateKey.getModulus();
        BigInteger e = rsaPrivateKey.getPublicExponent();

        BlindingParameters params;

        synchronized (blindingCache) {
            params = (BlindingParameters) blindingCache.get(n);
        }

        if (params == null || !params.valid(e)) {
            n.bitLength();
            BigInteger r = newR(n);
            BigInteger re = r.modPow(e, n);
            BigInteger rInv = r.modInverse(n);

            params = new BlindingParameters(e, re, rInv);

            synchronized (blindingCache) {
                blindingCache.put(n, params);
            }
        }

        return params;
    }

    private final static class BlindingParameters {
        final BigInteger publicExponent;
        final BigInteger encryptedR;
        final BigInteger rInv;
        private volatile int remainingUses;

        BlindingParameters(BigInteger publicExponent, BigInteger encryptedR, BigInteger rInv) {
            this.publicExponent = publicExponent;
            this.encryptedR = encryptedR;
            this.rInv = rInv;
            remainingUses = BLINDING_MAX_REUSE - 1;
        }

        boolean valid(BigInteger exponent) {
            return remainingUses-- > 0 && publicExponent.equals(exponent);
        }
    }

    private RSAPSSA() {
    }
}
