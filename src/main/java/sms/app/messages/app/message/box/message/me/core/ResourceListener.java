/*
 * A Glide request listener that observes load results without consuming them.
 */
package sms.app.messages.app.message.box.message.me.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceListener implements RequestListener<Drawable> {
    @Override
    public final boolean onLoadFailed(GlideException imageRequest, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false leaves Glide's own handling in place, so a failed load still takes its
        // error path and a ready image is still set on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resourceObject, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource = (Drawable) resourceObject;
        // The null checks throw if Glide passes a null model or data source.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return false;
    }
}
