// Stand-in for the android-rate library's button listener.
package hotchemi.android.rate;

public interface OnClickButtonListener {
    void onClickButton(int which);
}
