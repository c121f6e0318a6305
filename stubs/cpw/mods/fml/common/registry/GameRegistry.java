package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * Stand-in for FML's game registry: keeps the registered blocks, items, tile entities (by name) and
 * shaped recipes; the stub-only findMatchingRecipe does what a crafting grid does with them. Blocks and
 * items are named "modid:name" after the active mod (Loader.instance().activeModId(), "minecraft" when
 * none) and also go into Block.field_149771_c / Item.field_150901_e; tile ids go to TileEntity's mapping.
 */
public class GameRegistry {
    private static final Map<String, Block> BLOCKS = new LinkedHashMap<String, Block>();
    private static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();
    private static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<String, Class<? extends TileEntity>>();
    private static final List<ShapedRecipe> RECIPES = new ArrayList<ShapedRecipe>();

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        ItemBlock item;
        try {
            item = itemClass.getConstructor(Block.class).newInstance(block);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + itemClass.getName() + " for block " + name, e);
        }
        String fullName = fullName(name);
        Block.field_149771_c.register(fullName, block);
        BLOCKS.put(fullName, block);
        Item.field_150901_e.register(fullName, item);
        ITEMS.put(fullName, item);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
        TileEntity.func_145826_a(tileClass, id);
        TILE_ENTITIES.put(id, tileClass);
    }

    private static String fullName(String name) {
        String modid = Loader.instance().activeModId();
        return (modid == null ? "minecraft" : modid) + ":" + name;
    }

    /** Rows of up to 3 characters, then character / ItemStack pairs. */
    public static void addShapedRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (params[i] instanceof String) {
            rows.add((String) params[i++]);
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) {
            keys.put((Character) params[i], (ItemStack) params[i + 1]);
        }
        int width = 0;
        for (String row : rows) {
            width = Math.max(width, row.length());
        }
        ItemStack[] inputs = new ItemStack[width * rows.size()];
        for (int y = 0; y < rows.size(); y++) {
            String row = rows.get(y);
            for (int x = 0; x < row.length(); x++) {
                inputs[y * width + x] = keys.get(row.charAt(x));
            }
        }
        RECIPES.add(new ShapedRecipe(width, rows.size(), inputs, output));
    }

    /**
     * Stub-only: what a 3x3 crafting grid makes from these stacks (9 slots, row by row, null = empty):
     * a copy of the first matching recipe's output, or null.
     */
    public static ItemStack findMatchingRecipe(ItemStack[] grid) {
        for (ShapedRecipe recipe : RECIPES) {
            if (recipe.matches(grid)) {
                return recipe.output.func_77946_l();
            }
        }
        return null;
    }

    /** Stub-only: the registered blocks by "modid:name". */
    public static Map<String, Block> getRegisteredBlocks() {
        return Collections.unmodifiableMap(BLOCKS);
    }

    /** Stub-only: the registered items (block items included) by "modid:name". */
    public static Map<String, Item> getRegisteredItems() {
        return Collections.unmodifiableMap(ITEMS);
    }

    /** Stub-only: the registered tile entity classes by id. */
    public static Map<String, Class<? extends TileEntity>> getRegisteredTileEntities() {
        return Collections.unmodifiableMap(TILE_ENTITIES);
    }

    /** Stub-only: the shaped recipes in the order they were added. */
    public static List<ShapedRecipe> getRecipes() {
        return Collections.unmodifiableList(RECIPES);
    }

    /** A shaped recipe: width x height ingredients (row by row, null = empty) and the output. */
    public static final class ShapedRecipe {
        public final int width;
        public final int height;
        public final ItemStack[] inputs;
        public final ItemStack output;

        ShapedRecipe(int width, int height, ItemStack[] inputs, ItemStack output) {
            this.width = width;
            this.height = height;
            this.inputs = inputs;
            this.output = output;
        }

        /** The pattern in the top left corner of the 3x3 grid, with every other slot empty. */
        boolean matches(ItemStack[] grid) {
            for (int x = 0; x < 3; x++) {
                for (int y = 0; y < 3; y++) {
                    ItemStack wanted = x < width && y < height ? inputs[y * width + x] : null;
                    if (!sameIngredient(wanted, grid[y * 3 + x])) {
                        return false;
                    }
                }
            }
            return true;
        }

        private static boolean sameIngredient(ItemStack wanted, ItemStack given) {
            if (wanted == null || given == null) {
                return wanted == given;
            }
            return wanted.func_77973_b() == given.func_77973_b() && wanted.func_77960_j() == given.func_77960_j();
        }
    }
}
