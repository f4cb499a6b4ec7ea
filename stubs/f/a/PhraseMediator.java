// Stand-in for the object store's model mediator (the p.m_2 the app's code calls): stores and copies FavoritePhrase objects.
package f.a;

import app.model.FavoritePhrase;

import java.util.Collection;
import java.util.Map;

public final class PhraseMediator {
    // Stores the objects; one with a phraseId already stored updates that row. Values in Table.NAMES order.
    public void f(m realm, Collection<? extends g> objects) {
        for (g x : objects) {
            realm.e.put(new Object[] {x.h(), x.p(), x.o(), x.n(), x.f(), x.g(), x.l(), x.d()});
        }
    }

    // A plain copy of a stored object; depth and cache are unused, as a phrase links to nothing.
    public FavoritePhrase a(Object object, int depth, Map<?, ?> cache) {
        g x = (g) object;
        FavoritePhrase copy = new FavoritePhrase();
        copy.b(x.h());
        copy.i(x.p());
        copy.j(x.o());
        copy.r(x.n());
        copy.m(x.f());
        copy.k(x.g());
        copy.a(x.l());
        copy.e(x.d());
        return copy;
    }
}
