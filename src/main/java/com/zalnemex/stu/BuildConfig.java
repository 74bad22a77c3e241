package com.zalnemex.stu;

/**
 * Build constants: the standard fields plus the client id and socket timeout the code reads.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.zalnemex.stu";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    /**
     * Client (campus build) id, sent as "cid" with every request and put into guide/share urls.
     */
    public static final int CID = 1;
    /**
     * Read timeout of requests and downloads, in milliseconds.
     */
    public static final int SOCKET_TIMEOUT = 30 * 1000;
}
