/*
 * Wraps an activity's default ViewModel creation extras in a no-argument Kotlin function for APIs
 * that take a Function0. invoke delegates to creationExtras, which reads the extras from owner on
 * each call rather than once at construction. Every selector value, including those above 10
 * through the default branch, leads to the same call on owner, so the selector does not change the
 * result.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {

    /**
     * Stored only to choose a switch branch; each branch returns the same value.
     */
    public final int selector;

    public final ComponentActivity owner;

    public CreationExtrasGetter(ComponentActivity viewModelOwner, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.selector = i;
        this.owner = viewModelOwner;
    }

    /**
     * Typed accessor for the extras; invoke returns it as Object to satisfy the raw Function0.
     */
    public final CreationExtras creationExtras() {
        switch (this.selector) {
            case 0:
                return this.owner.getDefaultViewModelCreationExtras();
            case 1:
                return this.owner.getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                return this.owner.getDefaultViewModelCreationExtras();
            case 4:
                return this.owner.getDefaultViewModelCreationExtras();
            case 5:
                return this.owner.getDefaultViewModelCreationExtras();
            case 6:
                return this.owner.getDefaultViewModelCreationExtras();
            case 7:
                return this.owner.getDefaultViewModelCreationExtras();
            case 8:
                return this.owner.getDefaultViewModelCreationExtras();
            case 9:
                return this.owner.getDefaultViewModelCreationExtras();
            case 10:
                return this.owner.getDefaultViewModelCreationExtras();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            case 3:
                return creationExtras();
            case 4:
                return creationExtras();
            case 5:
                return creationExtras();
            case 6:
                return creationExtras();
            case 7:
                return creationExtras();
            case 8:
                return creationExtras();
            case 9:
                return creationExtras();
            case 10:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
