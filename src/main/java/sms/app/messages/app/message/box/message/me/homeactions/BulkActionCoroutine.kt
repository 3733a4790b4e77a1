/*
 * Moves scheduled messages, starred messages and pinned, archived and blocked conversations from a
 * Realm database into the app's own view model and repositories. All five sets are read before any
 * work starts. Each scheduled message is rebuilt as the model ScheduledMessage and handed to the
 * scheduler. Each starred message is unstarred and then starred again as a new Starred record.
 * Pin, archive and block flags go to the conversation repository and to the activity's in-memory
 * conversationList, and conversations are reloaded at most once. After that, destroy is called on
 * the database, so every query has to come first.
 */
package sms.app.messages.app.message.box.message.me.homeactions

import android.provider.Telephony
import android.telephony.PhoneNumberUtils
import sms.app.messages.app.message.box.message.me.realm.RealmQueryable
import io.realm.kotlin.ext.realmListOf
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message
import sms.app.messages.app.message.box.message.base_module.realmmodels.MmsPartRealm
import sms.app.messages.app.message.box.message.base_module.realmmodels.Recipient
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage
import sms.app.messages.app.message.box.message.me.mmsmedia.LazyAction
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

/**
 * Must run where suspension is allowed. Results go to the view model and activity, not back to the
 * caller.
 */
internal suspend fun bulkActionCoroutine(activity: HomeActivity) {
    // If getDatabase() returns null, every query falls back to an empty list, so each branch
    // below is skipped.
    val db1 = (MessageBaseActivity.getDatabase() as RealmQueryable?)
            ?.query(ScheduledMessage::class, "TRUEPREDICATE", arrayOf())
            ?.findAll()?.filterIsInstance<ScheduledMessage>()
    val scheduled = realmListOf<ScheduledMessage>()
    scheduled.addAll(db1 ?: realmListOf())
    val db2 = (MessageBaseActivity.getDatabase() as RealmQueryable?)
            ?.query(Message::class, "starred == true", arrayOf())
            ?.findAll()?.filterIsInstance<Message>()
    val starred = realmListOf<Message>()
    starred.addAll(db2 ?: realmListOf())
    val db3 = (MessageBaseActivity.getDatabase() as RealmQueryable?)
            ?.query(Conversation::class, "pinned == true", arrayOf())
            ?.findAll()?.filterIsInstance<Conversation>()
    val pinned = realmListOf<Conversation>()
    pinned.addAll(db3 ?: realmListOf())
    val db4 = (MessageBaseActivity.getDatabase() as RealmQueryable?)
            ?.query(Conversation::class, "archived == true", arrayOf())
            ?.findAll()?.filterIsInstance<Conversation>()
    val archived = realmListOf<Conversation>()
    archived.addAll(db4 ?: realmListOf())
    val db5 = (MessageBaseActivity.getDatabase() as RealmQueryable?)
            ?.query(Conversation::class, "blocked == true", arrayOf())
            ?.findAll()?.filterIsInstance<Conversation>()
    val blockedAny = realmListOf<Conversation>()
    blockedAny.addAll(db5 ?: realmListOf())
    if (scheduled.isNotEmpty()) {
        scheduled.forEach { it ->
            val recipients = ArrayList(it.recipients)
            val attachments = ArrayList(it.attachments)
            // Any exception from the thread lookup gives 0, and 0 is then used for both the
            // view-model lookup and the Realm fallback query below.
            val convId = try {
                Telephony.Threads.getOrCreateThreadId(activity, recipients.toSet())
            } catch (e: Exception) {
                0L
            }
            val conversation = activity.getHomeViewModel().getConversation(convId)
            // Without a known thread, the recipients come from the matching Realm conversation
            val fallbackRecipients = realmListOf<Recipient>()
            if (conversation == null) {
                val db6 = (MessageBaseActivity.getDatabase() as RealmQueryable?)
                        ?.query(Conversation::class, "id == $convId", arrayOf())
                        ?.findAll()?.filterIsInstance<Conversation>()
                val tmp = realmListOf<Conversation>()
                tmp.addAll(db6 ?: realmListOf())
                tmp.firstOrNull()?.recipients?.let { it2 -> fallbackRecipients.addAll(it2) }
            }
            val threadId = it.threadId
            val date = it.date
            val subId = it.subId
            val sendAsGroup = it.sendAsGroup
            val body = it.body
            // Ids come from the view-model conversation if there is one, otherwise from the Realm
            // fallback. With neither, the list is empty.
            val ids = ArrayList(conversation?.recipients?.map { it2 -> it2.id } ?: fallbackRecipients.map { it2 -> it2.id })
            // Without a view-model conversation, each name falls back in order: a non-blank
            // contact name, then the address formatted for the default locale's country, then the
            // raw address. A contact name of only spaces counts as blank and is skipped.
            val names = ArrayList(conversation?.recipients?.map { it2 -> it2.displayName } ?: fallbackRecipients.map { it2 -> it2.contact?.name?.takeIf { it3 -> it3.isNotBlank() } ?: PhoneNumberUtils.formatNumber(it2.address, Locale.getDefault().country) ?: it2.address })
            // The new record gets id 0 and an empty string in its seventh argument. The original
            // thread id is kept, not the convId looked up above.
            val migrated = sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage(
                    0L,
                    date,
                    subId,
                    ids,
                    recipients,
                    names,
                    "",
                    sendAsGroup,
                    body,
                    attachments,
                    threadId
            )
            // The original Realm object travels with the new record inside LazyAction, paired with
            // the value 1.
            activity.getHomeViewModel().addScheduledMessage.setScheduleMessageParams(migrated, LazyAction(it, 1))
        }
    }
    if (starred.isNotEmpty()) {
        starred.forEach { it ->
            val firstPart: MmsPartRealm? = it.parts.firstOrNull()
            val conversation = activity.getHomeViewModel().conversationRepository.getConversation(it.threadId)
            val parts = mutableListOf<MmsPart>()
            // Only the first Realm part is carried over, as a single MmsPart. With no parts it
            // gets 0, empty strings and seq -1. The part text fills two fields.
            parts.add(MmsPart(0L, firstPart?.messageId ?: 0L, firstPart?.type ?: "", if (firstPart != null) firstPart.seq else -1, firstPart?.name ?: "", firstPart?.text ?: "", firstPart?.text ?: ""))
            // The old star is cleared before the rebuilt record is saved by starMessage at the end
            // of this loop.
            activity.getHomeViewModel().getMessageRepository().unstarMessage(it.id)
            val messageRepository = activity.getHomeViewModel().getMessageRepository()
            val threadId = it.threadId
            val id = it.id
            val address = it.address
            // If the repository has no conversation for this thread, ids is empty.
            val ids = ArrayList(conversation?.recipients?.map { it2 -> it2.id } ?: ArrayList())
            val date = it.date
            // The starred date is the time of this run, not when the message was first starred.
            val starredDate = System.currentTimeMillis()
            val base = it.type
            // Messages of type "sms" keep their body unchanged. Every other type gets a summary
            // built from its subject and parts.
            val rawText = if ("sms" == it.type) {
                it.body
            } else {
                val sb = StringBuilder()
                // The three placeholder subjects count as no subject, and an empty subject adds no
                // line.
                val subjectLine = (if (listOf("no subject", "NoSubject", "<not present>").contains(it.subject)) "" else it.subject)
                        .takeIf { it2 -> it2.isNotEmpty() }
                if (subjectLine != null) {
                    sb.append(subjectLine)
                    sb.append(System.lineSeparator())
                }
                // Each part becomes one line, and other types and null text are dropped. Example:
                // parts "text/plain" with "Hi", "image/jpeg" and "application/smil" give "Hi",
                // then "Photo".
                it.parts.mapNotNull { part ->
                    when {
                        part.type == "text/plain" -> part.text
                        part.type == "text/x-vCard" -> "Contact card"
                        part.type.startsWith("image") -> "Photo"
                        part.type.startsWith("video") -> "Video"
                        else -> null
                    }
                }.forEach { line ->
                    sb.append(line)
                    sb.append(System.lineSeparator())
                }
                // Trimming removes the line separator left after the last line.
                sb.toString().trim()
            }
            val subject = it.subject
            val migrated = Starred(
                    0L,
                    threadId,
                    id,
                    address,
                    ids,
                    date,
                    starredDate,
                    base,
                    rawText,
                    subject,
                    parts
            )
            messageRepository.starMessage(migrated)
        }
    }
    // Set when pins or archives change, so the conversations reload only once at the end.
    var reload = false
    if (pinned.isNotEmpty()) {
        val pinnedIds = ArrayList<Long>()
        pinned.forEach { it ->
            pinnedIds.add(it.id)
        }
        // Pins are written one conversation at a time, while archives below go in one batch call.
        pinnedIds.forEach { id -> activity.getHomeViewModel().conversationRepository.setConversationPinned(id, true) }
        // The in-memory list is updated too, so the reloaded view shows the new flags.
        activity.conversationList.filter { it ->
            pinnedIds.contains(it.id)
        }.forEach { it ->
            it.pinned = true
        }
        reload = true
    }
    if (archived.isNotEmpty()) {
        val archivedIds = ArrayList<Long>()
        archived.forEach { it ->
            archivedIds.add(it.id)
        }
        activity.getHomeViewModel().conversationRepository.setConversationsArchived(archivedIds, true)
        activity.conversationList.filter { it ->
            archivedIds.contains(it.id)
        }.forEach { it ->
            it.archived = true
        }
        reload = true
    }
    if (blockedAny.isNotEmpty()) {
        val blockedIds = ArrayList<Long>()
        blockedAny.forEach { it ->
            blockedIds.add(it.id)
        }
        // Every recipient address of every blocked conversation is blocked, and duplicate
        // addresses are passed on as they are.
        activity.getHomeViewModel().conversationRepository.blockNumbers(blockedAny.flatMap { it.recipients.map { recipient -> recipient.address } })
        // Blocked conversations are taken out of the in-memory list instead of being flagged.
        activity.conversationList.removeAll { conversation ->
            blockedIds.contains(conversation.id)
        }
        // This reload also covers any pin or archive changes, which is why the next branch only
        // runs when nothing was blocked.
        activity.reloadConversations()
    } else if (reload) {
        activity.reloadConversations()
    }
    (MessageBaseActivity.getDatabase() as RealmQueryable?)?.destroy(null)
}
