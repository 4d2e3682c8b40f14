package com.zenroza.qustodioapp.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a qinit config asset into its JSON text. The assets are stored as plain UTF-8 JSON; a
 * protected asset is not readable here and fails like a missing one.
 */
public final class QInitJsonReader {
    private QInitJsonReader() {
    }

    public static String read(boolean secureStorage, InputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw new IOException("No config asset to read");
        }
        if (secureStorage) {
            inputStream.close();
            throw new IOException("Protected config assets are not supported");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            inputStream.close();
        }
    }
}
