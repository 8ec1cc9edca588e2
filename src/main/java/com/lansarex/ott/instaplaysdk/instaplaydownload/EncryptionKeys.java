package com.lansarex.ott.instaplaysdk.instaplaydownload;

/**
 * The AES key and the initial counter block with which encrypted media files are written and read
 * (AES/CTR, see encryptedmedia.EncryptedDataSourceFactory).
 */
public class EncryptionKeys {
    private final byte[] sKey;
    private final byte[] iv;

    EncryptionKeys(byte[] sKey, byte[] iv) {
        this.sKey = sKey;
        this.iv = iv;
    }

    public byte[] getsKey() {
        return sKey;
    }

    public byte[] getIv() {
        return iv;
    }
}
