/*
 * Classifies text on behalf of a conversation as a coroutine body, using the same OTP, transaction
 * and title-code rules as ConversationClassifier. It reads the message text from its own snippet
 * field and the title from an AdHolder's value, and writes only the category and OTP code into the
 * conversation. "pt" selects the Portuguese patterns and any other language code the English ones.
 * invoke makes a copy through create and runs invokeSuspend directly; the body never suspends.
 */
package sms.app.messages.app.message.box.message.incoming;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.holder.AdHolder;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class SnippetClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final String languageCode;
    public final String snippet;
    /**
     * Its value is cast to CharSequence when the title is tested, so it must hold text by the time
     * the coroutine runs.
     */
    public final AdHolder title;

    public SnippetClassifier(String languageCode, String snippet, AdHolder title, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.languageCode = languageCode;
        this.snippet = snippet;
        this.title = title;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy shares the same snippet, holder and conversation
        // objects.
        return new SnippetClassifier(this.languageCode, this.snippet, this.title, this.conversation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SnippetClassifier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pattern pattern;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any classification.
        ResultKt.throwOnFailure(result);
        // PIN appears only in the keyword-first branch, so "PIN 4821" matches but "4821 is your
        // PIN" does not.
        Pattern keyFor = Pattern.compile((NullChecks.areEqual(this.languageCode, "en") || !NullChecks.areEqual(this.languageCode, "pt")) ? "(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))" : "\\b(?:(código|Código)\\s*(?:de\\s*)?(?:verificação|segurança|acesso |autenticação)|Usar código|código de transferência on-line|Código de segurança da transação|Código de confirmação|Código de verificação de pagamento|OTP|Código de Autenticação|utilize o código|código de confirmação|Código para confirmação|código de verificação|código de segurança|Utilize o código)\\b");
        String otpSnippet = this.snippet;
        // Replacing newlines with spaces lets the .* parts, which stop at line breaks, reach
        // across the whole message.
        String cleanSnippet = StringUtils.trim(StringUtils.replace(otpSnippet, "\n", " ")).toString();
        boolean simpleRegex = keyFor.matcher(cleanSnippet).find();
        Pattern codePattern = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}");
        CharSequence charSequence = (CharSequence) this.title.value;
        // All three flags are computed before any decision, so every pattern runs even when the
        // OTP rule already matched.
        boolean titleMatches = codePattern.matcher(charSequence).find();
        if (NullChecks.areEqual(this.languageCode, "en") || !NullChecks.areEqual(this.languageCode, "pt")) {
            // The leading lookaheads veto the entire text, so "requested amount debited from A/c"
            // is rejected because it contains "requested".
            pattern = Pattern.compile("^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))", 2);
        } else {
            pattern = Pattern.compile("\\b(Crédito|Débito|Transferência|Pagamento|Depósito|Saque de|Saque|Saldo|Retirada de|Retira|depósito|debitados)\\b", 2);
        }
        String transactionSnippet = this.snippet;
        String transactionText = StringUtils.trim(StringUtils.replace(transactionSnippet, "\n", " ")).toString();
        boolean isTransaction = pattern.matcher(transactionText).find();
        // For example "INR 1,250.50" matches with "1,250.50" captured: INR, a space, 1, ",250" and
        // ".50".
        Pattern amountPattern = Pattern.compile(NullChecks.areEqual(this.languageCode, "en") ? "(?i)(?:(?:RS|INR|MRP|USD|\\$|£|€|₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)" : !NullChecks.areEqual(this.languageCode, "pt") ? "(?i)(?:(?:RS|INR|MRP|USD|\\$|£|€|₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)" : "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b");
        String amountSnippet = this.snippet;
        String amountText = StringUtils.trim(StringUtils.replace(amountSnippet, "\n", " ")).toString();
        boolean hasAmount = amountPattern.matcher(amountText).find();
        // The OTP rule takes priority over the transaction rule. Both are capped at 800 characters
        // of the raw snippet, and when nothing matches, the conversation keeps its earlier
        // category and code.
        if (simpleRegex && this.snippet.length() <= 800) {
            this.conversation.setMessageCatType(2);
            Conversation conversation = this.conversation;
            // The code is extracted from this snippet, not from the conversation's own text.
            conversation.setOtpCode((NullChecks.areEqual(this.languageCode, "en") || !NullChecks.areEqual(this.languageCode, "pt"))
                    ? OtpExtractor.extractOtp(this.snippet)
                    : OtpExtractor.extractOtpPortuguese(this.snippet));
        } else if (isTransaction && hasAmount && this.snippet.length() <= 800) {
            // Needs both a transaction word and a currency amount in the snippet.
            this.conversation.setMessageCatType(1);
        } else if (titleMatches) {
            // Reached only when neither snippet rule applied; the title has no length cap.
            this.conversation.setMessageCatType(3);
        }
        return Unit.INSTANCE;
    }
}
