// Stand-in for the object store's managed object type (io.realm.internal.RealmObjectProxy).
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
