package sms.app.messages.app.message.box.message.me.homeactions

/**
 * Error action of a feedback post that already carried a freshly fetched token (BearerRequestHandler
 * kinds 0 and 1): the server refused that token too, so nothing more is tried.
 */
enum class FeedbackFinishAction : () -> Unit {
    PRIMARY,
    SECONDARY;

    override fun invoke() {}
}
