/*
 * Wraps several unrelated small jobs in one function object: the constructor captures a task id
 * plus two values, and invoke() branches on that id. Ids 1, 2, 3 and 9 return a value (a launched
 * job, a byte array or a loaded PDU). Every other id goes through invoke2(), which performs a side
 * effect and returns Unit. Each branch casts payload and target to the types it expects, so a
 * mismatched pair fails only when the object is invoked. The captured values are never reassigned
 * after construction.
 */
package sms.app.messages.app.message.box.message.me.conversations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews

import com.selrabex.common.utilities.ads.AdModuleController

import java.io.ByteArrayOutputStream

import sms.app.messages.app.message.box.message.base_module.model.BackupFile
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.actions.ActionTask
import sms.app.messages.app.message.box.message.me.ads2.AdLoader
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import sms.app.messages.app.message.box.message.me.adapter.ContactViewHolder
import sms.app.messages.app.message.box.message.me.adapter.MessageAdAdapter
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.common.CommonUtils
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.ConversationsKt
import sms.app.messages.app.message.box.message.me.binding.ConversationBinding as BackupProgressBinding
import sms.app.messages.app.message.box.message.me.extensions.ContextUtils
import sms.app.messages.app.message.box.message.me.formatter.MessageFormatter
import sms.app.messages.app.message.box.message.me.handlers.TaskCallback
import kotlin.jvm.internal.Ref
import java.util.concurrent.Future
import sms.app.messages.app.message.box.message.me.pdu.MmsPdu
import sms.app.messages.app.message.box.message.me.pdu.PduStore
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.alarm.MessageSender
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

/**
 * Runs one of several small tasks, selected by [taskId], on the two captured values.
 */
class MultiTask(@JvmField val taskId: Int, @JvmField val payload: Any?, @JvmField val target: Any?) : () -> Any? {

    /**
     * Fixes the id to 1 and stores the cursor as payload and the repository as target, matching
     * the casts in invoke's case 1.
     */
    constructor(repository: SyncRepository, cursor: Cursor) : this(1, cursor, repository)

    /**
     * Shared by ids 3 and 9. Both read the uri of the Message held in target and load it through
     * PduStore; only the context source differs. Id 3 takes it from a MessageSender, and any other
     * id takes it from a MessageFormatter.
     */
    fun loadPdu(): MmsPdu {
        val pdu = when (this.taskId) {
            3 -> PduStore.from(MessageSender.getContext(this.payload as MessageSender)).load((this.target as Message).uri)
            else -> PduStore.from(MessageFormatter.getContext(this.payload as MessageFormatter)).load((this.target as Message).uri)
        }
        // The cast throws if load returns null or an object that is not an MmsPdu.
        return pdu as MmsPdu
    }

    /**
     * Reached only from invoke's else branch, so it sees every id except 1, 2, 3 and 9.
     */
    fun invoke2() {
        when (this.taskId) {
            0 -> {
                val conversation: Conversation = payload as Conversation
                // An empty snippet skips the scan entirely, and no callback is created.
                if (conversation.snippet.length > 0) {
                    // Task id 19 is handed to TaskCallback along with the conversation and the
                    // repository.
                    CommonUtils.scanText(conversation.snippet, TaskCallback(19, conversation, target as SyncRepository))
                }
                return
            }
            4 -> {
                AppAnalytics.logEvent("restore_cancel", "click", "bckup_rest", false)
                val backupActivity: BackupActivity = payload as BackupActivity
                // The restore is cancelled before the cancel control is hidden. The visibility
                // check skips the write when the view is already GONE.
                backupActivity.getRestoreManager().cancelRestore()
                val view: View = (target as BackupProgressBinding).progressCancel
                if (view.visibility != View.GONE) {
                    view.visibility = View.GONE
                }
                return
            }
            5 -> {
                val context: Context = payload as BackupActivity
                val path = (target as BackupFile).path
                // The restore service receives the backup file's path as an extra and the action
                // string that tells it to start.
                val intent = Intent(context, RestoreBackupService::class.java)
                    .setAction("sms.app.messages.app.message.box.message.me.ACTION_START")
                    .putExtra("sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH", path)
                context.startService(intent)
                return
            }
            6 -> {
                AppAnalytics.logEvent("phone_number_copy", "click", "conver_info", false)
                val activity: ConversationInfoActivity = payload as ConversationInfoActivity
                ContextUtils.copyToClipboard(activity, target as String)
                // Newer Android versions show their own notice when the clipboard changes
                if (Build.VERSION.SDK_INT < 33) {
                    val text = activity.resources.getString(R.string.info_copied_address)
                    ContextUtils.showToast(activity, text)
                }
                return
            }
            7 -> {
                AppAnalytics.logEvent("show_f", "show", "exit_dialog", false)
                // AdManager is initialised before the remote config flag is read and the
                // exit-dialog banner is loaded into the FrameLayout held in target.
                AdManager.ensureInitialized()
                val adEnabled = FirebaseHelper.getConfigBoolean("enable_home_exit_dialog_ad")
                val activity: HomeActivity = payload as HomeActivity
                val adUnit = activity.resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER)
                AdLoader.loadBannerAd(activity, "exit", adUnit, adEnabled, target as FrameLayout, true, null, true, null, null)
                return
            }
            8 -> {
                // Tells the adapter that no ad is showing by passing false to its callback, then
                // collapses the holder's container.
                MessageAdAdapter.getIsAdShow(payload as MessageAdAdapter).invoke(false)
                val view: View = (target as ContactViewHolder).getBinding().container
                if (view.visibility != View.GONE) {
                    view.visibility = View.GONE
                }
                return
            }
            10 -> {
                val remoteViews: RemoteViews = payload as RemoteViews
                // Future.get() blocks the calling thread until the bitmap is ready, and throws if
                // the producing task failed or the wait was interrupted.
                remoteViews.setImageViewBitmap(R.id.photo, (target as Future<*>).get() as Bitmap)
                return
            }
            11 -> {
                // The interstitial path runs only when isAdFailedToLoad("spl") returns 1. Any
                // other value invokes the target callback directly, so the callback runs on both
                // paths.
                if (AdModuleController.with().isAdFailedToLoad("spl") == 1) {
                    val activity: Activity = payload as Activity
                    val screenName = ContextUtils.getScreenName(activity)
                    AdManager.ensureInitialized()
                    val adEnabled = FirebaseHelper.getConfigBoolean("enable_splash_interstitial")
                    @Suppress("UNCHECKED_CAST")
                    val onFinished = target as () -> Unit
                    // The callback runs when the ad is closed or fails, or at once when it is off.
                    showInterstitialAd(activity, screenName, "spl", adEnabled, ActionTask(onFinished, 10))
                } else {
                    (target as Function0<*>).invoke()
                }
                return
            }
            else -> {
                // This branch catches every id not listed above, so an unknown id lands here. The
                // payload must be an ObjectRef whose element is a Runnable or null.
                val runnable: Runnable? = (payload as Ref.ObjectRef<*>).element as Runnable?
                val handler: Handler = target as Handler
                // A null element means there is nothing to remove, so the handler is left
                // untouched.
                if (runnable != null) {
                    handler.removeCallbacks(runnable)
                }
                return
            }
        }
    }

    /**
     * Value-producing ids return their result here, and every other id returns Unit after
     * invoke2() has run.
     */
    override fun invoke(): Any? {
        when (this.taskId) {
            1 -> {
                val repository: SyncRepository = this.target as SyncRepository
                val cursor: Cursor = this.payload as Cursor
                // The repository's cursor-to-part mapper turns the current cursor row into an
                // MmsPart before the sync job is built.
                val part: MmsPart = SyncRepository.getCursorToPart(repository).toMmsPart(cursor) as MmsPart
                // Returns whatever CoroutineLauncher.launch returns for a PartSyncJob started in
                // the background scope.
                return CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, PartSyncJob(repository, part, null), 3)
            }
            2 -> {
                // openInputStream can return null; the safe call then makes the whole branch
                // return null instead of a byte array.
                val inputStream = MessageSender.getContext(this.payload as MessageSender).contentResolver
                    .openInputStream((this.target as MmsPart).uri)
                return inputStream?.use { stream ->
                    val byteArrayOutputStream = ByteArrayOutputStream(Math.max(8192, stream.available()))
                    stream.copyTo(byteArrayOutputStream, 8192)
                    byteArrayOutputStream.toByteArray()
                }
            }
            3 -> {
                return this.loadPdu()
            }
            9 -> {
                return this.loadPdu()
            }
            else -> {
                // Any id not handled above, including ids invoke2 also lacks a case for, ends in
                // invoke2's else branch.
                this.invoke2()
                return Unit
            }
        }
    }
}
