/*
 * Wraps an activity's ViewModelStore in a no-argument Kotlin function, for APIs that take the
 * store lazily as a Function0. invoke delegates to viewModelStore, which asks owner for its store
 * on each call. Every selector value, including those above 10 through the default branch, returns
 * the same store, so the selector does not affect the result.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

    /**
     * Used only to choose a switch branch; each branch does the same thing.
     */
    public final int selector;

    public final ComponentActivity owner;

    public ViewModelStoreGetter(ComponentActivity viewModelOwner, int i) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.selector = i;
        this.owner = viewModelOwner;
    }

    /**
     * Typed accessor; it reads owner's store at call time, not when the getter is constructed.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.selector) {
            case 0:
                return this.owner.getViewModelStore();
            case 1:
                return this.owner.getViewModelStore();
            case 2:
                return this.owner.getViewModelStore();
            case 3:
                return this.owner.getViewModelStore();
            case 4:
                return this.owner.getViewModelStore();
            case 5:
                return this.owner.getViewModelStore();
            case 6:
                return this.owner.getViewModelStore();
            case 7:
                return this.owner.getViewModelStore();
            case 8:
                return this.owner.getViewModelStore();
            case 9:
                return this.owner.getViewModelStore();
            case 10:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            case 5:
                return viewModelStore();
            case 6:
                return viewModelStore();
            case 7:
                return viewModelStore();
            case 8:
                return viewModelStore();
            case 9:
                return viewModelStore();
            case 10:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }
}
