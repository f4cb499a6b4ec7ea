// Stand-in for the object store's managed object type, under the short name the app's code calls (f.a.a0.m).
package f.a.a0;

public interface m {
    void q();
}
