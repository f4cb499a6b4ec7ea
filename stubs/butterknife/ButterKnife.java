// Stand-in for ButterKnife's entry point: runs the generated *_ViewBinding class for a target.
package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {

    public static Unbinder bind(Object target, View source) {
        Class<?> cls = target.getClass();
        try {
            // Only the target's own class is tried; ButterKnife also walks superclasses and
            // returns Unbinder.EMPTY if none binds.
            Class<?> binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
            for (Constructor<?> c : binding.getConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                if (p.length == 2 && p[0].isAssignableFrom(cls) && p[1] == View.class) {
                    return (Unbinder) c.newInstance(target, source);
                }
            }
            throw new NoSuchMethodException(binding.getName() + "(" + cls.getName() + ", View)");
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException("Binding " + cls.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot bind " + cls.getName(), e);
        }
    }
}
