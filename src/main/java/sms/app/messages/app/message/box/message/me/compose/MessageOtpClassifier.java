/*
 * Classifies one message body by regular expressions and records the result. An OTP-like text gets
 * category 2 and an extracted code, a bank transaction with an amount gets category 1, and a
 * hyphenated two-plus-six character code gets category 3. The pattern set depends on textLanguage:
 * Portuguese patterns for "pt" and English ones for anything else. Every test except the
 * hyphenated code test searches the body with newlines replaced by spaces and trimmed. The outcome
 * goes to the compose view model's updateOtp, and the language is stored on the message.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class MessageOtpClassifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Language tag that picks the pattern set. "und" is rewritten to "en" before it is reported
     * and stored.
     */
    public final String textLanguage;
    public final Message message;
    public final ComposeActivity activity;

    public MessageOtpClassifier(String textLanguage, Message message, ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.textLanguage = textLanguage;
        this.message = message;
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MessageOtpClassifier(this.textLanguage, this.message, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageOtpClassifier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String currencyRegex;
        String symbolRegex;
        Pattern otpPattern;
        Pattern transactionPattern;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String language = this.textLanguage;
        // The condition reduces to language equal to "pt", so "en", "und" and any other tag use
        // the English patterns.
        if (!Intrinsics.areEqual((Object) language, (Object) "en") && Intrinsics.areEqual((Object) language, (Object) "pt")) {
            otpPattern = Pattern.compile("\\b(?:(c\u00f3digo|C\u00f3digo)\\s*(?:de\\s*)?(?:verifica\u00e7\u00e3o|seguran\u00e7a|acesso |autentica\u00e7\u00e3o)|Usar c\u00f3digo|c\u00f3digo de transfer\u00eancia on-line|C\u00f3digo de seguran\u00e7a da transa\u00e7\u00e3o|C\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo de verifica\u00e7\u00e3o de pagamento|OTP|C\u00f3digo de Autentica\u00e7\u00e3o|utilize o c\u00f3digo|c\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo para confirma\u00e7\u00e3o|c\u00f3digo de verifica\u00e7\u00e3o|c\u00f3digo de seguran\u00e7a|Utilize o c\u00f3digo)\\b");
        } else {
            // Matches a keyword such as OTP, PIN or "your code is" followed later by a 4, 5 or 6
            // digit number, or by two 3-digit groups split by a hyphen or space. It also matches
            // such a number followed by a keyword. For example, "Your verification code is 482913"
            // matches. PIN only counts when it comes before the number.
            otpPattern = Pattern.compile("(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))");
        }
        // Newlines become spaces so that the .* parts, which do not cross line breaks, can join a
        // keyword and a number that sat on different lines.
        boolean otpFound = otpPattern.matcher(StringUtils.trim(StringUtils.replace(this.message.getBody(), "\n", " ")).toString()).find();
        Pattern codePattern = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}");
        // Tested on the raw body. For example, "AB-12CD34" matches: two alphanumerics, a hyphen,
        // then six more.
        boolean codeFound = codePattern.matcher(this.message.getBody()).find();
        if (!Intrinsics.areEqual((Object) language, (Object) "en") && Intrinsics.areEqual((Object) language, (Object) "pt")) {
            transactionPattern = Pattern.compile("\\b(Cr\u00e9dito|D\u00e9bito|Transfer\u00eancia|Pagamento|Dep\u00f3sito|Saque de|Saque|Saldo|Retirada de|Retira|dep\u00f3sito|debitados)\\b", Pattern.CASE_INSENSITIVE);
        } else {
            // Anchored at the start, the negative lookaheads reject any body containing words like
            // Bonus, Sale or verification anywhere. Otherwise an account word and a movement word
            // must both occur, in either order; for example, "Rs 500 debited from A/c XX12"
            // matches through debited followed by A/c.
            transactionPattern = Pattern.compile("^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))", Pattern.CASE_INSENSITIVE);
        }
        boolean transactionFound = transactionPattern.matcher(StringUtils.trim(StringUtils.replace(this.message.getBody(), "\n", " ")).toString()).find();
        if (!Intrinsics.areEqual((Object) language, (Object) "en") && Intrinsics.areEqual((Object) language, (Object) "pt")) {
            currencyRegex = "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b";
        } else {
            // English amounts need a prefix such as INR, Rs or a currency sign, optionally
            // followed by a dot and a space, then digits; for example, "INR 1,250.50".
            currencyRegex = "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)";
        }
        // Again equivalent to language not being "pt". For "pt", both amount patterns are the same
        // R$ expression.
        if (Intrinsics.areEqual((Object) language, (Object) "en") || !Intrinsics.areEqual((Object) language, (Object) "pt")) {
            symbolRegex = "((?:\u20b9|\\$|\u00a3|\u20ac)(\\d{1,}(?:,\\d{3})*(?:\\.\\d{1,2})?))";
        } else {
            symbolRegex = "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b";
        }
        Pattern currencyPattern = Pattern.compile(currencyRegex);
        boolean currencyFound = currencyPattern.matcher(StringUtils.trim(StringUtils.replace(this.message.getBody(), "\n", " ")).toString()).find();
        Pattern symbolPattern = Pattern.compile(symbolRegex);
        boolean symbolFound = symbolPattern.matcher(StringUtils.trim(StringUtils.replace(this.message.getBody(), "\n", " ")).toString()).find();
        String otpCode = "";
        // Bodies over 800 characters never get category 2 or 1, whatever they contain; only the
        // hyphenated code can still set category 3.
        if (!otpFound || this.message.getBody().length() > 800) {
            // A transaction needs both the wording and an amount from either currency pattern. For
            // example, a 300-character body with "debited" and "A/c" but no amount falls through
            // to the code test.
            if (transactionFound && (currencyFound || symbolFound) && this.message.getBody().length() <= 800) {
                this.message.setMessageCatType(1);
            } else if (codeFound) {
                this.message.setMessageCatType(3);
            }
        } else {
            this.message.setMessageCatType(2);
            // Extraction runs only after the OTP pattern has matched. The extractor's result is
            // stored on the message and then read back for the update.
            if (Intrinsics.areEqual((Object) language, (Object) "en") || !Intrinsics.areEqual((Object) language, (Object) "pt")) {
                this.message.setOtpCode(OtpExtractor.extractOtp(this.message.getBody()));
            } else {
                this.message.setOtpCode(OtpExtractor.extractOtpPt(this.message.getBody()));
            }
            otpCode = this.message.getOtpCode();
        }
        // Mapped after classification, which already treated "und" like English, so only the
        // stored and reported tag changes.
        if (Intrinsics.areEqual((Object) language, (Object) "und")) {
            language = "en";
        }
        // The view model receives an empty code unless category 2 was set in this run. The
        // category passed is whatever the message holds at this point.
        this.activity.getComposeViewModel().updateOtp(this.message.getContentId(), otpCode, language, this.message.getMessageCatType());
        this.message.setMessageLanguage(language);
        return Unit.INSTANCE;
    }
}
