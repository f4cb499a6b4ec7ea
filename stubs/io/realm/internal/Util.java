// Stand-in for the object store's internal Util (io.realm.internal.Util).
package io.realm.internal;

public final class Util {
    // The model class of a stored object's class (a stored object's class extends its model class).
    public static Class<?> getOriginalModelClass(Class<?> clazz) {
        return RealmObjectProxy.class.isAssignableFrom(clazz) ? clazz.getSuperclass() : clazz;
    }
}
