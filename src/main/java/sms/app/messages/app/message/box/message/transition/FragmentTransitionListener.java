/*
 * Registered on a platform Transition, this listener holds a FragmentTransitionImpl plus an
 * incoming and an outgoing transition with their view lists. When the transition starts, it calls
 * replaceTargets on each non-null transition with that transition's view list and null as the
 * replacement list. When it ends, it unregisters itself, so the work happens at most once per
 * registration.
 */
package sms.app.messages.app.message.box.message.transition;

import android.transition.Transition;

import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;

public final class FragmentTransitionListener implements Transition.TransitionListener {
    public final Object inTransition;
    public final ArrayList inViews;
    public final Object outTransition;
    public final ArrayList outViews;
    public final Object sharedIn;
    public final ArrayList sharedInViews;
    public final FragmentTransitionImpl fragmentTransition;

    public FragmentTransitionListener(FragmentTransitionImpl navigationFragmentTransitionAbstract, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.fragmentTransition = navigationFragmentTransitionAbstract;
        this.inTransition = obj;
        this.inViews = arrayList;
        // This constructor always leaves the shared-element pair null, so the shared-element
        // branch in onTransitionStart never fires for instances built here.
        this.sharedIn = null;
        this.sharedInViews = null;
        this.outTransition = obj2;
        this.outViews = arrayList2;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Removing the listener on end keeps a reused transition from repeating the target
        // replacement on its next run; cancel, pause and resume do nothing.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // Each of the three transitions is handled on its own and only when non-null, so either
        // the incoming or the outgoing side may be absent without error.
        FragmentTransitionImpl navigationFragmentTransitionAbstract = this.fragmentTransition;
        Object obj = this.inTransition;
        if (obj != null) {
            navigationFragmentTransitionAbstract.replaceTargets(obj, this.inViews, null);
        }
        Object obj2 = this.sharedIn;
        if (obj2 != null) {
            navigationFragmentTransitionAbstract.replaceTargets(obj2, this.sharedInViews, null);
        }
        Object obj3 = this.outTransition;
        if (obj3 != null) {
            navigationFragmentTransitionAbstract.replaceTargets(obj3, this.outViews, null);
        }
    }
}
