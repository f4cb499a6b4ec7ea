package com.elnomex.japanesepharsebook;

import android.app.Application;

/**
 * Initialises the favourites store before any screen opens it.
 */
public class PhrasebookApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        io.realm.Realm.init(this);
    }
}
