// Stand-in for the android-rate library's DialogOptions, under the short name the app's code calls (e.a.a.e_2).
package e.a.a;

import java.lang.ref.Reference;

public class e_2 {
    public boolean a;
    public boolean b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public Reference<f_2> i;
}
