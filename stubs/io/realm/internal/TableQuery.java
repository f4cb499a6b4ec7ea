// Stand-in for the object store's internal TableQuery (io.realm.internal.TableQuery): at most one equality condition.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Scans the stored rows for a single equality condition that each nativeEqual call replaces,
 * unlike Realm, which combines successive conditions with AND.
 */
public class TableQuery {
    public long nativePtr;
    public boolean queryValidated = true;
    private final Table table;
    private int column = -1;
    private String value;
    private boolean caseSensitive;

    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.table = table;
        nativePtr = nativeQueryPtr;
    }

    public void nativeEqual(long handle, long[] columns, String value, boolean caseSensitive) {
        column = (int) columns[0];
        this.value = value;
        this.caseSensitive = caseSensitive;
    }

    List<Object[]> find() {
        List<Object[]> found = new ArrayList<>();
        for (Object[] row : table.shared.rows) {
            if (column < 0 || Objects.equals(row[column], value)
                    || !caseSensitive && value != null && value.equalsIgnoreCase((String) row[column])) {
                found.add(row);
            }
        }
        return found;
    }
}
