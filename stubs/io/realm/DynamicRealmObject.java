// Stand-in for the object store's dynamic object type (io.realm.DynamicRealmObject); nothing is one.
package io.realm;

public interface DynamicRealmObject {
}
