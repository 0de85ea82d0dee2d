/*
 * Holds three string values in process-wide holders. Each of the three static accessors creates
 * its own Model on its first call and returns that same object on every later call. A value set
 * through one accessor's object is therefore visible only through that same accessor. All three
 * fields start as null and stay null until a setter runs, so a read before any write returns null.
 */
package id.caldafen.asiangames2018.model;

public class Model {
    // Three separate lazily created instances, each holding its own shared values.
    private static Model __instance = null;
    private static Model __instance2 = null;
    private static Model __instance3 = null;

    /**
     * Private, so instances come only from the three accessors below, and at most one object
     * exists per accessor.
     */
    private Model() {
    }

    public static Model instance() {
        if (Model.__instance == null)
            Model.__instance = new Model();
        return Model.__instance;
    }
    public static Model instance2() {
        if (Model.__instance2 == null)
            Model.__instance2 = new Model();
        return Model.__instance2;
    }
    public static Model instance3() {
        if (Model.__instance3 == null)
            Model.__instance3 = new Model();
        return Model.__instance3;
    }

    private String mydataToShare = null;
    private String mydataToShare2 = null;
    private String mydataToShareToken = null;

    public String getMydataToShareToken() {
        return mydataToShareToken;
    }

    public void setMydataToShareToken(String mydataToShareToken) {
        this.mydataToShareToken = mydataToShareToken;
    }

    public void setMyDataToShare(String data) {
        this.mydataToShare = data;
    }
    public String getMyDataToShare() {
        return this.mydataToShare;
    }
    public void setMyDataToShare2(String data2) {
        this.mydataToShare2 = data2;
    }
    public String getMyDataToShare2() {
        return this.mydataToShare2;
    }
}
