/*
 * Checks the ResourcesUtils lookups by name against the ids that R holds: layouts, ids, strings
 * (including those from the resources package), and application meta-data. The styleable lookups
 * are checked only for a name the app does not define.
 */
package com.syrivio.danji.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.syrivio.danji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void idsByTypeAndNameAndMetaData() {
        assertEquals(R.layout.unity_activity, ResourcesUtils.getLayoutId(context, "unity_activity"));
        assertEquals(R.id.rl, ResourcesUtils.getId(context, "rl"));
        // The string is found by name even though its id lives in the resources package's R class.
        assertEquals(com.melmemex.paint.zombiedrift.mi.resources.R.string.app_name,
                ResourcesUtils.getString(context, "app_name"));
        assertEquals("Game view", context.getString(
                com.melmemex.paint.zombiedrift.mi.resources.R.string.game_view_content_description));
        // An unknown name gives 0 instead of throwing.
        assertEquals(0, ResourcesUtils.getString(context, "missing"));
        // Meta-data comes back as the raw manifest string, with its "APP:" prefix, and a missing
        // key gives null.
        assertEquals("APP:2882303761517000000", ResourcesUtils.readApplicationMetaData(context, "appId"));
        assertNull(ResourcesUtils.readApplicationMetaData(context, "missing"));
    }

    @Test
    public void styleablesByReflectionWhereTheAppHasNone() {
        assertNull(ResourcesUtils.getStyleableArray(context, "missing"));
        assertNull(ResourcesUtils.getResourceDeclareStyleableIntArray(context, "missing"));
        // Unlike the two lookups above, which return null for an unknown name, this one throws a
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> ResourcesUtils.getStyleable(context, "missing"));
    }
}
