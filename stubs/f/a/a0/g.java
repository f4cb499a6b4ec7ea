// Stand-in for the object store's native context, under the short name the app's code calls (f.a.a0.g).
package f.a.a0;

public final class g {
}
