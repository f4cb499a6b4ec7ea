// Stand-in for the object store's internal Collection (io.realm.internal.Collection): the rows a query found.
package io.realm.internal;

import java.util.List;

public final class Collection {
    private final TableQuery query;
    // Null until load() runs the query.
    public List<Object[]> rows;

    public Collection(SharedRealm shared, TableQuery query, Object sortDescriptor, Object distinctDescriptor) {
        this.query = query;
    }

    public void load() {
        if (rows == null) {
            rows = query.find();
        }
    }
}
