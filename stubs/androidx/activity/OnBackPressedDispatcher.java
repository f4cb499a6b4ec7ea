// Stand-in for AndroidX's OnBackPressedDispatcher: with no callbacks registered, back runs the fallback.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable mFallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        mFallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        mFallbackOnBackPressed.run();
    }
}
