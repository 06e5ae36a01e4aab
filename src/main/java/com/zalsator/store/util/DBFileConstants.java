/*
 * Holds local database names, schema version and encryption settings as reassignable static
 * fields; the private constructor prevents instances.
 */
package com.zalsator.store.util;

public final class DBFileConstants {
    public static String DB_NAME = "bbt_store";
    public static String DB_ENCRYPTED_NAME = "bbt_store_encrypted";
    public static int DB_VERSION = 1;
    public static boolean DB_ENCRYPTED = false;
    public static String DB_ENCRYPTED_PASSWORD = "DB_PASSWORD_PLACEHOLDER";

    private DBFileConstants(){}
}
