/*
 * Carries a logged-in user's serial number, timeslots and user ID, set once in the constructor and
 * read back through getters.
 */
package com.solvanor.pdapp.ui.login;

/**
 * Class exposing authenticated user details to the UI.
 */
class LoggedInUserView {
    private String timeslots;
    private String serialNo;
    private String userID;

    /**
     * The argument order is serial number, timeslots, user ID, which differs from the order the
     * fields are declared in.
     */
    LoggedInUserView(String serialNo, String timeslots, String userID) {
        this.timeslots = timeslots;
        this.serialNo = serialNo;
        this.userID = userID;
    }

    String getSerialNo() {
        return serialNo;
    }
    String getUserID() { return userID; }
    public String getTimeslots() {
        return timeslots;
    }
}
