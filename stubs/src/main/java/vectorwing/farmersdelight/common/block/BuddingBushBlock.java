// Stand-in for Farmer's Delight's BuddingBushBlock: a bush that ages like a crop, then may grow past its last age.
package vectorwing.farmersdelight.common.block;

import net.minecraft.class_1922;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.prideren.muffinsmcapi.api.CommonEvents;

public abstract class BuddingBushBlock extends class_2261 {
    public BuddingBushBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /** The plant this bush is, for whoever asks which plant grows here. */
    public class_2680 getPlant(class_1922 world, class_2338 pos) {
        return method_9564();
    }

    public abstract class_2758 getAgeProperty();

    public abstract int getMaxAge();

    public int getAge(class_2680 state) {
        return state.method_11654(getAgeProperty());
    }

    public boolean canGrowPastMaxAge() {
        return false;
    }

    public void growPastMaxAge(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
    }

    @Override
    public boolean method_9542(class_2680 state) {
        return getAge(state) < getMaxAge() || canGrowPastMaxAge();
    }

    /** In light 9 or more, with a crop's chance: one age more, or past the last age if it may. */
    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (level.method_22335(pos, 0) >= 9 && random.method_43048((int) (25.0F / CommonEvents.getGrowthSpeed(this, level, pos)) + 1) == 0) {
            if (getAge(state) < getMaxAge()) {
                level.method_8652(pos, state.method_11657(getAgeProperty(), getAge(state) + 1), 2);
            } else if (canGrowPastMaxAge()) {
                growPastMaxAge(state, level, pos, random);
            }
        }
    }
}
