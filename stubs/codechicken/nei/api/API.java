package codechicken.nei.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

/** Stand-in for NEI's API: keeps the stacks hidden from its item list. */
public class API {
    private static final List<ItemStack> HIDDEN = new ArrayList<ItemStack>();

    public static void hideItem(ItemStack item) {
        HIDDEN.add(item);
    }

    /** Stub-only: the stacks hidden so far. */
    public static List<ItemStack> getHiddenItems() {
        return Collections.unmodifiableList(HIDDEN);
    }
}
