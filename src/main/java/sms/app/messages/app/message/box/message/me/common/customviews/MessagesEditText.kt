/*
 * Builds on InjectedEditText. On construction the view applies the injected TextStyler, and it
 * wraps each input connection the framework requests in a BackspaceInputConnection bound to this
 * view.
 */
package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

import sms.app.messages.app.message.box.message.me.textutil.TextStyler
import sms.app.messages.app.message.box.message.me.views.BackspaceInputConnection
import sms.app.messages.app.message.box.message.me.views.InjectedEditText

/**
 * The app's edit text: styled like MessagesTextView, and it reports each backspace, also one typed
 * on an empty field, to backspaces.
 */
open class MessagesEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : InjectedEditText(context, attrs) {

    @Inject
    lateinit var textStyler: TextStyler

    /**
     * The extra buffer slot lets one event wait for a busy collector, so a non-suspending emit
     * does not fail.
     */
    val backspaces: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    init {
        // The styler is not injected in the layout editor, and reading it there would throw.
        if (!isInEditMode) {
            textStyler.applyStyle(this, attrs)
        }
    }

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
        // When the base class gives no connection, no wrapper is made.
        val inputConnection = super.onCreateInputConnection(editorInfo) ?: return null
        return BackspaceInputConnection(this, inputConnection)
    }
}
