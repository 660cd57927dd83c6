/*
 * Checks every resource id in the generated R classes under Robolectric: reflection walks the
 * public fields of one nested class, confirms each id maps back to its own package, type and field
 * name, then runs a per-type load check. Drawables and mipmaps must decode to a drawable, and raw
 * files must hold bytes.
 */
package com.yahoo.aj_viens_deruisseau.flashlight2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    interface Load { void check(int id) throws Exception; }

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    private void resolve(Class<?> type, Load load) throws Exception {
        for (Field field : type.getFields()) {
            // The null target works only because R fields are static ints; any other field kind
            // would throw here.
            int id = field.getInt(null);
            // For example, R.drawable field icon must resolve to the app package followed by
            // ":drawable/icon".
            assertEquals(R.class.getPackage().getName() + ":" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(id));
            load.check(id);
        }
    }

    @Test
    public void drawablesResolveAndLoad() throws Exception {
        resolve(R.drawable.class, id -> assertNotNull(res.getDrawable(id, null)));
    }

    @Test
    public void iconResolvesAndLoads() throws Exception {
        resolve(R.mipmap.class, id -> assertNotNull(res.getDrawable(id, null)));
    }

    @Test
    public void rawResourcesRead() throws Exception {
        // An empty raw file fails this assertion.
        resolve(R.raw.class, id -> assertTrue(res.openRawResource(id).readAllBytes().length > 0));
    }
}
