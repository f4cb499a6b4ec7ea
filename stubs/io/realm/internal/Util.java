// Stand-in for the object store's internal Util (io.realm.internal.Util).
package io.realm.internal;

public final class Util {
    // The model class of a stored object's class (a stored object's class extends its model class).
    public static Class<?> a(Class<?> type) {
        return f.a.a0.m.class.isAssignableFrom(type) ? type.getSuperclass() : type;
    }
}
