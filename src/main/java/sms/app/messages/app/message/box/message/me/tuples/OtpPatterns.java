package sms.app.messages.app.message.box.message.me.tuples;

/**
 * The three patterns a message text is classified with for one language: the one-time code, the
 * bank transaction and the amount.
 */
public final class OtpPatterns {
    private final String codePattern;
    private final String transactionPattern;
    private final String amountPattern;

    public OtpPatterns(String codePattern, String transactionPattern, String amountPattern) {
        this.codePattern = codePattern;
        this.transactionPattern = transactionPattern;
        this.amountPattern = amountPattern;
    }

    public final String getCodePattern() {
        return this.codePattern;
    }

    public final String getTransactionPattern() {
        return this.transactionPattern;
    }

    public final String getAmountPattern() {
        return this.amountPattern;
    }
}
