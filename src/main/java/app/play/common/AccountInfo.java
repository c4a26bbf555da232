package app.play.common;

/**
 * Value read by AccountInfoCreator: a name, an int and a long that is -1 when it was not stored.
 */
public final class AccountInfo {
    public final String name;
    public final int intValue;
    /**
     * -1 means nothing was stored; test for it before using the value.
     */
    public final long longValue;

    public AccountInfo(String name, int intValue, long longValue) {
        this.name = name;
        this.intValue = intValue;
        this.longValue = longValue;
    }
}
