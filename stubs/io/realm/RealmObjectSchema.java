// Stand-in for the object store's class schema (io.realm.RealmObjectSchema).
package io.realm;

import io.realm.internal.Table;

public abstract class RealmObjectSchema {
    public final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    public Table getTable() {
        return table;
    }
}
