/*
 * Supplies the two default image loaders that PaywallConfig uses before real ones are set. Each
 * takes an ImageView, a String and a number, checks them, and returns Unit without loading
 * anything.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

/**
 * A single class serves both defaults, and the index field picks the branch in invoke.
 */
public final class ImageLoaderStub extends Lambda implements Function3 {

    /**
     * Initial value of PaywallConfig's simple image loader.
     */
    public static final ImageLoaderStub INSTANCE = new ImageLoaderStub(0);

    /**
     * Initial value of PaywallConfig's slider image loader.
     */
    public static final ImageLoaderStub INSTANCE2 = new ImageLoaderStub(1);
    public final int index;

    /**
     * Index 0 is the default simple image loader, 1 the default slider image loader; both do nothing.
     */
    public ImageLoaderStub(int i) {
        // The 3 passed to Lambda is the arity, matching the three arguments of Function3.
        super(3);
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both branches run the same casts and checks, so index only tells the two shared
        // instances apart.
        switch (this.index) {
            case 0:
                p1 = (ImageView) p1;
                p2 = (String) p2;
                ((Number) p3).intValue();
                NullChecks.checkNotNullParameter((ImageView) p1, "<anonymous parameter 0>");
                NullChecks.checkNotNullParameter((String) p2, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            default:
                p1 = (ImageView) p1;
                p2 = (String) p2;
                ((Number) p3).intValue();
                NullChecks.checkNotNullParameter((ImageView) p1, "<anonymous parameter 0>");
                NullChecks.checkNotNullParameter((String) p2, "<anonymous parameter 1>");
                return Unit.INSTANCE;

        }
    }
}
