package app.helper;

import app.model.FavoritePhrase;
import f.a.a0.g;
import f.a.k;
import f.a.m;
import f.a.n;
import f.a.p;
import f.a.s;
import f.a.t;
import f.a.v;
import f.a.w;
import f.a.y;
import f.a.z;

import io.realm.RealmFieldType;
import io.realm.internal.Collection;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// helper class for interacting with the database
public class PhraseRepository {

    public m realm;

    public PhraseRepository() {
        // the default realm; needs the realm to be initialized first
        p configuration = m.g;
        // Fail fast with an IllegalStateException instead of continuing with a null configuration.
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        realm = n.b(configuration, m.class);
    }

    /* insertPhrases saves the phrase collection in the database inside a write transaction */
    public void insertPhrases(ArrayList<FavoritePhrase> phraseArrayList) {
        realm.a();
        m transactionRealm = realm;
        // If this check or the null check below throws, realm.d() is never reached.
        if (!transactionRealm.h()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        if (phraseArrayList == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        // An empty list skips the insert call but still reaches realm.d().
        if (!phraseArrayList.isEmpty()) {
            transactionRealm.d_4.m_2.f(transactionRealm, phraseArrayList);
        }
        realm.d();
    }

    /* deletes, in a transaction, the phrases whose audioFile (the english text) equals the value */
    public void findByEnglishName(String myEnglishName) {
        // The results are built and loaded inside the callback but never returned; the method is
        // void.
        realm.m(new m.b_2() {
            @Override
            public void a(m realm) {
                realm.c();
                z schema = realm.f_3;
                // Try the cached schema first; on a miss, resolve the class through Util.a, then
                // build a schema and cache it so the next call can reuse it.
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
                long[] columns = objectSchema.c("audioFile", RealmFieldType.STRING);
                // Case-sensitive exact match on the audioFile column, which holds the english text.
                query.nativeEqual(query.b, columns, myEnglishName, true);
                query.d = false;
                realm.c();
                SharedRealm sharedRealm = realm.e;
                Collection collection = new Collection(sharedRealm, query, null, null);
                k results = new w<>(realm, collection, FavoritePhrase.class);
                results.a.c();
                results.d.load();
                results.a();
            }
        });
    }


    /* queries all favorite phrases and returns unmanaged copies of them */
    public ArrayList<FavoritePhrase> getAllPhrases() {
        f.a.a_2 baseRealm = realm;
        baseRealm.c();
        z schema = baseRealm.f_3;
        v objectSchema = schema.e.get(FavoritePhrase.class);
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
                ((Map) schema.e).put(modelClass, objectSchema);
            }
            if (modelClass.equals(FavoritePhrase.class)) {
                ((Map) schema.e).put(FavoritePhrase.class, objectSchema);
            }
        }
        Table queryTable = objectSchema.b();
        long nativeQuery = queryTable.nativeWhere(queryTable.c);
        g context = queryTable.d;
        TableQuery query = new TableQuery(context, queryTable, nativeQuery);
        baseRealm.c();
        // The query can only be built on a thread with a looper that is not an IntentService
        // thread. Any other thread gets an IllegalStateException before results exist.
        f.a.a0.p.a_2 capabilities = (f.a.a0.p.a_2) baseRealm.e.f_3;
        if (!capabilities.a) {
            throw new IllegalStateException("Async query cannot be created on current thread."
                    + " " + "Realm cannot be automatically updated on a thread without a looper.");
        }
        if (capabilities.b) {
            throw new IllegalStateException("Async query cannot be created on current thread."
                    + " " + "Realm cannot be automatically updated on an IntentService thread.");
        }
        SharedRealm sharedRealm = baseRealm.e;
        Collection collection = new Collection(sharedRealm, query, null, null);
        k results = new w<>(baseRealm, collection, FavoritePhrase.class);
        results.d.load();

        // copy every managed result out of the realm
        f.a.a_2 copyRealm = realm;
        ArrayList articles = new ArrayList<>();
        // One map is shared across the whole loop and passed as the cache of objects that have
        // already been copied.
        HashMap copiedObjects = new HashMap<>();
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            s object = (s) iterator.next();
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
            }
            // Every element has to be a valid managed object; a single invalid one aborts the
            // whole copy with an exception.
            if (!(object instanceof f.a.a0.m) || !t.s(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            if (object instanceof f.a.e_2) {
                throw new IllegalArgumentException("DynamicRealmObject cannot be copied from Realm.");
            }
            copyRealm.c();
            // Integer.MAX_VALUE as the depth means linked objects are copied with no depth limit.
            articles.add(copyRealm.d_4.m_2.a(object, Integer.MAX_VALUE, copiedObjects));
        }
        // When nothing is stored, this is an empty list, never null.
        return articles;
    }

}
