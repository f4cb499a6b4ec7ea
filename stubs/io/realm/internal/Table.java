// Stand-in for the object store's internal Table (io.realm.internal.Table): FavoritePhrase's columns over the stored rows.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Table {
    // A row is an Object[] of these columns, in this order.
    public static final String[] NAMES = {"phraseId", "categoryId", "audioFile", "englishName", "pinyin", "japanese", "voice", "favorite"};
    public static final RealmFieldType[] TYPES = {RealmFieldType.INTEGER, RealmFieldType.INTEGER, RealmFieldType.STRING, RealmFieldType.STRING,
            RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.STRING, RealmFieldType.BOOLEAN};

    // Handles are ids only; the Java objects carry the state.
    public final long nativePtr = System.identityHashCode(this);
    public final NativeContext context = new NativeContext();
    final SharedRealm shared;

    public Table(SharedRealm shared) {
        this.shared = shared;
    }

    // A query handle; a new query matches every row.
    public long nativeWhere(long table) {
        return table;
    }
}
