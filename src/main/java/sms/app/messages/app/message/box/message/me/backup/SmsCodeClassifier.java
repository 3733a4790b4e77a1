/*
 * Coroutine body that sorts an incoming SMS into one of four kinds and reports the verdict to a
 * callback as a Pair of an integer kind and a string. It picks Portuguese patterns for the "pt"
 * language and English ones otherwise, flattens the text onto one line, and tests it for
 * transaction wording, a currency amount and code wording. The first case that holds, in a fixed
 * order, decides the kind. Only the code case fills the string, with a code extracted from the raw
 * text.
 */
package sms.app.messages.app.message.box.message.me.backup;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.otp.OtpExtractor;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.tuples.OtpPatterns;
import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeClassifier extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final Function1 callback;
    public final String language;
    public final String sender;
    public final String text;

    public SmsCodeClassifier(String language, String text, Function1 callback, String sender, Continuation continuation) {
        super(2, continuation);
        this.language = language;
        this.text = text;
        this.callback = callback;
        this.sender = sender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SmsCodeClassifier(this.language, this.text, this.callback, this.sender, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((SmsCodeClassifier) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Reports 1 for a transaction with an amount, 2 with the extracted one-time code,
    // 3 for a sender id of the form XX-XXXXXX and 0 otherwise.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String language = this.language;
        OtpPatterns patterns;
        // Any language other than "pt", null included, gets the English patterns.
        if (Intrinsics.areEqual(language, "pt")) {
            patterns = new OtpPatterns("\\b(?:(c\u00f3digo|C\u00f3digo)\\s*(?:de\\s*)?(?:verifica\u00e7\u00e3o|seguran\u00e7a|acesso |autentica\u00e7\u00e3o)|Usar c\u00f3digo|c\u00f3digo de transfer\u00eancia on-line|C\u00f3digo de seguran\u00e7a da transa\u00e7\u00e3o|C\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo de verifica\u00e7\u00e3o de pagamento|OTP|C\u00f3digo de Autentica\u00e7\u00e3o|utilize o c\u00f3digo|c\u00f3digo de confirma\u00e7\u00e3o|C\u00f3digo para confirma\u00e7\u00e3o|c\u00f3digo de verifica\u00e7\u00e3o|c\u00f3digo de seguran\u00e7a|Utilize o c\u00f3digo)\\b",
                    "\\b(Cr\u00e9dito|D\u00e9bito|Transfer\u00eancia|Pagamento|Dep\u00f3sito|Saque de|Saque|Saldo|Retirada de|Retira|dep\u00f3sito|debitados)\\b",
                    "\\b(R\\$)\\s?\\d{1,3}(?:\\.?\\d{3})*(?:,\\d+)?(?:\\.\\d+)?\\b");
        } else {
            // The English transaction pattern opens with lookaheads that reject the whole text if
            // it mentions words such as Bonus, Sale or requested anywhere.
            patterns = new OtpPatterns("(((?i)OTP)|((?i)One Time Password)|((?i)PIN)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)WhatsApp code:)|((?i)your code is)).*(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b)|(\\b\\d{4}\\b|\\b\\d{5}\\b|\\b\\d{6}\\b|\\b\\d{3}(-| )\\d{3}\\b).*(((?i)OTP)|((?i)One Time Password)|((?i)verification code)|((?i)Do not share)|((?i)Don't share it)|((?i)access code)|((?i)your code is))",
                    "^((?!.*(?i)Prize)(?!.*(?i)Bonus)(?!.*(?i)applying)(?!.*(?i)free credit)(?!.*(?i)eligible)(?!.*(?i)Insurance)(?!.*(?i)Pre-Qualified)(?!.*(?i)verification)(?!.*(?i)easier)(?!.*(?i)instant)(?!.*(?i)Pre-approved)(?!.*(?i)Hurry)(?!.*(?i)Business)(?!.*(?i)Sale)(?!.*(?i)Redeem)(?!.*(?i)inconvenience)(?!.*(?i)REWARD)(?!.*(?i)benefit)(?!.*(?i)insufficient)(?!.*(?i)pay later)(?!.*(?i)Mutual Fund)(?!.*(?i)requested)(?!.*(?i)benefits)(?!.*(?i)save upto)(?!.*(?i)rummy)).*((((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)).*(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred))|(((?i)credited)|((?i)transaction of)|((?i)debited)|((?i)spent)|((?i)received)|((?i)cr)|((?i)dr)|((?i)deposited)|((?i)sent)|((?i)transferred)).*(((?i)A\\/C No.)|((?i)Acct)|((?i)Acc)|((?i)Bank Account)|((?i)Account No.)|((?i)A\\/c)|((?i)Paytm Ref)|((?i)Account)|((?i)Credit Card)|((?i)Bank)|((?i)payment)|((?i)NEFT Txn)|(\\b(?i)Ac\\b)))",
                    "(?i)(?:(?:RS|INR|MRP|USD|\\$|\u00a3|\u20ac|\u20b9)\\.?\\s?)(\\d+(:?\\,\\d+)?(\\,\\d+)?(\\.\\d{1,2})?)");
        }
        String codePattern = (String) patterns.getCodePattern();
        String transactionPattern = (String) patterns.getTransactionPattern();
        String amountPattern = (String) patterns.getAmountPattern();
        String text = this.text;
        // Newlines become spaces before matching, so patterns joined by .* can span what were
        // separate lines; the length limits and code extraction below still use the raw text.
        String normalized = StringUtils.trim(StringUtils.replace(text, "\n", " ")).toString();
        // Only the transaction pattern gets CASE_INSENSITIVE; the English code and amount patterns
        // rely on inline (?i) flags instead.
        boolean isTransaction = Pattern.compile(transactionPattern, Pattern.CASE_INSENSITIVE).matcher(normalized).find();
        // find, not matches, so a hit anywhere in the normalized text is enough.
        boolean hasAmount = Pattern.compile(amountPattern).matcher(normalized).find();
        boolean hasCode = Pattern.compile(codePattern).matcher(normalized).find();
        Function1 callback = this.callback;
        Pair result;
        // Transaction wins over code: English "Rs 500 debited from Acct" matches both the
        // transaction and amount patterns, giving (1, ""). Texts over 800 characters skip both
        // content checks.
        if (isTransaction && hasAmount && text.length() <= 800) {
            result = new Pair(Integer.valueOf(1), "");
            callback.invoke(result);
        } else if (hasCode && text.length() <= 800) {
            // Every language except "pt", "en" included, goes to extractOtp.
            String code = Intrinsics.areEqual(language, "en") || !Intrinsics.areEqual(language, "pt") ? OtpExtractor.extractOtp(text)
                    : OtpExtractor.extractOtpPortuguese(text);
            callback.invoke(new Pair(Integer.valueOf(2), code));
        } else {
            // The sender check uses find, so any substring of two alphanumerics, a hyphen and six
            // alphanumerics counts: "AB-CDEFGH" and "XAB-CDEFGHI" both give kind 3.
            result = Pattern.compile("[a-zA-Z0-9]{2}-[a-zA-Z0-9]{6}").matcher(this.sender).find()
                    ? new Pair(Integer.valueOf(3), "") : new Pair(Integer.valueOf(0), "");
            callback.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
