// Stand-in for the object store's schema (io.realm.RealmSchema).
package io.realm;

import app.model.FavoritePhrase;

import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public final class RealmSchema {
    // Class schemas, filled by the callers.
    public final Map<Class<?>, ImmutableRealmObjectSchema> classToSchema = new HashMap<>();
    public final BaseRealm realm;
    public final ColumnIndices columnIndices = new ColumnIndices();
    private final Table table;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
        table = new Table(realm.sharedRealm);
    }

    // The table of the model class (FavoritePhrase is the only one).
    public Table getTable(Class<?> clazz) {
        return table;
    }

    // Makes the column info ready.
    public void checkIndices() {
        Map<String, Long> columns = new HashMap<>();
        for (int i = 0; i < Table.NAMES.length; i++) {
            columns.put(Table.NAMES[i], (long) i);
        }
        columnIndices.classToColumnInfoMap.put(FavoritePhrase.class, new ColumnInfo(columns));
    }

    public static final class ColumnIndices {
        public final Map<Class<?>, ColumnInfo> classToColumnInfoMap = new HashMap<>();
    }

    public static final class ColumnInfo {
        public final Map<String, Long> indicesMap;

        ColumnInfo(Map<String, Long> indicesMap) {
            this.indicesMap = indicesMap;
        }
    }
}
