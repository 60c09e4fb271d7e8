/*
 * Holds an initialization vector as cipher parameters for the JCA provider framework: an init call
 * stores an IvParameterSpec, given directly or built from raw bytes, and the getters return it or
 * its IV bytes. The encoded form is the bare IV, so encoded output fed back into init gives an
 * equal spec; format names are ignored.
 */
package zenvetia.core.provider.cipher;

import java.io.IOException;
import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.spec.IvParameterSpec;

public class IvParameters extends AlgorithmParametersSpi {

    /**
     * Starts null, so an init call must come before any getter.
     */
    private IvParameterSpec paramsSpec;

    @Override
    protected void engineInit(AlgorithmParameterSpec spec) throws InvalidParameterSpecException {
        // A null spec also fails this instanceof check and is rejected.
        if(!(spec instanceof IvParameterSpec)) {
            throw new InvalidParameterSpecException("Not a IV param spec");
        }
        this.paramsSpec = (IvParameterSpec) spec;
    }

    @Override
    protected void engineInit(byte[] params) throws IOException {
        try {
            paramsSpec = new IvParameterSpec(params);
        } catch (Exception e) {
            // Any exception from building the spec is rethrown as IOException carrying only its
            // text, since this overload declares only IOException.
            throw new IOException(e.toString());
        }
    }

    @Override
    protected void engineInit(byte[] params, String format) throws IOException {
        engineInit(params);
    }

    @Override
    protected byte[] engineGetEncoded() throws IOException {
        return paramsSpec.getIV();
    }

    @Override
    protected byte[] engineGetEncoded(String format) throws IOException {
        return engineGetEncoded();
    }

    @Override
    protected AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec) throws InvalidParameterSpecException {
        // The requested class is not checked; the stored spec is returned whatever type is asked
        // for.
        return paramsSpec;
    }

    @Override
    protected String engineToString() {
        return "IV Parameters";
    }
}
