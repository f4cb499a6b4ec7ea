// Stand-in for Glide's RequestBuilder, under the short name the app's code calls (d.b.a.h):
// shows a drawable resource, or a URL's image loaded off the main thread.
package d.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import d.b.a.q.f_2;

import java.io.InputStream;
import java.net.URL;

/**
 * Options are ignored and nothing is cached or cancelled, unlike Glide.
 */
public class h<T> {
    private final Context context;
    private int res;
    private String url;

    public h(b_2 loader, i requestManager, Class<T> type, Context context) {
        this.context = context;
    }

    public h<T> a(f_2 options) {
        return this;
    }

    public h<T> w(int drawableRes) {
        res = drawableRes;
        return this;
    }

    public h<T> x(String imageUrl) {
        url = imageUrl;
        return this;
    }

    public void v(ImageView view) {
        // A resource wins over a URL here, while in Glide the last load wins.
        if (res != 0) {
            view.setImageDrawable(context.getDrawable(res));
        } else if (url != null && !url.isEmpty()) {
            String address = url;
            Thread thread = new Thread(() -> {
                try (InputStream in = new URL(address).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
                    }
                } catch (Exception ignored) {
                }
            });
            thread.setDaemon(true);
            thread.start();
        }
    }
}
