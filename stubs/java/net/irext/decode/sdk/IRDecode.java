// Stands in for net.irext.decode.sdk.IRDecode, the native IR decoder (not served). It reads the opened code file
// (2 address bytes, then a table of command bytes indexed by key code) and builds NEC-style on/off durations in µs.
package net.irext.decode.sdk;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class IRDecode {
    private static final IRDecode INSTANCE = new IRDecode();
    private byte[] file;
    private int category;

    public static IRDecode getInstance() {
        return INSTANCE;
    }

    /** 0 when the file was read, -1 when it could not be (the previous file is dropped). */
    public synchronized int openFile(int category, int subCate, String path) {
        file = null;
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[256];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            if (out.size() < 3) {
                return -1;
            }
            file = out.toByteArray();
            this.category = category;
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Address (2 bytes), command, ~command; for an AC the status bytes and a checksum follow the command. */
    public synchronized int[] decodeBinary(int keyCode, ACStatus status, int changeWindDir) {
        if (file == null) {
            return null;
        }
        int command = file[2 + Math.floorMod(keyCode, file.length - 2)] & 0xFF;
        int[] bytes;
        if (category == Constants.CategoryID.AIR_CONDITIONER.getValue() && status != null) {
            bytes = new int[]{file[0], file[1], command, status.getAcPower() | status.getAcMode() << 1,
                    status.getAcTemp(), status.getAcWindSpeed() | status.getAcWindDir() << 4, 0};
            for (int i = 0; i < 6; i++) {
                bytes[6] += bytes[i];
            }
        } else {
            bytes = new int[]{file[0], file[1], command, ~command};
        }
        int[] pattern = new int[3 + bytes.length * 16];
        pattern[0] = 9000;
        pattern[1] = 4500;
        int p = 2;
        for (int b : bytes) {
            for (int bit = 0; bit < 8; bit++) {
                pattern[p++] = 560;
                pattern[p++] = (b >> bit & 1) == 1 ? 1690 : 560;
            }
        }
        pattern[p] = 560;
        return pattern;
    }
}
