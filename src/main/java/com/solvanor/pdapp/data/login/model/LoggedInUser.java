/*
 * Immutable holder for a signed-in user's serial number, user ID and timeslots.
 */
package com.solvanor.pdapp.data.login.model;

public class LoggedInUser {

    private String userID;
    private String serialNo;
    private String timeslots;
    /**
     * Takes the serial number first and the user ID second, so swapping the two compiles without
     * any warning.
     */
    public LoggedInUser(String serialNo, String userID, String timeslots) {
        this.serialNo = serialNo;
        this.userID = userID;
        this.timeslots = timeslots;
    }

    public String getUserID() {
        return userID;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getTimeslots() {
        return timeslots;
    }
}
