/*
 * Follows a module install request. Each status update logs download progress and runs the
 * callback with true when every byte has arrived. When the install state is 3, 4 or 5, the
 * listener unregisters itself from the activity's module install client.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

import android.util.Log;

import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.listeners.DestroyCallback;

public final class ModuleInstallListener implements InstallStatusListener {
    public final Function1 callback;
    public final MessageBaseActivity activity;
    @Override
    public final void onInstallStatusUpdated(ModuleInstallStatusUpdate moduleInstallStatus) {
        NullChecks.checkParameter(moduleInstallStatus, "moduleInstallStatus");
        ModuleInstallStatusUpdate.ProgressInfo progressInfo=moduleInstallStatus.getProgressInfo();
        if(progressInfo!=null) {
            // Multiplying before dividing keeps integer precision: 250 of 1000 bytes gives 25000 /
            // 1000 = 25, where 250 / 1000 * 100 would give 0.
            long progress=(progressInfo.getBytesDownloaded() * 100) / progressInfo.getTotalBytesToDownload();
            Log.e("MessageAppLog","makeModuleInstallRequest: "+(int)progress);
            // The callback fires on any update where downloaded equals total, whatever the install
            // state.
            if(progressInfo.getBytesDownloaded()==progressInfo.getTotalBytesToDownload()){
                Boolean ok=true;
                this.callback.invoke( ok);
            }
        }
        int state=moduleInstallStatus.getInstallState();
        boolean cancel=false;
        MessageBaseActivity activity2=this.activity;
        if(state==3||state==4||state==5) cancel=true;
        if(cancel){
            // The client is looked up on the activity each time; when that returns null the
            // listener stays registered.
            ModuleInstallClient installClient=MessageBaseActivity.getModuleInstallClient(activity2);
            if(installClient!=null) installClient.unregisterListener(this);
        }
        return;
    }

    public ModuleInstallListener(MessageBaseActivity activity, DestroyCallback callback){
        this.activity=activity;
        this.callback=callback;
    }
}
