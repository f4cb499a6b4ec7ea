package app.shared.util.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// inflates a row layout with its parent's context
public class ViewInflater {

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
