package com.solvanor.pdapp.data;

/**
 * A generic class that can provide a result or an error.
 */
public class OrdersDataSourceResult<T> {

    // Success sub-class
    public static class Success<T> extends OrdersDataSourceResult {
        /**
         * Callers test instanceof Success or Error; only the subclasses carry data.
         */
        private T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return this.data;
        }
    }

    // Error sub-class
    public static class Error extends OrdersDataSourceResult {
        /**
         * The message of this exception is the text callers show.
         */
        private Exception error;

        public Error(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return this.error;
        }
    }
}
