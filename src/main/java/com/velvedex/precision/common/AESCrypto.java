/*
 * Encrypts and decrypts strings with AES in ECB mode under one fixed 16-byte key, which is either
 * the built-in default or read from a 21-byte key file. encrypt turns text into UTF-8 bytes,
 * zero-pads them to the cipher block size, encrypts them and Base64-encodes the result, and
 * decrypt reverses those steps and strips the trailing zeros. A constructor sets up the Cipher and
 * key spec once, and they are reused, with the cipher re-initialised for the needed mode at the
 * start of each encrypt or decrypt call. A separate KeyGenerator produces fresh 128-bit keys only
 * for writeKeyFile, which stores one in the file format that the file-based constructor reads
 * back.
 */
package com.velvedex.precision.common;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.xmlrpc.Base64;

public class AESCrypto {

    /**
     * Built once from m_CryptKey, and every encrypt and decrypt uses this key, never one from
     * generateKey.
     */
    private SecretKeySpec m_SecretKeySpec = null;
    private Cipher m_Cipher = null;
    private byte[] m_CryptKey = null;
    private KeyGenerator m_KeyGen = null;

    private static final String CRYPTOGRAPHY_ALGORITHM = "AES";
    private static final String CRYPTOGRAPHY_ALGO_MODE_PADDING = "AES/ECB/NoPadding";

    private static final int CRYPTOGRAPHIC_KEYSIZE = 128;

    private static final String UTF8_ENCODING = "UTF-8";

    /**
     * A key file holds the 4-byte prefix, the 16-byte key and one trailing byte; writeKeyFile
     * leaves that last byte zero and readKeyFile never reads it.
     */
    private static final int KEY_FILE_LENGTH = 21;
    private static final int KEY_LENGTH = 16;
    private static final int PREFIX_LENGTH = 4;

    private static final byte[] ms_KeyPrependBytes = { '1', '2', '8', ':' };

    private static final byte[] ms_DefaultCryptKey =
    {
        'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L',
        'D', 'E', 'R', '_', 'K', 'E', 'Y', '!'
    };

    /**
     * Uses the built-in 16-byte key; both constructors rethrow a missing algorithm or padding as a
     * plain Exception with the cause attached.
     */
    public AESCrypto() throws Exception {
        try {
            m_Cipher = Cipher.getInstance(CRYPTOGRAPHY_ALGO_MODE_PADDING);
            m_CryptKey = ms_DefaultCryptKey;
            m_SecretKeySpec = new SecretKeySpec(m_CryptKey, CRYPTOGRAPHY_ALGORITHM);
            m_KeyGen = KeyGenerator.getInstance(CRYPTOGRAPHY_ALGORITHM);
            m_KeyGen.init(CRYPTOGRAPHIC_KEYSIZE);
        } catch (NoSuchAlgorithmException nsae) {
            throw new Exception("The specified cryptographic algorithm does not exist.", nsae);
        } catch (NoSuchPaddingException nspe) {
            throw new Exception("The specified cryptographic padding method does not exist.", nspe);
        }
    }

    /**
     * A null file name falls back to the built-in default key, giving the same behaviour as the
     * no-argument constructor.
     */
    public AESCrypto(String cryptoKeyFileName) throws Exception {
        try {
            m_Cipher = Cipher.getInstance(CRYPTOGRAPHY_ALGO_MODE_PADDING);

            if (cryptoKeyFileName != null) {
                m_CryptKey = readKeyFile(cryptoKeyFileName);
            } else {
                m_CryptKey = ms_DefaultCryptKey;
            }

            m_SecretKeySpec = new SecretKeySpec(m_CryptKey, CRYPTOGRAPHY_ALGORITHM);
            m_KeyGen = KeyGenerator.getInstance(CRYPTOGRAPHY_ALGORITHM);
            m_KeyGen.init(CRYPTOGRAPHIC_KEYSIZE);
        } catch (NoSuchAlgorithmException nsae) {
            throw new Exception("The specified cryptographic algorithm does not exist.", nsae);
        } catch (NoSuchPaddingException nspe) {
            throw new Exception("The specified cryptographic padding method does not exist.", nspe);
        }
    }

    /**
     * Accepts the file only when available() reports exactly 21 bytes and its first four bytes
     * equal ms_KeyPrependBytes, and the next 16 bytes become the key. A missing file becomes
     * IllegalArgumentException, and other I/O errors become a wrapped Exception.
     */
    private static synchronized byte[] readKeyFile(String keyFileName) throws Exception {
        FileInputStream fis = null;
        byte[] keyBytes = new byte[KEY_LENGTH];
        byte[] prefixBytes = new byte[PREFIX_LENGTH];

        try {
            fis = new FileInputStream(keyFileName);

            int fileSize = fis.available();

            if (fis.available() != KEY_FILE_LENGTH) {
                throw new IllegalArgumentException("The key file size must be " + KEY_FILE_LENGTH + " bytes, not " + fileSize + " bytes.");
            }

            fis.read(prefixBytes);

            if (!Arrays.equals(prefixBytes, ms_KeyPrependBytes)) {
                throw new IllegalArgumentException("The specified key file is not " + "in the correct format.");
            }

            fis.read(keyBytes);

            return keyBytes;
        } catch (FileNotFoundException fne) {
            throw new IllegalArgumentException("The specified key file '" + keyFileName + "' could not be found.");
        } catch (IOException ioe) {
            throw new Exception("An IO exception occurred while reading " + "file.", ioe);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException ioe) {
                throw new Exception("An error occurred while closing file.", ioe);
            }
        }
    }

    /**
     * Generates a new random key and writes prefix plus key to the file, replacing any existing
     * content. The key is not installed into this instance, so using it needs a new AESCrypto
     * built from that file. Any failure, including a null name, is rethrown wrapped in one
     * Exception.
     */
    public synchronized void writeKeyFile(String keyFileName) throws Exception {
        FileOutputStream fos = null;

        try {
            if (keyFileName == null) {
                throw new IllegalArgumentException("A key file name must be " + "specified.");
            }

            byte[] keyFileBytes = new byte[KEY_FILE_LENGTH];

            System.arraycopy(ms_KeyPrependBytes, 0, keyFileBytes, 0, ms_KeyPrependBytes.length);

            SecretKey AESKey = generateKey();
            byte[] keyBytes = AESKey.getEncoded();

            // With the generator set to 128 bits the encoded key is 16 bytes, filling offsets 4 to
            // 19 and leaving offset 20 zero.
            System.arraycopy(keyBytes, 0, keyFileBytes, ms_KeyPrependBytes.length, keyBytes.length);

            fos = new FileOutputStream(keyFileName);
            fos.write(keyFileBytes);
        } catch (Exception e) {
            throw new Exception("Could not write an AES key to the specified " + "file '" + keyFileName + "'.", e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ioe) {
                throw new Exception("An error occurred while closing file.", ioe);
            }
        }
    }

    private Cipher getCipher() {
        return m_Cipher;
    }

    private SecretKeySpec getSecretKeySpec() {
        return m_SecretKeySpec;
    }

    private KeyGenerator getKeyGen() {
        return m_KeyGen;
    }

    /**
     * Returns a fresh random 128-bit key from the generator set up in the constructor, and does
     * not change the key this instance encrypts with.
     */
    public SecretKey generateKey() throws Exception {
        return getKeyGen().generateKey();
    }

    public String encrypt(String clearText) throws Exception {
        try {
            // A null argument fails here with NullPointerException before any cipher work, and
            // empty text is refused.
            if (clearText.length() == 0) {
                throw new IllegalArgumentException("Text for encryption must be" + " supplied to this method.");
            }

            // Re-initialising on every call puts the shared cipher into encrypt mode regardless of
            // what the previous call left it in; decrypt does the same for decrypt mode.
            getCipher().init(Cipher.ENCRYPT_MODE, getSecretKeySpec());

            // The padding hands the cipher whole blocks, which it needs because it adds none of
            // its own. Example: 5 UTF-8 bytes become 16, 20 become 32, and exactly 16 stay as they
            // are.
            byte[] paddedByteArray = padByteArray(clearText.getBytes(UTF8_ENCODING), getCipher().getBlockSize());
            byte[] cipherTextBytes = getCipher().doFinal(paddedByteArray);
            byte[] base64encoded = Base64.encode(cipherTextBytes);
            String encryptedPassword = null;

            encryptedPassword = new String(base64encoded, UTF8_ENCODING);

            // The Base64 encoder breaks its output into lines, which decrypt would reject.
            return encryptedPassword.replaceAll("\\s", "");
        } catch (InvalidKeyException ike) {
            throw new Exception("The supplied key is not valid, if using a file" + "-based key check the format.", ike);
        } catch (IllegalBlockSizeException ibse) {
            throw new Exception("The specified block size is not valid.", ibse);
        } catch (BadPaddingException bpe) {
            throw new Exception("The result of automatic padding is not valid.", bpe);
        }
    }

    public String decrypt(String encryptedText) throws Exception {
        try {
            if (encryptedText.length() == 0) {
                throw new IllegalArgumentException("Encrypted text must be " + "supplied to this method.");
            }

            // Only Base64 text gets as far as decoding and the cipher.
            if (!Base64.isBase64(encryptedText)) {
                throw new IllegalArgumentException("Encrypted text must be " + "Base64-encoded.");
            }

            StringBuffer strbuf = new StringBuffer();

            getCipher().init(Cipher.DECRYPT_MODE, getSecretKeySpec());

            byte[] cipherTextBytes = Base64.decode(encryptedText.getBytes(UTF8_ENCODING));
            // Because the cipher does no padding, decoded input whose length is not a multiple of
            // 16 raises IllegalBlockSizeException, reported as possibly unencrypted text.
            byte[] clearTextBytesPadded = getCipher().doFinal(cipherTextBytes);
            byte[] clearTextBytes = unpadByteArray(clearTextBytesPadded, getCipher().getBlockSize());

            strbuf.append(new String(clearTextBytes, UTF8_ENCODING));

            return strbuf.toString();
        } catch (InvalidKeyException ike) {
            throw new Exception("The supplied key is not valid, if using a file" + "-based key check the format.", ike);
        } catch (IllegalBlockSizeException ibse) {
            throw new Exception("Invalid block size, check if the supplied " + "string was encrypted.", ibse);
        } catch (BadPaddingException bpe) {
            throw new Exception("The result of automatic unpadding is not " + "valid.", bpe);
        }
    }

    // Pads with zero bytes up to the next multiple of the block size
    private static byte[] padByteArray(byte[] byteArray, int alignmentSize) {
        byte[] paddedByteArray = byteArray;

        // Lengths already aligned return the same array unchanged. Otherwise a new array is
        // allocated and its tail left as zeros. Example: length 20 with block 16 gives (20 + 16) -
        // 4 = 32.
        if ((byteArray.length % alignmentSize) != 0) {
            int encryptedLength = ((byteArray.length + alignmentSize) - (byteArray.length % alignmentSize));
            paddedByteArray = new byte[encryptedLength];

            System.arraycopy(byteArray, 0, paddedByteArray, 0, byteArray.length);
        }

        return paddedByteArray;
    }

    // Drops the zero bytes that padByteArray added at the end
    private static byte[] unpadByteArray(byte[] paddedByteArray, int alignmentSize) {
        byte[] unpaddedByteArray = null;
        int amountOfRealData = paddedByteArray.length;

        // Walks back from the end over zero bytes, so any zeros the original text ended with are
        // removed along with the padding; a length that is not a multiple of the block size
        // returns null.
        if ((paddedByteArray.length % alignmentSize) == 0) {
            while ((amountOfRealData > 0) && (paddedByteArray[amountOfRealData - 1] == 0)) {
                amountOfRealData--;
            }

            unpaddedByteArray = new byte[amountOfRealData];
            System.arraycopy(paddedByteArray, 0, unpaddedByteArray, 0, amountOfRealData);
        }

        return unpaddedByteArray;
    }

    /**
     * Writes each byte as two lowercase hex digits, masking with 0xff so negative bytes map to 128
     * to 255.
     */
    public static String byteArrayToHexString(byte[] buff) {
        StringBuffer strbuf = new StringBuffer(buff.length * 2);

        for (int i = 0; i < buff.length; i++) {
            // Supplies the leading zero for values below 0x10. Example: byte 10 gives "0a", and
            // byte -1, masked to 255, gives "ff".
            if (((int) buff[i] & 0xff) < 0x10) {
                strbuf.append("0");
            }

            strbuf.append(Long.toString((int) buff[i] & 0xff, 16));
        }

        return strbuf.toString();
    }
}
