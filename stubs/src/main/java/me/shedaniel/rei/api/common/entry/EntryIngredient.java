// Stand-in for REI's EntryIngredient: the stacks any one of which fills a slot.
package me.shedaniel.rei.api.common.entry;

import java.util.ArrayList;
import java.util.List;

public final class EntryIngredient extends ArrayList<EntryStack<?>> {
    public EntryIngredient(List<? extends EntryStack<?>> stacks) {
        super(stacks);
    }
}
