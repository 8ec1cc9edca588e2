/*
 * Checks a data source from EncryptedDataSourceFactory against bytes encrypted here with AES/CTR
 * under the same key and IV. One test opens the file at an offset inside it and compares what is
 * read with the plain bytes from that offset on. The other opens a file that does not exist and
 * expects the failure at open.
 */
package com.lansarex.ott.instaplaysdk.encryptedmedia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Reading encrypted media from a position inside it (a seek) and from a missing file. */
@RunWith(RobolectricTestRunner.class)
public class EncryptedDataSourceFactoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The test fills key and iv before calling open, so the encrypting cipher and the factory are
     * given the same arrays.
     */
    private final byte[] key = new byte[16];
    // all ones: the counter of block 1 carries over into every byte
    private final byte[] iv = new byte[16];

    /**
     * Each call builds a new data source; the DataSpec position is what starts reading partway
     * into the file.
     */
    private DataSource open(Uri uri, long position) throws Exception {
        DataSource dataSource = new EncryptedDataSourceFactory(RuntimeEnvironment.getApplication(), null,
                new DefaultDataSource.Factory(RuntimeEnvironment.getApplication()), key, iv).createDataSource();
        dataSource.open(new DataSpec.Builder().setUri(uri).setPosition(position).build());
        return dataSource;
    }

    @Test
    public void readsPlainFromAnyPosition() throws Exception {
        // The fixed seed gives the same key and plain bytes on every run.
        Random random = new Random(7);
        random.nextBytes(key);
        Arrays.fill(iv, (byte) 0xFF);
        byte[] plain = new byte[100];
        random.nextBytes(plain);
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        File file = folder.newFile("movie.enc");
        Files.write(file.toPath(), cipher.doFinal(plain));

        // 37 = 2 × 16 + 5, so the read starts 5 bytes into the third AES block: the counter must
        // advance two blocks and skip 5 keystream bytes.
        DataSource dataSource = open(Uri.fromFile(file), 37);
        byte[] read = new byte[63];
        // A read can return fewer bytes than asked, so the loop runs until all 63 (100 − 37) bytes
        // are in.
        for (int done = 0; done < read.length; ) {
            done += dataSource.read(read, done, read.length - done);
        }
        dataSource.close();
        assertArrayEquals(Arrays.copyOfRange(plain, 37, 100), read);
    }

    @Test
    public void missingFileIsAFileDataSourceError() {
        // ExoPlayerWrapper.onPlayerError tells file errors apart by this type
        assertThrows(FileDataSource.FileDataSourceException.class,
                () -> open(Uri.fromFile(new File(folder.getRoot(), "gone.enc")), 0));
    }
}
