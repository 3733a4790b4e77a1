package sms.app.messages.app.message.box.message.me.coroutines

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import java.io.Reader
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sms.app.messages.app.message.box.message.me.value.Value

/**
 * Shared launchers and view helpers: starts the decompiled suspend blocks (Function2 lambdas) on a
 * scope, runs Room queries, and sets visibility, tints and the soft keyboard.
 */
object CoroutineLauncher {

    @Suppress("UNCHECKED_CAST")
    private fun block(block: Function2<*, *, *>): suspend CoroutineScope.() -> Unit =
        block as suspend CoroutineScope.() -> Unit

    /** launch(scope, context, block, 3): bit 1 of flags = default context, bit 2 = default start. */
    @JvmStatic
    @JvmOverloads
    fun launch(scope: CoroutineScope, context: Any?, block: Function2<*, *, *>, flags: Int = 3): Job {
        val ctx = if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context as CoroutineContext
        return scope.launch(ctx, CoroutineStart.DEFAULT, block(block))
    }

    @JvmStatic
    fun `launch$default`(scope: CoroutineScope, context: Any?, block: Function2<*, *, *>, flags: Int): Job =
        launch(scope, context, block, flags)

    @JvmStatic
    fun executeDefault(scope: CoroutineScope, context: Any?, block: Function2<*, *, *>, flags: Int): Job =
        launch(scope, context, block, flags)

    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: Any?, block: Function2<*, *, *>, flags: Int): Job =
        launch(scope, context, block, flags)

    /** Runs the block to its end on the calling thread (the widget factory must answer synchronously). */
    @JvmStatic
    fun launch(block: Function2<*, *, *>): Any? = runBlocking(EmptyCoroutineContext, block(block))

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @Suppress("UNCHECKED_CAST")
    @JvmName("withContextFunction")
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** Starts the block as async(scope, context, block, 2): 2 leaves the start at its default. */
    @JvmStatic
    fun async(scope: CoroutineScope, context: Any?, block: Function2<*, *, *>, flags: Int): Deferred<Any?> {
        val ctx = if (context == null) EmptyCoroutineContext else context as CoroutineContext
        @Suppress("UNCHECKED_CAST")
        return scope.async(ctx, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Any?)
    }

    /**
     * withContext for the hand-written state machines: runs the block in context for the caller's
     * continuation and returns its result, or COROUTINE_SUSPENDED when it resumes completion later.
     */
    @JvmStatic
    fun withContext(completion: Continuation<Any?>, context: CoroutineContext, block: Function2<*, *, *>): Any? {
        val call: suspend () -> Any? = { withContext(context, block) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun execute(producer: suspend () -> Any?): Any? = producer()

    /**
     * The hash of a generated serial descriptor (DescriptorLambda 0): its serial name, its type
     * parameters and the serial names of its elements, so that equal descriptors hash alike.
     */
    @JvmStatic
    fun create(descriptor: Value, typeParameters: Array<Value>): Int {
        var result = descriptor.name.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        for (i in 0 until descriptor.size()) {
            result = 31 * result + descriptor.get(i).name.hashCode()
        }
        return result
    }

    /** Hands an exception that an undelivered element raised to the context's exception handler. */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun resume(context: CoroutineContext, exception: Throwable) {
        handleCoroutineException(context, exception)
    }

    @JvmStatic
    fun queryCursor(db: RoomDatabase, statement: SupportSQLiteQuery): Cursor = query(db, statement, false, null)

    @JvmStatic
    fun readText(reader: Reader): String = reader.readText()

    @JvmStatic
    fun <T> toArrayList(collection: Collection<T>): ArrayList<T> = ArrayList(collection)

    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** hiddenVisibility is View.GONE (8) or View.INVISIBLE (4). */
    @JvmStatic
    fun setViewVisibility(view: View, visible: Boolean, hiddenVisibility: Int) {
        view.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean, hiddenVisibility: Int) = setViewVisibility(view, visible, hiddenVisibility)

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean, hiddenVisibility: Int) = setViewVisibility(view, visible, hiddenVisibility)

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean, hiddenVisibility: Int) = setViewVisibility(view, visible, hiddenVisibility)

    @JvmStatic
    fun applyBackgroundTint(view: View, color: Int) {
        view.backgroundTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun setViewColor(view: View, color: Int) = applyBackgroundTint(view, color)

    @JvmStatic
    fun setTint(view: View, color: Int) = applyBackgroundTint(view, color)

    @JvmStatic
    fun applyColor(view: View, color: Int) = applyBackgroundTint(view, color)

    @JvmStatic
    fun setImageTint(view: ImageView, color: Int) {
        view.imageTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun applyTextColor(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun clearInput(editText: EditText) {
        editText.text?.clear()
    }
}

/**
 * launch for the decompiled suspend blocks (Function2 classes, which are not suspend function
 * types in Kotlin): scope.launch(block = SomeCoroutine(...)).
 */
fun CoroutineScope.launch(block: Function2<*, *, *>): Job = CoroutineLauncher.launch(this, null, block, 3)
