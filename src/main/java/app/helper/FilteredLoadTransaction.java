package app.helper;

import app.model.FavoritePhrase;
import f.a.a0.g;
import f.a.k;
import f.a.m;
import f.a.w;
import f.a.y;
import f.a.z;

import io.realm.internal.Collection;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.Util;

import java.util.Map;

/**
 * Same lookup as findByEnglishName but with no filter: loads every FavoritePhrase inside the
 * callback and deletes them all from the store.
 */
public class FilteredLoadTransaction implements m.b_2 {
    public FilteredLoadTransaction(PhraseRepository repository) {
    }

    @Override
    public void a(m realm) {
        realm.c();
        z schema = realm.f_3;
        // This schema lookup and caching is the same as the repository's; change both together so
        // they build the same query.
        y objectSchema = schema.e.get(FavoritePhrase.class);
        if (objectSchema == null) {
            Class modelClass = Util.a(FavoritePhrase.class);
            if (modelClass.equals(FavoritePhrase.class)) {
                objectSchema = schema.e.get(modelClass);
            }
            if (objectSchema == null) {
                Table table = schema.f(FavoritePhrase.class);
                f.a.a_2 schemaRealm = schema.f;
                schema.a();
                Map<String, Long> columnIndices = schema.a.b.get(modelClass).a;
                objectSchema = new y(schemaRealm, table, columnIndices);
                schema.e.put(modelClass, objectSchema);
            }
            if (modelClass.equals(FavoritePhrase.class)) {
                schema.e.put(FavoritePhrase.class, objectSchema);
            }
        }
        Table queryTable = objectSchema.b;
        long nativeQuery = queryTable.nativeWhere(queryTable.c);
        g context = queryTable.d;
        TableQuery query = new TableQuery(context, queryTable, nativeQuery);
        realm.c();
        SharedRealm sharedRealm = realm.e;
        Collection collection = new Collection(sharedRealm, query, null, null);
        k results = new w<>(realm, collection, FavoritePhrase.class);
        results.a.c();
        results.d.load();
        results.a();
    }
}
