// Stand-in for the object store (io.realm.Realm).
package io.realm;

import android.content.Context;

public class Realm extends BaseRealm {
    // The default configuration, null until init(Context) runs.
    public static RealmConfiguration defaultConfiguration;

    // Initialises the store for the app: a new default configuration on the context's files dir.
    public static void init(Context context) {
        defaultConfiguration = new RealmConfiguration(context.getFilesDir());
    }

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    // Begins a write transaction.
    public void beginTransaction() {
        sharedRealm.begin();
    }

    public boolean isInTransaction() {
        return sharedRealm.inTransaction();
    }

    // Commits the write transaction to the file.
    public void commitTransaction() {
        sharedRealm.commit();
    }

    // Runs the transaction and commits it; on an exception cancels it and rethrows.
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable t) {
            sharedRealm.cancel();
            throw t;
        }
        commitTransaction();
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
