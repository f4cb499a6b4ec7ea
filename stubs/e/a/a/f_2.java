// Stand-in for the android-rate library's button listener, under the short name the app's code calls (e.a.a.f_2).
package e.a.a;

public interface f_2 {
    void a(int which);
}
