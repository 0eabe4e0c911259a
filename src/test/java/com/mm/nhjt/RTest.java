/*
 * Walks each nested type class of R by reflection, reads every public field as a resource id, and
 * checks that the runtime Resources maps that id back to the same type and entry name. It then
 * loads the resource through the API that matches its type. One application context and its
 * Resources serve every field.
 */
package com.mm.nhjt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every resource that R names is in the resource apk under R's id, and loads as a caller would load it. */
@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyResourceOfRLoadsByItsId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Passing null works because R fields are static; a field that is not an int would
                // throw here and fail the test.
                int id = field.getInt(null);
                String name = field.getName();
                // The type name must equal the nested class name, so a field of R.color must
                // resolve to "color".
                assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(name, res.getResourceEntryName(id));
                switch (type.getSimpleName()) {
                    case "string":
                        assertFalse(name, res.getString(id).isEmpty());
                        break;
                    case "color":
                        int color = res.getColor(id, null);
                        if (name.startsWith("jt_color_")) {
                            // The 9 characters of "jt_color_" are skipped, so "jt_color_ff8800"
                            // parses as 0xff8800. The mask drops alpha, so only the RGB bits are
                            // compared.
                            assertEquals(name, Integer.parseInt(name.substring(9), 16), color & 0xffffff);
                        }
                        break;
                    case "dimen":
                        // The value is discarded; the check passes unless the lookup throws.
                        res.getDimension(id);
                        break;
                    case "drawable":
                        assertNotNull(name, res.getDrawable(id, context.getTheme()));
                        break;
                    case "layout":
                        assertNotNull(name, LayoutInflater.from(context).inflate(id, null));
                        break;
                    case "anim":
                        assertNotNull(name, AnimationUtils.loadAnimation(context, id));
                        break;
                    case "style":
                        // Forcing the style onto a fresh theme passes unless applying it throws.
                        res.newTheme().applyStyle(id, true);
                        break;
                    // Other resource types get only the type and name checks above.
                    default:
                }
            }
        }
    }
}
