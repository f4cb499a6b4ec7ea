// Stand-in for Glide's RequestOptions, under the short name the app's code calls (d.b.a.q.f_2).
package d.b.a.q;

public class f_2 {
}
