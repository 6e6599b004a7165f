/*
 * Checks the log lines that the Application's start writes under the tag SampleStudio. Robolectric
 * creates the Application and runs its onCreate before each test, so the first test reads the
 * lines from that start.
 */
package com.syrivio.danji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class XMApplicationTest {

    private static List<String> startLines() {
        return ShadowLog.getLogsForTag("SampleStudio").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startInitialisesTheGameSdkWithTheManifestIds() {
        List<String> lines = startLines();
        // The logged id is the number without the "APP:" prefix that the raw appId meta-data
        // carries.
        assertTrue(lines.toString(), lines.contains("=======654=================AppId：2882303761517000000"));
        assertTrue(lines.toString(), lines.contains("========================初始化成功."));
    }

    @Test
    public void startWithoutAppKeyLogsTheSdksReason() {
        Application app = RuntimeEnvironment.getApplication();
        // Removing appKey from the package's meta-data leaves appId present, so the init fails on
        // the key check.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.remove("appKey");
        // Clearing the log drops the lines from the first start, so only the lines from the rerun
        // are compared.
        ShadowLog.clear();
        app.onCreate();
        assertEquals(List.of("========================初始化失败. appKey is empty"), startLines());
    }
}
