/*
 * A Realm write-transaction body that empties the FavoritePhrase table. It resolves the class's
 * object schema, building and caching one on a cache miss, then runs an unconditioned native query
 * over that table, loads the results synchronously and deletes them. It has to be run through a
 * call such as executeTransaction, because deleting rows needs an open write transaction.
 */
package app.helper;

import app.model.FavoritePhrase;

import io.realm.BaseRealm;
import io.realm.ImmutableRealmObjectSchema;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.internal.Collection;
import io.realm.internal.NativeContext;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.Util;

import java.util.Map;

/**
 * Same lookup as findByEnglishName but with no filter: loads every FavoritePhrase inside the
 * callback and deletes them all from the store.
 */
public class FilteredLoadTransaction implements Realm.Transaction {
    /**
     * The repository argument is not stored, so the transaction works only on the Realm handed to
     * execute.
     */
    public FilteredLoadTransaction(PhraseRepository repository) {
    }

    @Override
    public void execute(Realm realm) {
        realm.checkIfValid();
        RealmSchema schema = realm.schema;
        ImmutableRealmObjectSchema objectSchema = schema.classToSchema.get(FavoritePhrase.class);
        if (objectSchema == null) {
            Class modelClass = Util.getOriginalModelClass(FavoritePhrase.class);
            // getOriginalModelClass maps a generated proxy class back to its model class; for
            // FavoritePhrase itself the two are equal, so the cache is read again under the same
            // key.
            if (modelClass.equals(FavoritePhrase.class)) {
                objectSchema = schema.classToSchema.get(modelClass);
            }
            if (objectSchema == null) {
                Table table = schema.getTable(FavoritePhrase.class);
                BaseRealm schemaRealm = schema.realm;
                schema.checkIndices();
                Map<String, Long> columnIndices = schema.columnIndices.classToColumnInfoMap.get(modelClass).indicesMap;
                objectSchema = new ImmutableRealmObjectSchema(schemaRealm, table, columnIndices);
                schema.classToSchema.put(modelClass, objectSchema);
            }
            if (modelClass.equals(FavoritePhrase.class)) {
                schema.classToSchema.put(FavoritePhrase.class, objectSchema);
            }
        }
        Table queryTable = objectSchema.table;
        // A where clause with no conditions matches every row, so the delete below clears the
        // whole table.
        long nativeQuery = queryTable.nativeWhere(queryTable.nativePtr);
        NativeContext context = queryTable.context;
        TableQuery query = new TableQuery(context, queryTable, nativeQuery);
        realm.checkIfValid();
        SharedRealm sharedRealm = realm.sharedRealm;
        Collection collection = new Collection(sharedRealm, query, null, null);
        OrderedRealmCollectionImpl results = new RealmResults<>(realm, collection, FavoritePhrase.class);
        results.realm.checkIfValid();
        results.collection.load();
        results.deleteAllFromRealm();
    }
}
