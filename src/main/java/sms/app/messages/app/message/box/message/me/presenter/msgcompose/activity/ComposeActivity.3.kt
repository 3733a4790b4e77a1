package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.net.Uri
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import com.balysv.materialripple.MaterialRippleLayout
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.me.adapter.AttachmentsAdapter
import sms.app.messages.app.message.box.message.me.adapter.MessageAdAdapter
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter
import sms.app.messages.app.message.box.message.me.bubble.BackspaceClickListener
import sms.app.messages.app.message.box.message.me.bubble.BubbleFocusChangeListener
import sms.app.messages.app.message.box.message.me.bubble.CounterTextWatcher
import sms.app.messages.app.message.box.message.me.channels.MessageFunction
import sms.app.messages.app.message.box.message.me.compose.BaseComposeActivity
import sms.app.messages.app.message.box.message.me.compose.ComposeActionLambda
import sms.app.messages.app.message.box.message.me.compose.ComposeClickAction
import sms.app.messages.app.message.box.message.me.compose.ComposeClickListener
import sms.app.messages.app.message.box.message.me.compose.ComposeMenuClickListener
import sms.app.messages.app.message.box.message.me.compose.ComposeRunnable
import sms.app.messages.app.message.box.message.me.compose.LoadLabelCoroutine
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.emojiinput.EmojiKeyboard
import sms.app.messages.app.message.box.message.me.extensions.setOnSingleClickListener
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.me.helpers.getIconUrl
import sms.app.messages.app.message.box.message.me.helpers.getProFeatureList
import sms.app.messages.app.message.box.message.me.helpers.getProIconUrl
import sms.app.messages.app.message.box.message.me.helpers.showToProUser
import sms.app.messages.app.message.box.message.me.helpers.showToUser
import sms.app.messages.app.message.box.message.me.compose.NoOpAction
import sms.app.messages.app.message.box.message.me.blocking2.RecyclerScrollListener
import sms.app.messages.app.message.box.message.me.loader.ConfigLoader
import sms.app.messages.app.message.box.message.me.navigation.ComposeBackPressedCallback
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.scroll.ComposeAdapter
import sms.app.messages.app.message.box.message.me.recycler.SectionAdapter
import sms.app.messages.app.message.box.message.me.remoteconfig.RemoteConfig
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.resources.ContextColors
import sms.app.messages.app.message.box.message.me.touch.RepeatTouchListener
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.views.setVisible

class ComposeActivity : BaseComposeActivity(), AttachmentCallback {

    lateinit var phoneNumberUtils: PhoneNumberHelper
    lateinit var dateFormatter: DateFormatter
    lateinit var repository: MessageRepository
    lateinit var taskMarker: TaskMarker


    private var convTitle = ""
    private var searchQuery = ""
    /**
     * This stays at -1 until a search result is selected.
     */
    private var searchSelection = -1L
    private var conversationData: Conversation? = null
    private var messagesAdapter: MessageListAdapter? = null
    private var adsAdapter: MessageAdAdapter? = null
    private lateinit var adapter: ComposeAdapter
    private var isNativeAdLoaded = false
    private var isNativeAdShowAtBottom = false
    private var attachmentsList: ArrayList<Attachment> = ArrayList()
    private var forwardImages: List<Uri> = ArrayList()

    private var imagesAttachmentsAdapter: AttachmentsAdapter? = null

    private var emojiKeyHeight = 0f
    private var emojiIcon: EmojiKeyboard? = null

    private var searchResults = ArrayList<Message>()
    private var isSelectionToolbar = false
    private var isFromNotification = false
    private var isFromContact = false
    private var isSendClick = false
    private var tooltipCounter = 0

    private val onBackPressedCallback: ComposeBackPressedCallback

    private fun setupScreen() {

        getBinding().apply {

            setSupportActionBar(toolbar)
            updateNavigationIcon(true)
            countText.apply {
                text = convTitle
                setTextColor(ContextColors.getColor(this@ComposeActivity, R.color.black_color))
            }
            toolbar.setNavigationIcon(PremiumChecker(this@ComposeActivity).getNavigationIconRes())

            val typedValue = TypedValue()
            inputLayout.apply {
                context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
                background = ContextColors.getDrawable(context, typedValue.resourceId)
            }

            // The subtitle is shown only while a search query is active.
            toolbarSubtitle.setVisible(searchQuery.isNotEmpty(), View.GONE)

            updateSearchResultsText()

            // The label is loaded on a background scope, not on the main thread.
            getBackgroundScope().launch(block = LoadLabelCoroutine(this@ComposeActivity, null))

            moreIcon.apply {
                // The icon is enabled, and fully opaque (255), when there is text or at least one
                // forwarded image. Otherwise it is half transparent (128).
                isEnabled = !inputField.text.isNullOrEmpty() || forwardImages.isNotEmpty()
                imageAlpha = if (inputField.text.isNotEmpty() || forwardImages.isNotEmpty()) 255 else 128
            }

            updateSimInfo {

            }

            toolbar.setNavigationOnClickListener(ComposeClickListener(this@ComposeActivity, 4))

            inputLayout.setOnClickListener(ComposeClickListener(this@ComposeActivity, 8))

            avatarImage.setOnClickListener(ComposeMenuClickListener(getBinding(), this@ComposeActivity,1))

            searchInclude.btnShortCode.setOnClickListener(ComposeClickListener(this@ComposeActivity,  9))

            inputField.onFocusChangeListener = BubbleFocusChangeListener(getBinding(), this@ComposeActivity, 1)

            inputField.setOnClickListener(  ComposeMenuClickListener(getBinding(), this@ComposeActivity, 2))

            closeIcon.setOnClickListener(ComposeMenuClickListener(getBinding(), this@ComposeActivity, 3))
            // Input is capped at 7950 characters. Longer typed or pasted text is cut at the cap.
            inputField.filters = arrayOf(InputFilter.LengthFilter(7950))
            inputField.addTextChangedListener(CounterTextWatcher(this@ComposeActivity, getBinding(), 1))

            moreIcon.setOnClickListener(ComposeClickListener(this@ComposeActivity, 10))

            btnSchedule.setOnSingleClickListener(ComposeClickAction(this@ComposeActivity, 0))

            sendButton.setOnClickListener(ComposeClickListener(this@ComposeActivity, 11))

            headerInclude.apply {
                cameraCard.setOnClickListener(ComposeClickListener(this@ComposeActivity, 12))
                contactCard.setOnClickListener(ComposeClickListener(this@ComposeActivity, 5))
                cdGallery.setOnSingleClickListener(ComposeClickAction(this@ComposeActivity,1))
                scheduleCard.setOnClickListener(ComposeClickListener(this@ComposeActivity, 6))

                // This is a one-shot flag. When it is set, the date picker opens as the screen is
                // built. The flag is then cleared, so the picker does not reopen on the next
                // setup.
                if (conversationPrefs.getBoolean("scheduleClick"))
                {
                    openScheduleDatePicker()
                    conversationPrefs.putBoolean("scheduleClick", false)
                }
            }

            mediaIcon.setOnClickListener(ComposeClickListener(this@ComposeActivity, 7))
            moreDivider.setOnClickListener(ComposeMenuClickListener(this@ComposeActivity, getBinding()))

            // The emoji keyboard and its backspace key both write through this connection, which
            // is created from a blank EditorInfo, not through the system keyboard.
            val inputConnection = getBinding().inputField.onCreateInputConnection(EditorInfo())
            val emojiLayout = getBinding().emptyLayout
            EmojiKeyboard(
                this@ComposeActivity,
                emojiLayout,
                inputConnection
            ).also { emojiIcon = it }.setEmojiListener()
            emojiIcon?.enableSystemEmoji()
            // If the panel view cannot be added, the error is only printed. Setup continues
            // without an emoji panel.
            try {
                emojiLayout.addView(emojiIcon?.view)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            emojiIcon?.view?.findViewById<MaterialRippleLayout?>(R.id.emojis_backspace)?.setOnTouchListener(
                RepeatTouchListener(
                    BackspaceClickListener(
                        inputConnection,
                        1
                    )
                )
            )

            // The panel starts offset by emojiKeyHeight, which is 0 unless it has been set before
            // this runs.
            getBinding().emptyLayout.translationY = emojiKeyHeight

            emoji.setOnSingleClickListener(NoOpAction(1, getBinding(), this@ComposeActivity))

            // Registering with the activity as lifecycle owner removes the callback automatically
            // when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this@ComposeActivity, onBackPressedCallback)
            // A null or empty recipient list skips both branches. The compose bar and schedule
            // button keep their layout visibility, and the tooltip counter is left unchanged.
            conversationData?.recipients?.let { recipients ->

                if (!recipients.isNullOrEmpty()) {
                    // Only the first recipient decides this. An alpha sender gets no compose bar
                    // or schedule button, and sees the short-code panel instead.
                    if (CommonUtils.isAlphaRecipient(conversationData?.recipients?.firstOrNull())) {
                        if (getBinding().composeBar.visibility != View.GONE){
                            getBinding().composeBar.visibility = View.GONE
                        }
                        if (getBinding().btnSchedule.visibility != View.GONE){
                            getBinding().btnSchedule.visibility = View.GONE
                        }
                        if (getBinding().searchInclude.llParentShortCodeOtpTrans.visibility != View.VISIBLE){
                            getBinding().searchInclude.llParentShortCodeOtpTrans.visibility = View.VISIBLE
                        }
                        if (getBinding().searchInclude.cardViewSecure.visibility != View.VISIBLE){
                            getBinding().searchInclude.cardViewSecure.visibility = View.VISIBLE
                        }
                    } else {
                        getBinding().composeBar.setVisible(true, View.GONE)

                        // The config is loaded before the flag is read, so the flag reflects
                        // loaded values.
                        ConfigLoader.load()
                        if (RemoteConfig.getBoolean("enable_compose_sched_icon")) {
                            if (getBinding().btnSchedule.visibility != View.VISIBLE){
                                getBinding().btnSchedule.visibility = View.VISIBLE
                            }
                        } else {
                            if (getBinding().btnSchedule.visibility != View.GONE){
                                getBinding().btnSchedule.visibility = View.GONE
                            }
                        }

                        // The counter is read, checked and written back on every opening of a
                        // conversation that is not an alpha sender. The tooltip fires only while
                        // it equals 1. For example, the first opening reads 0, shows nothing and
                        // stores 1. The second reads 1, posts the tooltip and stores 2. Every
                        // later opening reads 2 or more and shows nothing.
                        tooltipCounter = conversationPrefs.getInt(0, "tooltipShowCounter")

                        // The tooltip also needs the schedule button to be visible after the
                        // remote-config check above, and the conversation must not be a short
                        // code. The counter still increments when these conditions fail, so the
                        // single chance can pass without a tooltip.
                        if (getBinding().btnSchedule.visibility == View.VISIBLE) {
                            if (conversationData?.shortCode == false) {
                                if (tooltipCounter == 1) {
                                    // Posting to the button defers the runnable until after this
                                    // setup returns. By then the button has been laid out.
                                    getBinding().btnSchedule.post(ComposeRunnable(this@ComposeActivity, 2))
                                }
                            }
                        }

                        tooltipCounter += 1
                        conversationPrefs.putInt(tooltipCounter, "tooltipShowCounter")
                    }

                }
            }

            //setting list
            MessageListAdapter(
                this@ComposeActivity,
                conversationData,
                dateFormatter,
                getSubscriptionManagerCompat(),
                phoneNumberUtils,
                this@ComposeActivity,
                false,
                ComposeActionLambda(this@ComposeActivity, 2),
                MessageFunction(this@ComposeActivity, 4)
            ).also { messagesAdapter = it }.getItemList()?.clear()
            val messageAdAdapter = MessageAdAdapter(this@ComposeActivity,
                ComposeClickAction(this@ComposeActivity, 3)).also { adsAdapter = it }
            // Messages come first and ads second, in the order of this list.
            adapter = ComposeAdapter(listOf<SectionAdapter?>(messagesAdapter, messageAdAdapter))


            getBinding().rvMessageList.setHasFixedSize(true)
            getBinding().rvMessageList.setItemViewCacheSize(getBinding().rvMessageList.childCount)
            getBinding().rvMessageList.adapter = adapter

            getBinding().rvMessageList.OooO0O0(RecyclerScrollListener(getBinding(), this@ComposeActivity, 2))

            // When search results exist, the first result is selected and scrolled to. With no
            // results, nothing is highlighted and searchSelection stays -1.
            if (searchQuery.isNotEmpty()) {
                if (searchResults.isNotEmpty()) {
                    messagesAdapter!!.setSearchQuery(searchQuery)
                    searchSelection = searchResults.first().contentId
                    scrollToMessage(searchSelection)
                }
            }

            //attachment list

            imagesAttachmentsAdapter = AttachmentsAdapter(this@ComposeActivity, attachmentsList, ComposeActionLambda(this@ComposeActivity, 0))

            getBinding().attachments.setHasFixedSize(true)
            getBinding().attachments.setItemViewCacheSize(getBinding().attachments.childCount)
            getBinding().attachments.adapter = imagesAttachmentsAdapter

            // A premium user without the pro promotion never sees the badge. In every other case
            // the badge shows only if the pro feature list contains "sched".
            if (!showToProUser() && PremiumChecker(this@ComposeActivity).isPremium()) {
                if (getBinding().headerInclude.schedulePro.visibility != View.GONE){
                    getBinding().headerInclude.schedulePro.visibility = View.GONE
                }
            } else if (showToProUser() && PremiumChecker(this@ComposeActivity).isPremium()) {
                getBinding().headerInclude.schedulePro.visibility = if (getProFeatureList().contains(
                        "sched")
                ) View.VISIBLE else View.GONE
            } else {
                getBinding().headerInclude.schedulePro.visibility = if (getProFeatureList().contains(
                        "sched")
                ) View.VISIBLE else View.GONE
            }

            // Premium users get getIconUrl() when showToUser() allows it. Non-premium users get
            // the pro icon URL. Anything else yields null.
            val iconUrlss =
                if (showToUser() && getIconUrl().isNotEmpty() && PremiumChecker(this@ComposeActivity).isPremium()) {
                    getIconUrl()
                } else if (getProIconUrl().isNotEmpty() && !PremiumChecker(this@ComposeActivity).isPremium()) {
                    getProIconUrl()
                } else {
                    null
                }

            // A null or empty URL falls back to the bundled pro drawable, so the badge always gets
            // an image.
            if (!iconUrlss.isNullOrEmpty()) {
                Glide.with(this@ComposeActivity)
                    .load(iconUrlss)
                    .into(getBinding().headerInclude.schedulePro)
            }
            else {
                getBinding().headerInclude.schedulePro.setImageDrawable(
                    ContextColors.getDrawable(
                        this@ComposeActivity,
                        R.drawable.pro
                    )
                )
            }
        }
    }
}
