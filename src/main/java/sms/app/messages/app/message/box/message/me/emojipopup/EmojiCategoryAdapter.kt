package sms.app.messages.app.message.box.message.me.emojipopup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.balysv.materialripple.MaterialRippleLayout
import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon
import sms.app.messages.app.message.box.message.flag.FlagEmojis
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callbacks2.CallbackDispatcher

/**
 * The emoji panel of the compose screens: a pager with one grid of emoji per category (recent,
 * smileys, flags) above a backspace key. A tap moves the emoji to the front of the recent
 * list and hands it to onEmojiClickListener.
 */
class EmojiCategoryAdapter(parent: RelativeLayout, private val context: Context, private var useSystemEmoji: Boolean) :
    PagerAdapter() {

    @JvmField
    val rootView: View

    @JvmField
    var onEmojiClickListener: CallbackDispatcher? = null

    private val smileys: List<EmojiIcon> = (0x1F600..0x1F64F).map { EmojiIcon.fromCodePoint(it) }

    init {
        val pager = ViewPager(context)
        pager.adapter = this
        // The caller puts rootView into its layout and wires the backspace key, found by its id.
        val backspace = MaterialRippleLayout(context)
        backspace.id = R.id.emojis_backspace
        backspace.addView(TextView(context).apply { text = "\u232B"; textSize = 24f; gravity = Gravity.CENTER })
        // The panel fills the layout the caller adds it to (addView with no params of its own).
        rootView = LinearLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(backspace, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f)
                .apply { gravity = Gravity.END })
        }
        emojiPager = pager
        // Opens on the recent page when it has emoji, else on the smileys.
        pager.currentItem = if (recentEmojis.isEmpty()) 1 else 0
    }

    fun setUseSystemEmoji(useSystemEmoji: Boolean) {
        this.useSystemEmoji = useSystemEmoji
        notifyDataSetChanged()
    }

    private fun page(position: Int): List<EmojiIcon> = when (position) {
        0 -> ArrayList(recentEmojis)
        1 -> smileys
        else -> FlagEmojis.COUNTRY_FLAGS.toList()
    }

    override fun getCount(): Int = 3

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val emojis = page(position)
        val grid = GridView(context)
        grid.numColumns = 8
        grid.adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, emojis.map { it.emoji }) {
            override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(index, convertView, parent) as TextView
                view.gravity = Gravity.CENTER
                view.textSize = 24f
                return view
            }
        }
        grid.setOnItemClickListener { _, _, index, _ -> onEmojiClicked(emojis[index]) }
        container.addView(grid)
        return grid
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun onEmojiClicked(emoji: EmojiIcon) {
        recentEmojis.removeAll { it.emoji == emoji.emoji }
        recentEmojis.add(0, emoji)
        while (recentEmojis.size > MAX_RECENT) recentEmojis.removeAt(recentEmojis.size - 1)
        onEmojiClickListener?.onEmojiClick(emoji)
    }

    companion object {
        private const val MAX_RECENT = 40

        /** Emoji used lately, newest first; shared by every panel of the process. */
        @JvmField
        val recentEmojis: ArrayList<EmojiIcon> = ArrayList()

        /** The pager of the panel created last. */
        lateinit var emojiPager: ViewPager

        @JvmStatic
        fun refresh(adapter: EmojiCategoryAdapter) = adapter.notifyDataSetChanged()
    }
}
