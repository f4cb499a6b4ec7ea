// Stand-in for the object store's dynamic object type, under the short name the app's code calls (f.a.e_2); nothing is one.
package f.a;

public interface e_2 {
}
