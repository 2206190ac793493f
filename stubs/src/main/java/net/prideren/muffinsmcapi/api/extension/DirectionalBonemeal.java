// Stand-in for muffinsmcapi's DirectionalBonemeal: a block that bone meal grows on the face it is used on.
package net.prideren.muffinsmcapi.api.extension;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

public interface DirectionalBonemeal {
    boolean isValidBonemealTarget(class_4538 level, class_2338 pos, class_2680 state, class_2350 clickedFace, boolean isClient);

    boolean isBonemealSuccess(class_1937 level, class_5819 random, class_2338 pos, class_2680 state, class_2350 clickedFace);

    void performBonemeal(class_3218 level, class_5819 random, class_2338 pos, class_2680 state, class_2350 clickedFace);
}
