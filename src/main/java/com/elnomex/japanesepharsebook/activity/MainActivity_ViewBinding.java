/*
 * Connects MainActivity's @BindView fields and its onClick handler to views under a given root,
 * following ButterKnife's convention of a binding class named after the target. Each field
 * receives the result of two c_2 calls, given the resource id, a label naming the field and the
 * expected view class. Both feature tiles get b_2 listeners whose a method passes the clicked view
 * to MainActivity.onClick, which tells the tiles apart by id. unbind is empty, so nothing is
 * released.
 */
package com.elnomex.japanesepharsebook.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.google.android.material.navigation.NavigationView;
import com.learnjapanese.offline.translator.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * target is final so the anonymous listeners below can call back into it. All fields are set
     * before any listener is attached.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = c_2.a(c_2.b(source, R.id.categoryRecyclerView, "field 'recyclerView'"), R.id.categoryRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edtSearch = c_2.a(c_2.b(source, R.id.edtSearch, "field 'edtSearch'"), R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.searchRecyclerView = c_2.a(c_2.b(source, R.id.searchRecyclerView, "field 'searchRecyclerView'"), R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
        target.relativeSearch = c_2.a(c_2.b(source, R.id.relativeSearch, "field 'relativeSearch'"), R.id.relativeSearch, "field 'relativeSearch'", RelativeLayout.class);
        target.navView = c_2.a(c_2.b(source, R.id.nav_view, "field 'navView'"), R.id.nav_view, "field 'navView'", NavigationView.class);
        target.drawerLayout = c_2.a(c_2.b(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.ivNewAnimation = c_2.a(c_2.b(source, R.id.ivNewAnimation, "field 'ivNewAnimation'"), R.id.ivNewAnimation, "field 'ivNewAnimation'", ImageView.class);
        target.ivNewAnimation1 = c_2.a(c_2.b(source, R.id.ivNewAnimation1, "field 'ivNewAnimation1'"), R.id.ivNewAnimation1, "field 'ivNewAnimation1'", ImageView.class);
        // Both tiles go through the same onClick, so adding a tile means adding its id to the
        // switch there.
        View click_binding = c_2.b(source, R.id.linearNewFeature1, "method 'onClick'");
        click_binding.setOnClickListener(new b_2() {

            @Override
            public void a(View click_variable) {
                target.onClick(click_variable);
            }
        });
        View click_binding2 = c_2.b(source, R.id.linearNewFeature2, "method 'onClick'");
        click_binding2.setOnClickListener(new b_2() {

            @Override
            public void a(View click_variable) {
                target.onClick(click_variable);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
