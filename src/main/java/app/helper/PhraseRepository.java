/*
 * Wraps one Realm instance for favorite phrases, opened from the cache for the default
 * configuration. The methods insert a list, delete the rows whose audioFile equals a given text,
 * or return detached copies of every row. Both query paths resolve the FavoritePhrase schema the
 * same way: they read a class-to-schema cache, build and cache an entry on a miss, then wrap a
 * native table query in RealmResults. Every method goes through the realm field opened on the
 * constructing thread, so calls must stay on that thread.
 */
package app.helper;

import app.model.FavoritePhrase;

import io.realm.BaseRealm;
import io.realm.DynamicRealmObject;
import io.realm.ImmutableRealmObjectSchema;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;
import io.realm.RealmCache;
import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.internal.Collection;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.Util;
import io.realm.internal.android.AndroidCapabilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// helper class for interacting with the database
public class PhraseRepository {

    /**
     * Opened once in the constructor, not closed by this class, and used by every method below.
     */
    public Realm realm;

    public PhraseRepository() {
        // the default realm; needs the realm to be initialized first
        RealmConfiguration configuration = Realm.defaultConfiguration;
        // Without Realm.init there is no default configuration, so construction fails at once
        // instead of opening an unconfigured store.
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Returns the cached instance for this thread and configuration if one exists, otherwise
        // opens a new one.
        realm = RealmCache.createRealmOrGetFromCache(configuration, Realm.class);
    }

    /* insertPhrases saves the phrase collection in the database inside a write transaction */
    public void insertPhrases(ArrayList<FavoritePhrase> phraseArrayList) {
        realm.beginTransaction();
        // If this check or the null check below throws, realm.commitTransaction() is never reached.
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        if (phraseArrayList == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        // An empty list skips the insert call but still reaches realm.commitTransaction().
        if (!phraseArrayList.isEmpty()) {
            // Writes the whole list in one mediator call inside the open transaction; the objects
            // in the list do not become managed objects.
            realm.configuration.schemaMediator.insertOrUpdate(realm, phraseArrayList);
        }
        // Commits the written rows so that other Realm instances can see them.
        realm.commitTransaction();
    }

    /* deletes, in a transaction, the phrases whose audioFile (the english text) equals the value */
    public void findByEnglishName(String myEnglishName) {
        // executeTransaction commits when execute returns and cancels the transaction if it
        // throws, so a failed lookup leaves the table unchanged.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.checkIfValid();
                RealmSchema schema = realm.schema;
                // Try the cached schema first; on a miss, resolve the class through Util, then
                // build a schema and cache it so the next call can reuse it.
                ImmutableRealmObjectSchema objectSchema = schema.classToSchema.get(FavoritePhrase.class);
                if (objectSchema == null) {
                    Class modelClass = Util.getOriginalModelClass(FavoritePhrase.class);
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
                long nativeQuery = queryTable.nativeWhere(queryTable.nativePtr);
                NativeContext context = queryTable.context;
                TableQuery query = new TableQuery(context, queryTable, nativeQuery);
                realm.checkIfValid();
                // Resolves the audioFile field to its column index path and requires that column
                // to be of type STRING.
                long[] columns = objectSchema.getColumnIndices("audioFile", RealmFieldType.STRING);
                // Case-sensitive exact match on the audioFile column, which holds the english text.
                query.nativeEqual(query.nativePtr, columns, myEnglishName, true);
                // Marks the query as needing validation again now that a condition has been added.
                query.queryValidated = false;
                realm.checkIfValid();
                SharedRealm sharedRealm = realm.sharedRealm;
                Collection collection = new Collection(sharedRealm, query, null, null);
                OrderedRealmCollectionImpl results = new RealmResults<>(realm, collection, FavoritePhrase.class);
                results.realm.checkIfValid();
                // Loading runs the query synchronously, so deleteAllFromRealm acts on the full
                // matching set; when nothing matches, nothing is deleted.
                results.collection.load();
                results.deleteAllFromRealm();
            }
        });
    }

    /* queries all favorite phrases and returns unmanaged copies of them */
    public ArrayList<FavoritePhrase> getAllPhrases() {
        // Unlike findByEnglishName, this method runs outside any transaction and only reads.
        realm.checkIfValid();
        RealmSchema schema = realm.schema;
        // Same cache lookup as findByEnglishName, but typed as RealmObjectSchema, hence the raw
        // Map casts when storing.
        RealmObjectSchema objectSchema = schema.classToSchema.get(FavoritePhrase.class);
        if (objectSchema == null) {
            Class modelClass = Util.getOriginalModelClass(FavoritePhrase.class);
            if (modelClass.equals(FavoritePhrase.class)) {
                objectSchema = schema.classToSchema.get(modelClass);
            }
            if (objectSchema == null) {
                Table table = schema.getTable(FavoritePhrase.class);
                BaseRealm schemaRealm = schema.realm;
                schema.checkIndices();
                Map<String, Long> columnIndices = schema.columnIndices.classToColumnInfoMap.get(modelClass).indicesMap;
                objectSchema = new ImmutableRealmObjectSchema(schemaRealm, table, columnIndices);
                ((Map) schema.classToSchema).put(modelClass, objectSchema);
            }
            if (modelClass.equals(FavoritePhrase.class)) {
                ((Map) schema.classToSchema).put(FavoritePhrase.class, objectSchema);
            }
        }
        // No conditions are added, so the query matches every FavoritePhrase row.
        Table queryTable = objectSchema.getTable();
        long nativeQuery = queryTable.nativeWhere(queryTable.nativePtr);
        NativeContext context = queryTable.context;
        TableQuery query = new TableQuery(context, queryTable, nativeQuery);
        realm.checkIfValid();
        AndroidCapabilities capabilities = realm.sharedRealm.capabilities;
        // Because of these two checks, the method has to be called from a thread that has a Looper
        // and is not an IntentService worker, such as the main thread.
        if (!capabilities.hasLooper) {
            throw new IllegalStateException("Async query cannot be created on current thread."
                    + " " + "Realm cannot be automatically updated on a thread without a looper.");
        }
        if (capabilities.isIntentServiceThread) {
            throw new IllegalStateException("Async query cannot be created on current thread."
                    + " " + "Realm cannot be automatically updated on an IntentService thread.");
        }
        SharedRealm sharedRealm = realm.sharedRealm;
        Collection collection = new Collection(sharedRealm, query, null, null);
        OrderedRealmCollectionImpl results = new RealmResults<>(realm, collection, FavoritePhrase.class);
        // Runs the query synchronously before the results are iterated.
        results.collection.load();

        // copy every managed result out of the realm
        ArrayList articles = new ArrayList<>();
        // Shared across all the copies, so an object reached more than once is copied only once.
        HashMap copiedObjects = new HashMap<>();
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            RealmModel object = (RealmModel) iterator.next();
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
            }
            // An object that was deleted, or whose Realm was closed, fails here.
            if (!(object instanceof RealmObjectProxy) || !RealmObject.isValid(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            if (object instanceof DynamicRealmObject) {
                throw new IllegalArgumentException("DynamicRealmObject cannot be copied from Realm.");
            }
            realm.checkIfValid();
            // Integer.MAX_VALUE as the depth copies linked objects to any depth, and the unmanaged
            // copy stays readable after the Realm closes.
            articles.add(realm.configuration.schemaMediator.createDetachedCopy(object, Integer.MAX_VALUE, copiedObjects));
        }
        // An empty table gives an empty list.
        return articles;
    }

}
