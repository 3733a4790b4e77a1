package sms.app.messages.app.message.box.message.me.compress;

import android.graphics.Bitmap;

import com.selrabex.common.utilities.feedback.custom.compress.constraint.Compression;
import com.selrabex.common.utilities.feedback.custom.compress.constraint.DefaultConstraintKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the single INSTANCE can be shared. The constructor argument only goes to
 * Lambda. Invoking it adds the default constraint to the given Compression and returns Unit.
 */
public final class DefaultJpegCompressor extends Lambda implements Function1 {
    public static final DefaultJpegCompressor INSTANCE = new DefaultJpegCompressor(1);

    public DefaultJpegCompressor(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Compression compression = (Compression) obj;
        Intrinsics.checkNotNullParameter(compression, "$this$null");
        // Default constraint: 612x816, JPEG, quality 80
        DefaultConstraintKt.default_(compression, 612, 816, Bitmap.CompressFormat.JPEG, 80);
        return Unit.INSTANCE;
    }
}
