// Stand-in for the object store's model type (io.realm.RealmModel).
package io.realm;

public interface RealmModel {
}
