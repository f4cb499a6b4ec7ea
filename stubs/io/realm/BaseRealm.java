// Stand-in for the object store's base class (io.realm.BaseRealm).
package io.realm;

import io.realm.internal.SharedRealm;
import io.realm.internal.android.AndroidCapabilities;

import java.io.File;

public abstract class BaseRealm {
    public final RealmConfiguration configuration;
    public final SharedRealm sharedRealm;
    public final RealmSchema schema;
    // Nothing closes a store; checkIfValid() and RealmObject.isValid(Object) honour this flag.
    public boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        sharedRealm = new SharedRealm(new File(configuration.dir, "favourites.ser"));
        schema = new RealmSchema(this);
    }

    // Checks the store is open and takes the calling thread's capabilities (one store serves every thread).
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This store has already been closed.");
        }
        sharedRealm.capabilities = new AndroidCapabilities();
    }
}
