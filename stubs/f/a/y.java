// Stand-in for the object store's class schema with column lookup, under the short name the app's code calls (f.a.y).
package f.a;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.Map;

public class y extends v {
    private final Map<String, Long> columns;

    public y(a_2 realm, Table table, Map<String, Long> columns) {
        super(table);
        this.columns = columns;
    }

    // The column indices of a field of the given type.
    public long[] c(String field, RealmFieldType type) {
        Long index = columns.get(field);
        if (index == null || Table.TYPES[index.intValue()] != type) {
            throw new IllegalArgumentException("No " + type + " field '" + field + "'.");
        }
        return new long[] {index};
    }
}
