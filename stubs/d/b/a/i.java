// Stand-in for Glide's RequestManager, under the short name the app's code calls (d.b.a.i).
package d.b.a;

import android.content.Context;
import android.graphics.Bitmap;

import d.b.a.q.f_2;

public class i {
    public static final f_2 b_4 = new f_2();
    public final b_2 c;
    public final Context d_4;

    public i(b_2 loader, Context context) {
        c = loader;
        d_4 = context;
    }

    public h<Bitmap> j() {
        return new h<>(c, this, Bitmap.class, d_4);
    }
}
