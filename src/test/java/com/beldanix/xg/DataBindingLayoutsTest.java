/*
 * Checks every layout the data-binding mapper knows. Each is inflated through DataBindingUtil in
 * the app theme and must yield the generated BindingImpl class whose name is built from the layout
 * name. Every public view or nested binding field of its binding class must be non-null. The
 * number of mapped layouts is pinned, so a layout dropped from or added to data binding also
 * fails.
 */
package com.beldanix.xg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every screen inflates its layout through data binding: a wrong tag, id or view type breaks it. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesToItsOwnBindingWithAllItsViews() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // A layout counts only when the mapper returns its own id for the tag
            // "layout/<name>_0"; every other layout in R.layout is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != layout.getInt(null)) {
                continue;
            }
            mapped++;
            // The FrameLayout gives the root a parent so its layout params resolve, while
            // attachToParent false keeps it detached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
            assertNotNull(name, binding);
            assertEquals(name, "com.beldanix.xg.databinding." + camel(name) + "BindingImpl", binding.getClass().getName());
            // The public view fields live on the generated binding class that the Impl extends,
            // hence getSuperclass().
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (view && Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        assertEquals(43, mapped);
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        // Each underscore-separated part gets an upper-case first letter, e.g. activity_login
        // becomes ActivityLogin.
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
