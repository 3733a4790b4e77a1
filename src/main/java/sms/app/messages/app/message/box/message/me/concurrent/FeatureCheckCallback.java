/*
 * Serves two roles through two shared, stateless instances. As a component factory, it builds a
 * ContextComponent from the Context fetched out of the component access. As a failure listener, it
 * logs a failed feature-availability check under the OptionalModuleUtils tag.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import sms.app.messages.app.message.box.message.me.components.ComponentAccess;
import sms.app.messages.app.message.box.message.me.components.ComponentFactory;

public final class FeatureCheckCallback implements OnFailureListener, ComponentFactory {
    public static final FeatureCheckCallback INSTANCE = new FeatureCheckCallback();
    /**
     * Behaves identically to INSTANCE, since the class holds no state.
     */
    public static final FeatureCheckCallback ALT_INSTANCE = new FeatureCheckCallback();

    @Override // sms.app.messages.app.message.box.message.me.components.ComponentFactory
    public Object createFromComponent(ComponentAccess componentAccess) {
        return new ContextComponent((Context) componentAccess.get(Context.class));
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exc);
    }
}
