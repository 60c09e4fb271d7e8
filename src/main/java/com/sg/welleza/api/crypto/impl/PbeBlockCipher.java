/*
 * Runs symmetric encryption and decryption on the library's own engine classes behind the
 * SGBlockCipher.SPI interface. The constructor parses an "algorithm/mode/padding" string, picks
 * the engine and sets its mode and padding, so every later call works on the engine built there.
 * engineInit then keys that engine from an SGSecretKey, optionally with its IV. After that,
 * engineUpdate and engineDoFinal process data. blockSize is cached from the engine at
 * construction.
 */
package com.sg.welleza.api.crypto.impl;

import com.ellazo.crypto.config.CryptoConfig;
import com.ellazo.km.KMSecretKey;
import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.ellazo.security.crypto.engine.AESEngine;
import com.ellazo.security.crypto.engine.BlockCipher;
import com.ellazo.security.crypto.engine.DESEngine;
import com.ellazo.security.crypto.engine.DESedeEngine;
import com.ellazo.security.crypto.engine.RC2Engine;
import com.ellazo.security.crypto.engine.RC4Engine;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGCryptoException;

import java.util.StringTokenizer;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public class PbeBlockCipher implements SGBlockCipher.SPI {

    /**
     * Values passed as opmode to engineInit and on to the engine's init.
     */
    public static final int ENCRYPT_MODE = 1;
    public static final int DECRYPT_MODE = 2;

    private static Logger log = LoggerFactory.getInstance().getLogger(SGBlockCipher.class);
    
    /**
     * Kept only when no CryptoConfig instance exists; otherwise the constructor replaces it with
     * the configured encryption algorithm name.
     */
    protected String algorithm = "AES/CBC/PKCS5" ;	// default encryption algorithm
    /**
     * Holds only the algorithm part of the string, set by initBlockSize and used as the algorithm
     * name of the key built in engineInit.
     */
    protected String cipherAlgorithm = "AES"; 
    protected BlockCipher cipher = null;
    protected int blockSize = 0;

    public PbeBlockCipher() {
        if (CryptoConfig.getInstance() != null) {
        	algorithm = CryptoConfig.getInstance().getCryptoInfo().getEncryptionAlg().getName();
        }
        
        initBlockSize();
    }
    
    public PbeBlockCipher(String algorithm) {
        this.algorithm = algorithm;
        initBlockSize();
    }

    /**
     * Splits the algorithm string at its first two slashes: "AES/CBC/PKCS5" gives bidx 3 and eidx
     * 7, so "AES", "CBC" and "PKCS5"; anything after the second slash, further slashes included,
     * becomes the padding.
     */
    private void initBlockSize() {
        int bidx = algorithm.indexOf('/');
        int eidx = algorithm.indexOf('/', bidx+1);
        String algorithmStr = null, cipherModeStr = null, paddingSchemeStr = null;
        // A bare name such as "DES" has no slash and gets "//" as both mode and padding.
        if (bidx == -1) {
            algorithmStr = algorithm;
            cipherModeStr = "//";
            paddingSchemeStr = "//";
        }
        else if (eidx == -1) {
            throw new IllegalArgumentException("Illegal Cipher Algorithm (algorithm: " + algorithm + ")");
        }
        else {
            algorithmStr = algorithm.substring(0, bidx) ;
            cipherModeStr = algorithm.substring(bidx+1, eidx) ;
            paddingSchemeStr = algorithm.substring(eidx+1) ;
        }
        
        this.cipherAlgorithm = algorithmStr;
        
        try {
            // Names match case-insensitively, and the four AES names all create the same engine
            // class.
            if (algorithmStr.equalsIgnoreCase("AES")) {
            	this.cipher = new AESEngine();
            } else if (algorithmStr.equalsIgnoreCase("AES128")) {
            	this.cipher = new AESEngine();
            } else if (algorithmStr.equalsIgnoreCase("AES192")) {
            	this.cipher = new AESEngine();
            } else if (algorithmStr.equalsIgnoreCase("AES256")) {
            	this.cipher = new AESEngine();
            } else if (algorithmStr.equalsIgnoreCase("DES")) {
            	this.cipher = new DESEngine();
            } else if (algorithmStr.equalsIgnoreCase("RC2")) {
            	this.cipher = new RC2Engine();
            } else if (algorithmStr.equalsIgnoreCase("RC4")) {
            	this.cipher = new RC4Engine();
            } else if (algorithmStr.equalsIgnoreCase("DESede")) {
            	this.cipher = new DESedeEngine();
            } else {
                throw new IllegalArgumentException("not supported Cipher Algorithm (algorithm: " + algorithmStr + ")");
            }

            this.cipher.setMode(cipherModeStr);
            this.cipher.setPadding(paddingSchemeStr);
            
            this.blockSize = this.cipher.getBlockSize() ;
        } catch(IllegalArgumentException e) { 
            // Rethrown unchanged so the unsupported-algorithm message survives, while any other
            // engine error becomes an IllegalArgumentException carrying the original as its cause.
            throw e; 
        } catch(Exception e) { 
            IllegalArgumentException e1 = new IllegalArgumentException(e.getMessage());
            e1.initCause(e);
            throw e1;
        }
    }
    
    /**
     * The key bytes are wrapped with the parsed algorithm name. A null IV selects the init without
     * parameters; otherwise the IV goes in an IvParameterSpec. Every failure inside the try block,
     * including the module-initialization error raised there, leaves as a wrongSymmetricKey
     * SGCryptoException with the first error as cause.
     */
    public void engineInit(int opmode, SGSecretKey key) 
            throws SGCryptoException {
        
        byte[] keyBytes = key.getKey();
        
        new StringTokenizer(algorithm, "/").nextToken(); 
        
        try{
            BlockCipherKey secretKey = new BlockCipherKey(cipherAlgorithm,keyBytes); 

            // Fills the placeholder of the initialization-failure message; an opmode other than
            // the two constants leaves it null.
            Object [] msg = new Object[1];
            if (opmode == ENCRYPT_MODE) {
                msg[0] = "Encryption" ;
            } else if (opmode == DECRYPT_MODE) {
                msg[0] = "Decryption" ;
            }
            if (cipher == null) {
                throw new SGCryptoException
                    ("sg.blockcipher.failModuleInitialization",msg);
            }
            byte[] iv = key.getIv();
            if(iv == null)
                cipher.init(opmode,secretKey);

            else cipher.init(opmode,secretKey, new IvParameterSpec(iv),null);
        } catch(Exception e) {
            throw new SGCryptoException("sg.blockcipher.wrongSymmetricKey",e); }
    }

    public byte[] engineUpdate(byte[] input) 
            throws SGCryptoException {
        // Delegates with the whole array; a null input fails here with NullPointerException before
        // any state check.
        return engineUpdate(input,0,input.length);
    }
    
    public byte[] engineUpdate(byte[] input, int offset, int len) 
            throws SGCryptoException {
        checkState();
        return cipher.update(input,offset,len);
    }
    
    public byte[] engineDoFinal(byte[] input) 
            throws SGCryptoException {
        return engineDoFinal(input,0,input.length);
    }
    
    /**
     * Engine errors of any type come back wrapped in SGCryptoException.
     */
    public byte[] engineDoFinal(byte[] input, int offset, int len) 
            throws SGCryptoException {
        checkState();
        try {
            return cipher.doFinal(input,offset,len);
        } catch(Exception e) { 
            throw new SGCryptoException(e); 
        }
    }

    public byte[] engineDoFinal() 
            throws SGCryptoException {
        checkState();
        try {
            // Finishes with an empty input, so only data held from earlier updates is processed;
            // an IllegalBlockSizeException is reported under the wrongBlockSize id.
            return cipher.doFinal(new byte[0],0,0);
        } catch(IllegalBlockSizeException e) { 
            throw new SGCryptoException("sg.blockcipher.wrongBlockSize", e); }
        catch(BadPaddingException e) { throw new SGCryptoException(e); }
    }
    
    /**
     * Finishes the engine on empty input, discarding its output and any exception; with no engine
     * it does nothing.
     */
    public void reset() {
        try { 
            if (cipher != null) {
                cipher.doFinal(new byte[0],0,0); 
            }
        } catch(Exception e) {}
    }

    public int getBlockSize() {
        // The value cached at construction is used when positive; zero falls through to asking the
        // engine.
        if( blockSize > 0 ) return blockSize;
        checkState();
        return cipher.getBlockSize();
    }
    
    public int getOutputSize(int inputLength) {
        checkState();
        return cipher.getOutputSize(inputLength);
    }

    public byte[] getIV() {
        checkState();
        return cipher.getIV();
    }
    
    private void checkState() {
        if (cipher == null) {
            throw new IllegalStateException("not initialized!!");
        }
    }
    
    public void init(int _op_mode, KMSecretKey _key)
            throws SGCryptoException {
    }
    
    /**
     * A minimal RAW-format SecretKey carrying the bytes from SGSecretKey.getKey() and the parsed
     * algorithm name.
     */
    static class BlockCipherKey implements SecretKey {
        
        private byte[] keyBytes;
        private String algorithm;
        
        BlockCipherKey(String algo, byte[] key) {
            // The array is kept by reference, so later changes to the caller's array show through.
            this.keyBytes = key;
            this.algorithm = algo;
        }
        
        public String getFormat() {
            return new String("RAW");
        }
        
        public byte[] getEncoded() {
            // A copy is returned so callers cannot alter the stored key bytes.
            return (byte[])keyBytes.clone();
        }
        
        public String getAlgorithm() {
            return algorithm;
        }
    }
}
