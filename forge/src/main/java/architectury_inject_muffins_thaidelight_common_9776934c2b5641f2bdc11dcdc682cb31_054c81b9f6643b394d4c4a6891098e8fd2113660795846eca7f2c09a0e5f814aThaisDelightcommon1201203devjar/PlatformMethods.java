/*
 * Reports the platform this build targets by always returning the fixed string "forge".
 */
package architectury_inject_muffins_thaidelight_common_9776934c2b5641f2bdc11dcdc682cb31_054c81b9f6643b394d4c4a6891098e8fd2113660795846eca7f2c09a0e5f814aThaisDelightcommon1201203devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
