/*
 * Wraps one login outcome: each constructor sets only one of success, numeric error or error
 * message and leaves the other two null, so callers tell the cases apart by which getter returns
 * non-null.
 */
package com.solvanor.pdapp.ui.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Authentication result : success (user details), error code or error message.
 */
class LoginResult {
    @Nullable
    private LoggedInUserView success;
    @Nullable
    private Integer error;
    @Nullable
    private String errorMessage;

    /**
     * A bare null literal would match all three constructor overloads and not compile, so a null
     * argument needs a cast.
     */
    LoginResult(@Nullable Integer error) {
        this.error = error;
    }

    LoginResult(@Nullable LoggedInUserView success) {
        this.success = success;
    }

    LoginResult(@NonNull String errorMessage) {
        this.errorMessage = errorMessage;
    }
    @Nullable

    LoggedInUserView getSuccess() {
        return success;
    }

    @Nullable
    Integer getError() {
        return error;
    }

    public @Nullable String getErrorMessage() {
        return errorMessage;
    }
}
