// Stand-in for the object store's field types (io.realm.RealmFieldType), with the types FavoritePhrase's fields have.
package io.realm;

public enum RealmFieldType {
    STRING, INTEGER, BOOLEAN
}
