package sms.app.messages.app.message.box.message.me.core;

import android.graphics.drawable.Drawable;

import sms.app.messages.app.message.box.message.me.source.DataSource;
import sms.app.messages.app.message.box.message.me.engine.ImageRequest;
import sms.app.messages.app.message.box.message.me.request.ResourceTarget;
import sms.app.messages.app.message.box.message.me.target.Target;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request listener used only for still slider images. Its callbacks only check their arguments for
 * null and leave the load itself alone.
 */
public final class ResourceListener implements ResourceTarget {
    @Override
    public final void onLoadStarted(ImageRequest imageRequest, Target target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }

    @Override
    public final void onResourceReady(Object resourceObject, Object model, DataSource dataSource) {
        // Casting fails with ClassCastException if the loaded resource is not a Drawable.
        Drawable resource = (Drawable) resourceObject;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }
}
