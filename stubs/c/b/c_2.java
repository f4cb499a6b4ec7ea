// Stand-in for ButterKnife's view lookup helpers, under the short name the bindings call (c.b.c_2).
package c.b;

import android.view.View;

/**
 * Finds a view by id, or casts one, throwing IllegalStateException naming the id on failure.
 */
public class c_2 {

    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            String name = String.valueOf(id);
            try {
                name = source.getResources().getResourceEntryName(id);
            } catch (RuntimeException ignored) {
            }
            throw new IllegalStateException("No view with id '" + name + "' for " + who);
        }
        return view;
    }

    public static <T> T a(View view, int id, String who, Class<T> type) {
        try {
            return type.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View " + id + " for " + who + " is not a " + type.getName(), e);
        }
    }
}
