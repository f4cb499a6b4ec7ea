// Stand-in for the object store's class schema with column lookup (io.realm.ImmutableRealmObjectSchema).
package io.realm;

import io.realm.internal.Table;

import java.util.Map;

public class ImmutableRealmObjectSchema extends RealmObjectSchema {
    private final Map<String, Long> columns;

    public ImmutableRealmObjectSchema(BaseRealm realm, Table table, Map<String, Long> columns) {
        super(table);
        this.columns = columns;
    }

    // The column indices of a field of the given type.
    public long[] getColumnIndices(String fieldDescription, RealmFieldType validColumnType) {
        Long index = columns.get(fieldDescription);
        if (index == null || Table.TYPES[index.intValue()] != validColumnType) {
            throw new IllegalArgumentException("No " + validColumnType + " field '" + fieldDescription + "'.");
        }
        return new long[] {index};
    }
}
