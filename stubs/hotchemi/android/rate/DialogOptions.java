// Stand-in for the android-rate library's DialogOptions.
package hotchemi.android.rate;

import java.lang.ref.Reference;

/**
 * Defaults here are zero, unlike the library's.
 */
public class DialogOptions {
    public boolean showNeutralButton;
    public boolean cancelable;
    public int storeType;
    public int titleResId;
    public int messageResId;
    public int textPositiveResId;
    public int textNeutralResId;
    public int textNegativeResId;
    public Reference<OnClickButtonListener> listener;
}
