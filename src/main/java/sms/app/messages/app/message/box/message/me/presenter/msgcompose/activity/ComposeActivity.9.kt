package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.viewModelScope
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.actions.ComposeTextCoroutine
import sms.app.messages.app.message.box.message.me.actions.MarkReadCoroutine
import sms.app.messages.app.message.box.message.me.actions.StarMessageCoroutine
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter
import sms.app.messages.app.message.box.message.me.callback.BackPressedCallback
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2
import sms.app.messages.app.message.box.message.me.compat.ContextColors
import sms.app.messages.app.message.box.message.me.compose.BaseComposeActivity
import sms.app.messages.app.message.box.message.me.compose.ConversationLoadCoroutine
import sms.app.messages.app.message.box.message.me.compose.ResolveAddressCoroutine
import sms.app.messages.app.message.box.message.me.conversation.ActiveConversationManager
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.logging.LogHelper
import sms.app.messages.app.message.box.message.incoming.ThreadIdHolder
import sms.app.messages.app.message.box.message.ads.inlist.PermissionRequester
import sms.app.messages.app.message.box.message.me.utils.getViewRect
import sms.app.messages.app.message.box.message.me.utils.showToast
import sms.app.messages.app.message.box.message.me.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.base_module.model.Message
import sms.app.messages.app.message.box.message.me.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.base_module.model.Starred
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel

class ComposeActivity : BaseComposeActivity(), AttachmentCallback {
    lateinit var activeConversationManager: ActiveConversationManager
    private var contentId = 0L
    private var convTitle: String? = null
    private var conversationData: Conversation? = null
    private var isSendClick = false
    private var isFromSelected = false
    private var isGroup = false
    private lateinit var managePermissions: PermissionRequester
    private val list = emptyList<String>()
    private var messagesAdapter: MessageListAdapter? = null
    private var popupWindow: PopupWindow? = null
    private var totalResult = 0
    private var searchCount = 0
    private var threadId = 0L
    private var messagesList = ArrayList<Message>()
    private var searchResults = ArrayList<Message>()
    private var forwardMessage = ""
    private var forwardImages: List<Uri> = emptyList()
    private var searchQuery = ""
    private var selectedRecipient = ArrayList<Recipient>()
    private var searchSelection = -1L
    private var isNativeAdLoaded = false
    private val onBackPressedCallback = BackPressedCallback(this)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> {
                AppAnalytics.logPrefixedEvent("top_add_more_contact", "click", "compose", false)
                openContactPicker(
                    forwardMessage.isNotEmpty() || forwardImages.isNotEmpty(),
                    selectedRecipient,
                    false
                )
            }


            R.id.selectAll -> {
                showToast(this, "Select All")
            }

            R.id.next -> {
                showNextSearchResult()
            }

            R.id.previous -> {
                searchResults.takeIf { it.isNotEmpty() }?.let { results ->
                    if (searchSelection == -1L) {
                        // With no current selection, start from the first result, so stepping back
                        // from it wraps to the last result.
                        searchSelection = CollectionUtils2.firstOrNull(results)?.contentId ?: -1
                    }
                    val currentIndex = results.indexOfFirst { it.contentId == searchSelection }
                    val previousItem = when {
                        // An index of 0 (the first result) or -1 (selection not among the results)
                        // wraps to the last result.
                        currentIndex <= 0 -> CollectionUtils2.lastOrNull(results)
                        else -> CollectionUtils2.getOrNull(currentIndex - 1, results)
                    }
                    searchSelection = previousItem?.contentId ?: -1
                    if (searchSelection != -1L) {
                        highlightSearchResult(searchSelection)
                        // The counter wraps with the selection. For example, with totalResult 5,
                        // stepping back from index 0 sets it to 5; otherwise it drops by one.
                        searchCount =
                            if (currentIndex == 0) totalResult else searchCount - 1
                        updateSearchCount()
                    }
                }
            }

            R.id.clear -> {
                searchQuery = ""
                clearSelection()
                messagesAdapter?.let {
                    it.setHighlightedId(-1)
                    it.setSearchText(null)
                }
                // Scroll back to the last message matching the search selection; -1 means no match
                // and skips the scroll.
                val position = messagesList.indexOfLast {
                    (it.contentId == searchSelection)
                }
                position.takeIf { it != -1 }?.let { position1 ->
                    getViewBinder().rvMessageList.OoooooO(position1)
                }

                if (getViewBinder().toolbarSubtitle.visibility != View.GONE) {
                    getViewBinder().toolbarSubtitle.visibility = View.GONE
                }
                getViewBinder().toolbarContainer.background = null
                // An empty or null conversation title falls back to the address of the last
                // message.
                getViewBinder().toolbarTitle.text =
                    if (!conversationData?.title.isNullOrEmpty())
                        conversationData?.title
                    else
                        conversationData?.lastMessage?.address
                // Cache the title that is actually displayed, including the address fallback.
                convTitle = getViewBinder().toolbarTitle.text.toString()


                onSearchCleared()
            }

            android.R.id.home -> {
                onBackPressedCallback.performBack()
            }

            R.id.menuMenu -> {
                try {
                    val view = findViewById<View>(R.id.menuMenu)
                    val rect: Rect = view.getViewRect()
                    // The popup is shown 5 px below the top of the menu item's rect. A null popup
                    // does nothing, and any failure to find or measure the view is printed and
                    // otherwise ignored.
                    popupWindow?.showAtLocation(
                        view,
                        Gravity.TOP,
                        rect.left,
                        rect.top + 5
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            R.id.info -> {
                showConversationInfo()
            }

            R.id.copy -> {
                AppAnalytics.logPrefixedEvent("top_menu_copy", "long_click", "compose", false)
                try {
                    messagesAdapter?.let {
                        val selectedItems =
                            it.getSelectedMessages()
                        if (selectedItems?.isNotEmpty() == true) {
                            val model = getViewModel()
                            CoroutineLauncher.launch(
                                model.viewModelScope,
                                null,
                                ComposeTextCoroutine(
                                    selectedItems,
                                    model,
                                    null
                                ),
                                3
                            )
                                // The toast is shown only below Android 13 (Tiramisu); from
                                // Android 13 the system shows its own confirmation when content is
                                // copied to the clipboard.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                    showToast(
                                        this@ComposeActivity,
                                        resources.getString(R.string.toast_copied)
                                    )
                                }
                                // The flag is set before clearSelection(), so it is already true
                                // while the selection is cleared.
                                this@ComposeActivity.isFromSelected = true
                            clearSelection()
                        }

                    }


                } catch (e: Exception) {
                    LogHelper.log("onOptionsItemSelected: ", e.message, "MessageAppLog")
                }

            }

            R.id.star -> {
                AppAnalytics.logPrefixedEvent("top_menu_star", "long_click", "compose", false)
                try {
                    messagesAdapter?.let {
                        val messages =
                            it.getSelectedIds()
                                ?: arrayListOf()
                        val selectedItems =
                            messagesAdapter?.getSelectedMessages()
                                ?: arrayListOf()
                        getViewModel().setStarred(
                            messages,
                            true
                        )
                        // Only the first selected message is written as a Starred record, although
                        // setStarred above covers every selected id. An empty selection or a null
                        // conversationData throws here and the catch below logs it, after
                        // setStarred has already run.
                        val star = Starred(

                            conversationId = threadId,
                            messageId = selectedItems[0].contentId,
                            address = selectedItems[0].address,
                            participants = conversationData!!.recipientsIds,
                            date = selectedItems[0].date,
                            starredAt = System.currentTimeMillis(),
                            type = selectedItems[0].type,
                            summary = selectedItems[0].summary,
                            subject = selectedItems[0].subject,
                            parts = selectedItems[0].parts
                        )
                        CoroutineLauncher.launch(
                            getBackgroundScope(),
                            null,
                            StarMessageCoroutine(
                                getViewModel(),
                                star,
                                null
                            ),
                            3
                        )
                        this@ComposeActivity.isFromSelected = true

                        val messages1 = messagesAdapter?.getMessages()
                        if (messages1?.isNotEmpty() == true) {
                            // Only the adapter row of the first selected message is flagged and
                            // rebound with the "star_message" payload.
                            val index =
                                messages1.indexOfFirst {
                                    it?.contentId == selectedItems[0].contentId
                                }
                            if (index != -1 && messages1.size > index) {
                                messages1[index]?.isStarred = true
                                messagesAdapter?.updateItem(index, "star_message")
                            }
                        }
                        clearSelection()
                    }


                } catch (e: java.lang.Exception) {
                    LogHelper.log("onOptionsItemSelected: ", e.localizedMessage, "MessageAppLog")
                }


            }

            R.id.un_star -> {
                AppAnalytics.logPrefixedEvent("top_menu_unstar", "long_click", "compose", false)
                try {
                    messagesAdapter?.let {
                        val messages =
                            it.getSelectedIds()
                                ?: arrayListOf()
                        val selectedItems =
                            messagesAdapter?.getSelectedMessages()
                                ?: arrayListOf()

                        getViewModel().setStarred(
                            messages,
                            false
                        )
                        // Only the first selected message's content id is passed to removeStarred,
                        // while setStarred clears every selected id. An empty selection throws
                        // here and is logged by the catch.
                        getViewModel().removeStarred(
                            selectedItems[0].contentId
                        )
                        this@ComposeActivity.isFromSelected = true


                        val messages1 = messagesAdapter?.getMessages()
                        if (messages1?.isNotEmpty() == true) {
                            val index =
                                messages1.indexOfFirst {
                                    it?.contentId == selectedItems[0].contentId
                                }
                            if (index != -1 && messages1.size > index) {
                                messages1[index]?.isStarred = false
                                messagesAdapter?.updateItem(index, "star_message")
                            }
                        }
                        clearSelection()
                    }


                } catch (e: java.lang.Exception) {
                    LogHelper.log("onOptionsItemSelected: ", e.message, "MessageAppLog")
                }

            }
            R.id.call -> {
                AppAnalytics.logPrefixedEvent("top_call", "click", "compose", false)
                CoroutineLauncher.launch(
                    getBackgroundScope(),
                    null,
                    ResolveAddressCoroutine(this, null),
                    3
                )
            }

            R.id.delete -> {
                try {
                    messagesAdapter?.let { compose ->
                        val messages =
                            compose.getSelectedIds() ?: arrayListOf()
                        val selectedItems =
                            compose.getSelectedMessages() ?: arrayListOf()
                        // Deletion runs only when both the selected ids and the selected messages
                        // are non-empty.
                        if (messages.isNotEmpty() == true && selectedItems.isNotEmpty() == true) {
                            deleteSelectedMessages(messages, selectedItems)
                        }

                    }
                } catch (e: Exception) {
                    LogHelper.log("onOptionsItemSelected: ", e.message, "MessageAppLog")
                }
            }

        }
        // Every branch falls through to super, so the return value comes from the base class even
        // for handled items.
        return super.onOptionsItemSelected(item)
    }



    override fun onPause() {
        /**
         * Saves the typed text as the draft of this thread
         */
        getViewModel().saveDraft(
            threadId,
            if (getViewBinder().etMessage.text.isNotEmpty())
                getViewBinder().etMessage.text.toString()
            else ""
        )
        (activeConversationManager as ThreadIdHolder).setThreadId(0L)
        // Thread id 0 marks no conversation as active while this screen is paused; onResume sets
        // it back.
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        // The request codes are the private constants below, and each maps to one branch.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            ComposeActivity.Companion.REQUEST_CODE_READ_STORAGE -> {
                // 0 is PackageManager.PERMISSION_GRANTED. On grant, re-click the attachment button
                // so the original action runs, and return to skip onPermissionDenied.
                if (ContextColors.checkSelfPermission(
                        this,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) == 0
                ) {
                    getViewBinder().layoutAttachment.ivGallery.performClick()
                    return
                }
            }

            ComposeActivity.Companion.REQUEST_CODE_CAMERA -> {
                if (ContextColors.checkSelfPermission(
                        this,
                        "android.permission.CAMERA"
                    ) == 0
                ) {
                    getViewBinder().layoutAttachment.ivCamera.performClick()
                    return
                }
            }
            ComposeActivity.Companion.REQUEST_CODE_PERMISSION_DENIED -> {
                // The rationale is shown for the first result that is not granted. If all are
                // granted, or grantResults is empty, this returns without any dialog.
                for (permission in grantResults) {
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        managePermissions = PermissionRequester(
                            this, list, REQUEST_CODE_PERMISSION_DENIED
                        )

                        // Only non-premium users on a validated network reach the ad module, which
                        // is told not to show its open ad for the system dialog about to appear.
                        if (!PremiumChecker(this).isPremium()) {
                            val connectivityManager =
                                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkCapabilities =
                                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            if (networkCapabilities != null && networkCapabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                                )
                            ) {
                                AdModuleController.with()
                                    .setPreventOpenAdForSystemDialogAndShare()
                            }
                        }
                        managePermissions.showRationaleDialog(false)
                        // Set after the rationale dialog is requested.
                        isSendClick = true
                        return
                    }
                }
                return
            }
            else -> {
                return
            }
        }
        // Reached only when a storage or camera request was denied.
        onPermissionDenied()
    }

    override fun onResume() {
        super.onResume()
        (activeConversationManager as ThreadIdHolder).setThreadId(conversationData?.id)
        // Conversation details load only for an existing non-group conversation; otherwise the
        // unblock alert stays hidden.
        if (conversationData != null && !isGroup) {
            CoroutineLauncher.launch(
                getBackgroundScope(),
                null,
                ConversationLoadCoroutine(this, null),
                3
            )
        } else {
            // Visibility is only written when it actually changes.
            if (getViewBinder().cvUnblockAlert.visibility != View.GONE) {
                getViewBinder().cvUnblockAlert.visibility = View.GONE
            }

        }

        // Marks the thread read and seen on every resume, including when no conversation is
        // loaded.
        CoroutineLauncher.launch(
            getBackgroundScope(),
            null,
            MarkReadCoroutine(
                getViewModel(),
                threadId,
                doMarkRead = true,
                doMarkSeen = true,
                this,
                null
            ),
            3
        )
    }



    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The flag is set before handleIntent so the new intent is handled with it already true.
        isNativeAdLoaded = true
        // A null intent throws here.
        handleIntent(intent!!)
    }

    companion object {
        /**
         * These values must stay distinct; they are the request codes matched in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_PERMISSION_DENIED = 2
        private const val REQUEST_CODE_READ_STORAGE = 1
        private const val REQUEST_CODE_CAMERA = 0
    }
}
