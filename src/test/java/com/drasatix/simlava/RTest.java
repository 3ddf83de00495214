/*
 * Robolectric tests that start the application, check its label and icon, match every generated
 * resource ID to its entry name, and read an ad attribute.
 */
package com.drasatix.simlava;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void startsAndEveryIdNamesItsResource() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        for (var c : R.class.getClasses()) {
            // Styleable fields hold int arrays and attribute indices, not resource IDs, so getInt
            // would fail or name nothing.
            if (c == R.styleable.class) continue;
            // Entry names may contain dots where the field names use underscores, hence the
            // replace before comparing.
            for (var f : c.getFields())
                assertEquals(f.getName(), app.getResources().getResourceEntryName(f.getInt(null)).replace('.', '_'));
        }
    }

    @Test
    public void readsAdAttributes() {
        var a = RuntimeEnvironment.getApplication().obtainStyledAttributes(
            Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
