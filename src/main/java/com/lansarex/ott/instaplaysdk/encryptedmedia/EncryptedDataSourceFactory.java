/*
 * Builds ExoPlayer data sources that decrypt AES/CTR media as it is read. At open, each source
 * picks its upstream from the URI scheme and attaches its transfer listeners to it. It also sets
 * up a cipher whose counter matches the requested position, so a seek needs no reading from the
 * start. read then decrypts each chunk in place, and close drops both the upstream and the cipher,
 * so a later open starts afresh.
 */
package com.lansarex.ott.instaplaysdk.encryptedmedia;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Data sources for media stored encrypted with AES/CTR (no padding) under the given key, the IV
 * being the counter block of byte 0. Local files (file: or no scheme) are read with this package's
 * FileDataSource, anything else through the upstream factory; the bytes are decrypted as they are
 * read, from any position.
 */
public class EncryptedDataSourceFactory implements DataSource.Factory {
    private static final int AES_BLOCK_BYTES = 16;

    private final DataSource.Factory upstreamFactory;
    @Nullable
    private final TransferListener listener;
    /**
     * The key and the initial counter block are held as given and used by every source this
     * factory makes.
     */
    private final byte[] key;
    private final byte[] iv;

    public EncryptedDataSourceFactory(Context context, @Nullable TransferListener listener,
                                      DataSource.Factory upstreamFactory, byte[] key, byte[] iv) {
        this.upstreamFactory = upstreamFactory;
        this.listener = listener;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public DataSource createDataSource() {
        // Each call returns a new source with its own upstream and cipher; only the factory's
        // listener, when there is one, is preset on it.
        DataSource dataSource = new EncryptedDataSource();
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }

    private final class EncryptedDataSource implements DataSource {
        /**
         * Kept here because the upstream does not exist until open; each open adds all of them to
         * the new upstream.
         */
        private final List<TransferListener> transferListeners = new ArrayList<>();
        @Nullable
        private DataSource upstream;
        @Nullable
        private Cipher cipher;

        @Override
        public void addTransferListener(TransferListener transferListener) {
            transferListeners.add(transferListener);
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            String scheme = dataSpec.uri.getScheme();
            upstream = scheme == null || "file".equals(scheme) ? new FileDataSource() : upstreamFactory.createDataSource();
            for (TransferListener transferListener : transferListeners) {
                upstream.addTransferListener(transferListener);
            }
            long length = upstream.open(dataSpec);
            try {
                // In CTR mode block n is encrypted with the counter iv + n, so reading can start
                // anywhere: set the counter of the block holding the position, then skip into it.
                byte[] counter = new BigInteger(1, iv).add(BigInteger.valueOf(dataSpec.position / AES_BLOCK_BYTES)).toByteArray();
                byte[] counterBlock = new byte[AES_BLOCK_BYTES];
                // BigInteger.toByteArray can give 17 bytes (a leading sign byte) or fewer than 16.
                // Copying the low-order bytes right-aligned yields exactly 16 and drops any carry
                // out of 128 bits, so the counter wraps around.
                int copied = Math.min(counter.length, AES_BLOCK_BYTES);
                System.arraycopy(counter, counter.length - copied, counterBlock, AES_BLOCK_BYTES - copied, copied);
                cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(counterBlock));
                // Decrypting position % 16 dummy bytes advances the key stream into the block. For
                // position 37 the counter is iv + 2 and 5 bytes are skipped, so the next byte
                // decrypted is byte 37.
                cipher.update(new byte[(int) (dataSpec.position % AES_BLOCK_BYTES)]);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
            return length;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            int read = upstream.read(buffer, offset, length);
            if (read > 0) {
                try {
                    // Decrypts in place: CTR output is exactly as long as its input, so the buffer
                    // region is simply overwritten. A negative result for end of input passes
                    // through untouched.
                    cipher.update(buffer, offset, read, buffer, offset);
                } catch (GeneralSecurityException e) {
                    throw new IOException(e);
                }
            }
            return read;
        }

        @Nullable
        @Override
        public Uri getUri() {
            return upstream == null ? null : upstream.getUri();
        }

        @Override
        public void close() throws IOException {
            try {
                if (upstream != null) {
                    upstream.close();
                }
            } finally {
                // Cleared in finally so that a failing upstream close still leaves the source
                // ready for a new open.
                upstream = null;
                cipher = null;
            }
        }
    }
}
