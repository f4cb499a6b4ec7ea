/*
 * Assigns the activity's toolbar, app bar and list fields from the given root view, passing each
 * lookup the view id, a field label and the expected widget class. Its name is the activity's
 * class name plus _ViewBinding, which is the class ButterKnife.bind looks up. unbind is empty, so
 * the fields keep their views.
 */
package com.elnomex.japanesepharsebook.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import com.google.android.material.appbar.AppBarLayout;
import com.learnjapanese.offline.translator.R;

public class SimpleConversationsActivity_ViewBinding implements Unbinder {
    public SimpleConversationsActivity_ViewBinding(SimpleConversationsActivity target, View source) {
        target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbar = c_2.a(c_2.b(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
