// Stand-in for the object store's thread capabilities (io.realm.internal.android.AndroidCapabilities).
package io.realm.internal.android;

import android.os.Looper;

public final class AndroidCapabilities {
    // This thread has a Looper.
    public final boolean hasLooper = Looper.myLooper() != null;
    // This is an IntentService thread.
    public final boolean isIntentServiceThread = Thread.currentThread().getName().startsWith("IntentService[");
}
