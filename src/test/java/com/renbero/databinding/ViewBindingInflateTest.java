package com.renbero.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Inflates every ViewBinding class of this package through its own inflate(LayoutInflater,
 * ViewGroup, boolean). bind() throws when a layout lacks an id or holds a view of another class,
 * so each inflation checks its layout; every public field must then be set.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        List<String> names = bindingClassNames();
        assertEquals("binding classes found", 169, names.size());
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                inflate(Class.forName(name));
            } catch (Throwable t) {
                Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static void inflate(Class<?> cls) throws Exception {
        // A fresh activity per layout: an AppCompat theme, and a fragment manager for <fragment> tags
        // (the same fragment id may appear in two layouts).
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.create().get();
        Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        ViewBinding binding = (ViewBinding) inflate.invoke(null, activity.getLayoutInflater(),
                new FrameLayout(activity), false);
        assertNotNull(cls.getSimpleName() + " root", binding.getRoot());
        for (Field field : cls.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                assertNotNull(cls.getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
        controller.destroy();
    }

    /** Top-level *Binding classes next to ActivityBaseBinding in the compiled classes. */
    private static List<String> bindingClassNames() throws Exception {
        URL url = ActivityBaseBinding.class.getResource("ActivityBaseBinding.class");
        File dir = new File(url.toURI()).getParentFile();
        List<String> names = new ArrayList<>();
        for (String file : dir.list()) {
            if (file.endsWith("Binding.class") && !file.contains("$")) {
                names.add("com.renbero.databinding." + file.substring(0, file.length() - ".class".length()));
            }
        }
        names.sort(null);
        return names;
    }
}
