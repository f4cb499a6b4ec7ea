// Stand-in for the object store's configuration (io.realm.RealmConfiguration).
package io.realm;

import java.io.File;

public final class RealmConfiguration {
    public final DefaultRealmModuleMediator schemaMediator = new DefaultRealmModuleMediator();
    final File dir;
    Realm realm;

    public RealmConfiguration(File dir) {
        this.dir = dir;
    }
}
