// Stand-in for the object store's class schema, under the short name the app's code calls (f.a.v).
package f.a;

import io.realm.internal.Table;

public abstract class v {
    public final Table b;

    v(Table table) {
        b = table;
    }

    public Table b() {
        return b;
    }
}
