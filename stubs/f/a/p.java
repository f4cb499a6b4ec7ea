// Stand-in for the object store's configuration, under the short name the app's code calls (f.a.p).
package f.a;

import java.io.File;

public final class p {
    public final PhraseMediator m_2 = new PhraseMediator();
    final File dir;
    m realm;

    public p(File dir) {
        this.dir = dir;
    }
}
