// Stand-in for the object store's model type, under the short name the app's code calls (f.a.s).
package f.a;

public interface s {
}
