// Stand-in for the object store's schema, under the short name the app's code calls (f.a.z).
package f.a;

import app.model.FavoritePhrase;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

public final class z {
    // Class schemas, filled by the callers.
    public final Map<Class<?>, y> e = new HashMap<>();
    public final a_2 f;
    public final ColumnIndices a = new ColumnIndices();
    private final Table table;

    z(a_2 realm) {
        f = realm;
        table = new Table(realm.e);
    }

    // The table of the model class (FavoritePhrase is the only one).
    public Table f(Class<?> modelClass) {
        return table;
    }

    // Makes the column info ready.
    public void a() {
        Map<String, Long> columns = new HashMap<>();
        for (int i = 0; i < Table.NAMES.length; i++) {
            columns.put(Table.NAMES[i], (long) i);
        }
        a.b.put(FavoritePhrase.class, new ColumnInfo(columns));
    }

    public static final class ColumnIndices {
        public final Map<Class<?>, ColumnInfo> b = new HashMap<>();
    }

    public static final class ColumnInfo {
        public final Map<String, Long> a;

        ColumnInfo(Map<String, Long> a) {
            this.a = a;
        }
    }
}
