// Stand-in for the object store's managed FavoritePhrase: a stored object as the store hands it out, read from its live row.
package f.a;

import app.model.FavoritePhrase;

public final class FavoritePhraseProxy extends FavoritePhrase implements f.a.a0.m {
    final a_2 realm;
    final Object[] row;

    FavoritePhraseProxy(a_2 realm, Object[] row) {
        this.realm = realm;
        this.row = row;
    }

    boolean valid() {
        return !realm.closed && realm.e.rows.contains(row);
    }

    @Override
    public void q() {
    }

    @Override
    public int h() {
        return (Integer) row[0];
    }

    @Override
    public int p() {
        return (Integer) row[1];
    }

    @Override
    public String o() {
        return (String) row[2];
    }

    @Override
    public String n() {
        return (String) row[3];
    }

    @Override
    public String f() {
        return (String) row[4];
    }

    @Override
    public String g() {
        return (String) row[5];
    }

    @Override
    public String l() {
        return (String) row[6];
    }

    @Override
    public boolean d() {
        return (Boolean) row[7];
    }
}
