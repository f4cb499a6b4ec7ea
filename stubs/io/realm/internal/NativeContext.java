// Stand-in for the object store's native context (io.realm.internal.NativeContext).
package io.realm.internal;

public final class NativeContext {
}
