/*
 * Carries one settings record as plain fields, each with a get and set pair, filled all at once
 * through a single positional constructor. In the shown code only statut and Interval are read, by
 * TipsAdapter: statut picks the ad branch and Interval sets how many taps make one ad turn. The
 * string fields are stored and returned unchanged with no checks, so null is accepted.
 */
package com.jallalor.jessel10.models;

//modal class used as a container to store data about variables.
public class setting_model {
    private String id;
    private String ADM_INT;
    private String ADM_BNR;
    private String ADM_NATIVE;
    private String ADM_APPID;
    private String GDPR_Privacy;
    private String FB_INT;
    private String FB_BNR;
    private String FB_NATIVE;
    private String UNITY_APP_ID;
    private String UNITY_INTER_ID;
    private String share;
    private String ratelink;
    private String moreapplink;
    /**
     * Branch selector read by TipsAdapter: 1, 2 and 3 each choose an ad path, and any other value
     * shows no ad.
     */
    private int statut;
    /**
     * Tap count per ad in TipsAdapter; for example, 3 makes the third counted tap the ad turn.
     */
    private int Interval;


    /**
     * Arguments are positional and fourteen of them are Strings, so swapping two still compiles;
     * callers must follow the exact field order declared above.
     */
    public setting_model(String id, String ADM_INT, String ADM_BNR, String ADM_NATIVE, String ADM_APPID, String GDPR_Privacy, String FB_INT, String FB_BNR, String FB_NATIVE, String UNITY_APP_ID, String UNITY_INTER_ID, String share, String ratelink, String moreapplink, int statut, int interval) {
        this.id = id;
        this.ADM_INT = ADM_INT;
        this.ADM_BNR = ADM_BNR;
        this.ADM_NATIVE = ADM_NATIVE;
        this.ADM_APPID = ADM_APPID;
        this.GDPR_Privacy = GDPR_Privacy;
        this.FB_INT = FB_INT;
        this.FB_BNR = FB_BNR;
        this.FB_NATIVE = FB_NATIVE;
        this.UNITY_APP_ID = UNITY_APP_ID;
        this.UNITY_INTER_ID = UNITY_INTER_ID;
        this.share = share;
        this.ratelink = ratelink;
        this.moreapplink = moreapplink;
        this.statut = statut;
        // No this prefix is needed because the field Interval differs in case from the parameter
        // interval.
        Interval = interval;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getADM_INT() {
        return ADM_INT;
    }

    public void setADM_INT(String ADM_INT) {
        this.ADM_INT = ADM_INT;
    }

    public String getADM_BNR() {
        return ADM_BNR;
    }

    public void setADM_BNR(String ADM_BNR) {
        this.ADM_BNR = ADM_BNR;
    }

    public String getADM_NATIVE() {
        return ADM_NATIVE;
    }

    public void setADM_NATIVE(String ADM_NATIVE) {
        this.ADM_NATIVE = ADM_NATIVE;
    }

    public String getADM_APPID() {
        return ADM_APPID;
    }

    public void setADM_APPID(String ADM_APPID) {
        this.ADM_APPID = ADM_APPID;
    }

    public String getGDPR_Privacy() {
        return GDPR_Privacy;
    }

    public void setGDPR_Privacy(String GDPR_Privacy) {
        this.GDPR_Privacy = GDPR_Privacy;
    }

    public String getFB_INT() {
        return FB_INT;
    }

    public void setFB_INT(String FB_INT) {
        this.FB_INT = FB_INT;
    }

    public String getFB_BNR() {
        return FB_BNR;
    }

    public void setFB_BNR(String FB_BNR) {
        this.FB_BNR = FB_BNR;
    }

    public String getFB_NATIVE() {
        return FB_NATIVE;
    }

    public void setFB_NATIVE(String FB_NATIVE) {
        this.FB_NATIVE = FB_NATIVE;
    }

    public String getUNITY_APP_ID() {
        return UNITY_APP_ID;
    }

    public void setUNITY_APP_ID(String UNITY_APP_ID) {
        this.UNITY_APP_ID = UNITY_APP_ID;
    }

    public String getUNITY_INTER_ID() {
        return UNITY_INTER_ID;
    }

    public void setUNITY_INTER_ID(String UNITY_INTER_ID) {
        this.UNITY_INTER_ID = UNITY_INTER_ID;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getRatelink() {
        return ratelink;
    }

    public void setRatelink(String ratelink) {
        this.ratelink = ratelink;
    }

    public String getMoreapplink() {
        return moreapplink;
    }

    public void setMoreapplink(String moreapplink) {
        this.moreapplink = moreapplink;
    }

    /**
     * Read afresh on every tap in TipsAdapter, so a setStatut call on the shared record changes
     * the ad branch for the next tap without rebinding.
     */
    public int getStatut() {
        return statut;
    }

    public void setStatut(int statut) {
        this.statut = statut;
    }

    /**
     * Values below 1 make the ad turn unreachable once TipsAdapter has reset its counter to 1,
     * because each later tap resets it to 1 again and the equality check fails.
     */
    public int getInterval() {
        return Interval;
    }

    public void setInterval(int interval) {
        Interval = interval;
    }
}
