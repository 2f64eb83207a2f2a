package com.gartevex.cloak.util;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Helper methods regarding file system manipulation
 */
public class FileUtil {
    private static final int MAX_ATTEMPTS = 5;
    private static final int MIN_DELAY = 100; // millis
    private static final float DELAY_MULTIPLIER = 1.5f;
    /**
     * Copies a file from the assets dir to the given fs path
     * @param assetFile filename within the assets dir
     * @param destPath destination on the filesystem
     */
    public static void copyAssetFile(String assetFile, String destPath, Context context) throws IOException {
        // Up to five tries. After each of the first four IOExceptions it sleeps 100, 150, 225, then
        // 337 ms; the fifth is thrown to the caller.
        int numAttempts = 0;
        int totalDelay = MIN_DELAY;
        while (numAttempts < MAX_ATTEMPTS){
            try (InputStream in = context.getAssets().open(assetFile);
                 FileOutputStream out = new FileOutputStream(destPath)){
                byte[] buffer = new byte[4*1024];
                int count;
                while (( count = in.read(buffer)) > 0){
                    out.write(buffer, 0, count);
                }
                out.close();
                in.close();
                return;
            }
            catch (IOException ex){
                numAttempts++;
                if (numAttempts == MAX_ATTEMPTS) {
                    throw ex;
                }
                try {
                    Thread.sleep(totalDelay);
                }
                catch (InterruptedException ignored){

                }
                // The compound assignment truncates the float product back to int, so 225 * 1.5
                // becomes 337.
                totalDelay *= DELAY_MULTIPLIER;
                continue;
            }
        }
    }
    /**
     * Sets execution permission on a file
     */
    public static void setExecPermission(String path) throws IOException {
        // Mode 755 gives the owner read, write and execute, and gives group and others read and
        // execute.
        final Process p = Runtime.getRuntime().exec(new String[]{"chmod", "755", path});
        try {
            // Blocks until chmod exits; its exit status is not read.
            p.waitFor();
        }catch(InterruptedException e){
            Timber.e(e);
        }
    }
}
