package sms.app.messages.app.message.box.message.me.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog

/**
 * A dialog with one text field (title and hint as given): OK hands the text to the listener,
 * Cancel closes it. setFieldText fills the field before showing.
 */
class FieldDialog @JvmOverloads constructor(
    activity: Activity,
    private val titleText: String = "",
    private val hintText: String = "",
    private val listener: (String) -> Any? = {}
) : AlertDialog(activity) {

    private val field = EditText(activity)

    init {
        field.hint = hintText
        val frame = FrameLayout(activity)
        val margin = (20 * activity.resources.displayMetrics.density).toInt()
        frame.setPadding(margin, margin / 2, margin, 0)
        frame.addView(field)
        setView(frame)
        if (titleText.isNotEmpty()) setTitle(titleText)
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(android.R.string.ok)) { _, _ ->
            listener(field.text.toString())
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel)) { _, _ ->
            dismiss()
        }
    }

    fun setFieldText(text: String) {
        field.setText(text)
        field.setSelection(field.text.length)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        field.requestFocus()
    }

    companion object {
        /** Kind of this dialog for the dialog click handlers. */
        @JvmField
        val DIALOG_TYPE = 0
    }
}
