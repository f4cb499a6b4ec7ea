// Stand-in for Glide's GifDrawable type token, under the short name the app's code calls (d.b.a.m.u.g.c_2).
package d.b.a.m.u.g;

public class c_2 {
}
