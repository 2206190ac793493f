/*
 * Registers one SackCatchTrigger through the criteria-triggers accessor and keeps the returned
 * instance, once, when this class initializes.
 */
package net.prideren.thaidelight.common.registry;

import net.prideren.thaidelight.common.advancement.SackCatchTrigger;
import net.prideren.thaidelight.mixin.accessor.CriteriaTriggersAccessor;

public class ModCriteriaTriggers {
    public static final SackCatchTrigger SACK_CATCH = CriteriaTriggersAccessor.register(new SackCatchTrigger());

    /**
     * Calling this empty method forces class initialization, which runs the SACK_CATCH
     * registration.
     */
    public static void init(){}
}
