/*
 * Copies a bundled database from the app's assets into the app's database directory under the same
 * name, so the database API can open it. The copy happens only when no file exists there yet, so
 * an existing database is never overwritten.
 */
package com.brarefen.marinesciencepopularization.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBUtil {
    /**
     * 复制 db 文件
     */
    public static void copyDbFile(Context ctx, String db_name) {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = ctx.getAssets().open(db_name);
            // The asset is opened first, so a missing asset throws before anything is created on
            // disk.
            File dbPath = ctx.getDatabasePath(db_name);
            Log.i("copyDbFile", "copyDbFile: " + dbPath);
            if (!dbPath.exists()) {
                // Creates the databases directory, which may not exist on a fresh install.
                dbPath.getParentFile().mkdirs();
                os = new FileOutputStream(dbPath);
                byte[] data = new byte[1024];
                int length = -1;
                // Copies in 1 KB chunks. read returns -1 at the end of the asset, which ends the
                // loop.
                while ((length = is.read(data)) > 0) {
                    os.write(data, 0, length);
                }
            }
        } catch (IOException e) {
            // Failures are only logged; a partly written file is removed so a later call copies
            // again.
            e.printStackTrace();
            // A non-null os means the output file was already created, so only then can a partial
            // file exist.
            if (os != null) {
                ctx.getDatabasePath(db_name).delete();
            }
        } finally {
            try {
                if (os != null) {
                    // Flush and close run on success and on failure. Their errors are caught
                    // separately so the input stream is still closed after a failure in flush.
                    os.flush();
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
