package sms.app.messages.app.message.box.message.ads.inlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.compat.ContextColors;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.load.DataSource;
import sms.app.messages.app.message.box.message.me.request.ImageRequest;
import sms.app.messages.app.message.box.message.me.callback.ResourceTarget;
import sms.app.messages.app.message.box.message.me.target.Target;
import kotlin.jvm.internal.Intrinsics;

/**
 * Load callback bound to one ImageView. While loading it shows a fixed placeholder drawable.
 */
public final class DrawableImageTarget implements ResourceTarget {
    public final Context context;
    public final ImageView imageView;

    public DrawableImageTarget(final Context context, final AppCompatImageView imageView) {
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    public final void loadPlaceholder(final ImageRequest imageRequest, final Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
        final Drawable drawable = ContextColors.getDrawable(this.context, R.drawable.pro);
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onResourceReady(final Object o, final Object o2, final DataSource dataSource) {
        final Drawable drawable = (Drawable)o;
        Intrinsics.checkNotNullParameter(o2, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }
}
