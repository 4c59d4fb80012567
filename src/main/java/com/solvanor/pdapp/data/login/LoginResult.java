package com.solvanor.pdapp.data.login;

/**
 * Result of a login call: the logged-in user or the error to show.
 */
public class LoginResult<T> {

    public static class Success<T> extends LoginResult {
        private T data;

        public Success(T data) {
            this.data = data;
        }

        public T getData() {
            return this.data;
        }
    }

    public static class Error extends LoginResult {
        private Exception error;

        public Error(Exception error) {
            this.error = error;
        }

        public Exception getError() {
            return this.error;
        }
    }
}
