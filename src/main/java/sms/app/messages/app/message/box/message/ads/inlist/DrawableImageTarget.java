/*
 * Listens to a Glide load for one image view. A failed load puts a local drawable into that view,
 * and a successful one is left for Glide to show as usual. The context is used only to resolve
 * that fallback drawable.
 */
package sms.app.messages.app.message.box.message.ads.inlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableImageTarget implements RequestListener<Drawable> {
    public final Context context;
    public final ImageView imageView;

    public DrawableImageTarget(final Context context, final AppCompatImageView imageView) {
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    public final boolean onLoadFailed(final GlideException exception, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
        // Kotlin's check throws NullPointerException on a null target. The exception and model are
        // not checked and may be null.
        Intrinsics.checkNotNullParameter(target, "target");
        final Drawable drawable = ContextCompat.getDrawable(this.context, R.drawable.pro);
        this.imageView.setImageDrawable(drawable);
        // handled here: the placeholder stays instead of Glide's (empty) error drawable
        return true;
    }

    @Override
    public final boolean onResourceReady(final Drawable o, final Object o2, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
        final Drawable drawable = o;
        Intrinsics.checkNotNullParameter(o2, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Returning false lets Glide go on and hand the drawable to the target itself. The checks
        // above throw on a null model or data source.
        return false;
    }
}
