// Stand-in for ButterKnife's Unbinder, the type the *_ViewBinding classes implement.
package butterknife;

public interface Unbinder {
    void unbind();
}
