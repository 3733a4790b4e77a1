/*
 * Continuation state for SettingViewModel.loadData. It holds a ValueHolder, the last result and a
 * label. On resume it stores the result, sets the label's sign bit and calls loadData(0, this),
 * passing itself back as the continuation.
 */
package sms.app.messages.app.message.box.message.me.settings.load;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.jvm.ValueHolder;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingLoadContinuation extends ContinuationImpl {
    public ValueHolder holder;
    public Object result;
    public int label;
    public final SettingViewModel viewModel;

    public SettingLoadContinuation(SettingViewModel settingViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = settingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept on this object because loadData is called only with 0 and this continuation.
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadData(0, this);
    }
}
