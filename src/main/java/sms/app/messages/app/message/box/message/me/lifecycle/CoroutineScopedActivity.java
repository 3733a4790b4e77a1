/*
 * Base activity that empties Glide's in-memory image cache on destroy, before the parent's
 * teardown. onDestroy is final, so subclasses cannot skip this step.
 */
package sms.app.messages.app.message.box.message.me.lifecycle;

import com.bumptech.glide.Glide;

import sms.app.messages.app.message.box.message.me.menu.BaseActivity;

public abstract class CoroutineScopedActivity extends BaseActivity {
    @Override
    public final void onDestroy() {
        Glide.get(this).clearMemory();
        super.onDestroy();
    }
}
