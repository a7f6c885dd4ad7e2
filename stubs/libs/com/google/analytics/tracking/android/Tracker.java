/* Stand-in for Google Analytics v2's Tracker (com.google.analytics.tracking.android, not served by any
 * registry). It keeps the campaign and referrer and sends nothing. */
package com.google.analytics.tracking.android;

public class Tracker {

    private String campaign;
    private String referrer;

    /** Sets the campaign (the campaign URL's path). */
    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    /** Sets the referrer. */
    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }
}
