package net.prideren.thaidelight.client;

public class ThaiDelightCommonClient {
    /**
     * Client setup shared by every platform; nothing in the joined content needs any yet.
     */
    public static void init() {
    }
}
