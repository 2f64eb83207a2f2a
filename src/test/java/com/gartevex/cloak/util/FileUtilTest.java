/*
 * Asks FileUtil.copyAssetFile to copy an asset name the app does not ship into the app's files
 * directory and expects an IOException to reach the caller.
 */
package com.gartevex.cloak.util;

import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.gartevex.cloak.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class FileUtilTest {

    @Test
    public void anAssetThatCannotBeCopiedIsReportedToTheCaller() {
        Context context = RuntimeEnvironment.getApplication();
        String dest = new File(context.getFilesDir(), "copy").getPath();
        assertThrows(IOException.class, () -> FileUtil.copyAssetFile("no-such-asset", dest, context));
    }
}
