package sms.app.messages.app.message.box.message.me.lifecycle;

import com.bumptech.glide.HISPj7KHQ7;

import sms.app.messages.app.message.box.message.me.menu.BaseActivity;

public abstract class CoroutineScopedActivity extends BaseActivity {
    /**
     * Final, so subclasses cannot skip the call below, which always runs before super.onDestroy().
     */
    @Override
    public final void onDestroy() {
        HISPj7KHQ7.Wja3o2vx62(this).HISPj7KHQ7();
        super.onDestroy();
    }
}
