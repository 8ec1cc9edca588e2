/*
 * A plain ExoPlayer source over a RandomAccessFile for a local path. open seeks to the requested
 * position and fixes how many bytes may be read, read counts them down, and close releases the
 * file. The BaseDataSource transfer events come in order: initializing and started in open, bytes
 * in read, ended in close.
 */
package com.lansarex.ott.instaplaysdk.encryptedmedia;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a local media file for EncryptedDataSourceFactory. Every failure is a
 * FileDataSourceException, which ExoPlayerWrapper.onPlayerError reports as a file error (missing
 * file, storage permission or other).
 */
public final class FileDataSource extends BaseDataSource {

    public static class FileDataSourceException extends DataSourceException {
        public FileDataSourceException(Throwable cause, int reason) {
            super(cause, reason);
        }
    }

    @Nullable
    private RandomAccessFile file;
    @Nullable
    private Uri uri;
    private long bytesRemaining;

    public FileDataSource() {
        super(/* isNetwork= */ false);
    }

    @Override
    public long open(DataSpec dataSpec) throws FileDataSourceException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);
        try {
            file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
            file.seek(dataSpec.position);
            // With no length requested, the rest of the file is read: a 1000-byte file opened at
            // position 200 gives 800. Opened at 1200 it gives -200, which is rejected below as out
            // of range.
            bytesRemaining = dataSpec.length == C.LENGTH_UNSET ? file.length() - dataSpec.position : dataSpec.length;
        } catch (FileNotFoundException e) {
            throw new FileDataSourceException(e, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
        } catch (IOException | SecurityException e) {
            throw new FileDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        }
        if (bytesRemaining < 0) {
            throw new FileDataSourceException(new EOFException(), PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE);
        }
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws FileDataSourceException {
        // A zero-length request returns 0 rather than end of input, as the DataSource contract
        // asks.
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        int read;
        try {
            // The cast fits in an int because the value is at most length. At end of file
            // RandomAccessFile returns -1, which is passed on as end of input.
            read = file.read(buffer, offset, (int) Math.min(bytesRemaining, length));
        } catch (IOException e) {
            throw new FileDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        }
        if (read > 0) {
            bytesRemaining -= read;
            bytesTransferred(read);
        }
        return read;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws FileDataSourceException {
        uri = null;
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            throw new FileDataSourceException(e, PlaybackException.ERROR_CODE_IO_UNSPECIFIED);
        } finally {
            // transferEnded follows only a file that open created, and it runs in finally so it is
            // reported even when close throws.
            if (file != null) {
                file = null;
                transferEnded();
            }
        }
    }
}
