package sms.app.messages.app.message.box.message.me.results;

/**
 * A result that holds one value or none (EmptyResult).
 */
public interface OptionalResult {

    boolean isPresent();

    /** The value; throws NoSuchElementException when there is none. */
    Object get();

    static OptionalResult of(Object value) {
        return new Present(value);
    }

    /** A result that holds a value. */
    final class Present implements OptionalResult {
        private final Object value;

        Present(Object value) {
            this.value = value;
        }

        @Override
        public boolean isPresent() {
            return true;
        }

        @Override
        public Object get() {
            return value;
        }
    }
}
