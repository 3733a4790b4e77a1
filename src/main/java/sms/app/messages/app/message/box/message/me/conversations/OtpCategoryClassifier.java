/*
 * Classifies a conversation from its snippet and saves the result. invokeSuspend picks three
 * patterns (OTP, transaction, amount) by language code: Portuguese ones for "pt" and English ones
 * for anything else. It matches them against the snippet, with newlines turned into spaces and the
 * ends trimmed, and chooses a category. For OTP messages it also extracts the code into the
 * conversation. The category is set on the conversation and written through updateMessageStatus.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;

public final class OtpCategoryClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only "pt" changes behaviour; every other value, null included, uses the English patterns and
     * extractor.
     */
    public final String languageCode;
    /**
     * Changed in place: its OTP code and category are set here.
     */
    public final Conversation conversation;
    public final SyncRepository provider;

    public OtpCategoryClassifier(String languageCode, Conversation conversation, SyncRepository provider, Continuation continuation) {
        super(2, continuation);
        this.languageCode = languageCode;
        this.conversation = conversation;
        this.provider = provider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String language = this.languageCode;
        Conversation conversation = this.conversation;
        OtpCategoryClassifier OTPMessageCategrize = new OtpCategoryClassifier(language, conversation, this.provider, continuation);
        return OTPMessageCategrize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpCategoryClassifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Triple patternForLanguage;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String language = this.languageCode;
        // The Portuguese amount pattern expects an R$ prefix. The English one accepts markers such
        // as RS, INR, $, £, € or ₹ before a number.
        if (Intrinsics.areEqual(language, "pt")) {
            patternForLanguage = new Triple("\\b(?:(código|Código)\\s*(?:de\\s*)?(?:verificação|segurança|acesso |autenticação)|Usar código|código de transferência on-line|Código de segurança da transação|Código de confirmação|Código de verificação de pagamento|OTP|Código de Autenticação|utilize o código|código de confirmação|Código para confirmação|código de verificação|código de segurança|Utilize o código)\\b", "\\b(Crédito|Débito|Transferência|Pagamento|Depósito|Saque de|Saque|Saldo|Retirada de|Retira|depósito|debitados)\\b", "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b");
        } else {
            patternForLanguage = new Triple("(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))", "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))", "(?i)(?:(?:RS|INR|MRP|USD|\\$|£|€|₹)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
        }
        String otpRegex = (String) patternForLanguage.getFirst();
        String transactionRegex = (String) patternForLanguage.getSecond();
        String amountRegex = (String) patternForLanguage.getThird();
        Conversation conversation = this.conversation;
        // Newlines become spaces so that the patterns, whose .* does not cross line breaks by
        // default, can match across lines.
        String trimmedSnippet = StringUtils.trim(StringUtils.replace(conversation.getSnippet(), "\n", " ")).toString();
        // Category: 1 transaction, 2 OTP, 3 title in sender id form, 0 other
        int i = 2;

        // Flag 2 is Pattern.CASE_INSENSITIVE and is applied only to the transaction pattern; the
        // English patterns also carry inline (?i) flags.
        boolean isTransaction = Pattern.compile(transactionRegex, 2).matcher(trimmedSnippet).find();
        boolean hasAmount = Pattern.compile(amountRegex).matcher(trimmedSnippet).find();
        boolean isOtp = Pattern.compile(otpRegex).matcher(trimmedSnippet).find();
        // The 800-character limits use the raw snippet length, not the trimmed one. Transaction
        // wins over OTP when both match. Example: "Your OTP is 482913" matches the English OTP
        // pattern and has no account words, so it takes the OTP branch with category 2.
        if (isTransaction && hasAmount && conversation.getSnippet().length() <= 800) {
            i = 1;
        } else if (!isOtp || conversation.getSnippet().length() > 800) {
            // Snippets that are not OTP, or are too long, fall back to the title. Two letters or
            // digits, a dash and six more, as in AB-CDEFGH, give 3; anything else gives 0.
            i = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(conversation.getTitle()).find() ? 3 : 0;
        } else {
            // The condition reduces to: the Portuguese extractor only for "pt", the English one
            // for everything else.
            conversation.setOtpCode(Intrinsics.areEqual(language, "en") || !Intrinsics.areEqual(language, "pt") ? OtpExtractor.extractOtp(conversation.getSnippet()) : OtpExtractor.extractOtpPortuguese(conversation.getSnippet()));
        }
        // Category 2 reaches this line only through the OTP branch, the one path that leaves i
        // unchanged.
        conversation.setMessageCatType(i);
        // Persists the category against the conversation id.
        SyncRepository.getConversationRepo(this.provider).updateMessageStatus(conversation.getMessageCatType(), conversation.getId());
        return Unit.INSTANCE;
    }
}
