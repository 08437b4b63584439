package com.ironsource.mediationsdk.logger;

/** Stand-in for the ironSource mediation SDK: why a load failed. */
public class IronSourceError {
    private final String errorMessage;

    /**
     * Lacks the SDK's error code.
     */
    public IronSourceError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
