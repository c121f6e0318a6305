package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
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
import net.minecraftforge.oredict.OreDictionary;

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
        registerItem(item, name);
        return block;
    }

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    public static void registerItem(Item item, String name) {
        String fullName = fullName(name);
        Item.field_150901_e.register(fullName, item);
        ITEMS.put(fullName, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
        TileEntity.func_145826_a(tileClass, id);
        TILE_ENTITIES.put(id, tileClass);
    }

    private static String fullName(String name) {
        String modid = Loader.instance().activeModId();
        return (modid == null ? "minecraft" : modid) + ":" + name;
    }

    public static void addRecipe(ItemStack output, Object... params) {
        addShapedRecipe(output, params);
    }

    /** Rows of up to 3 characters (as strings or one String[]), then character / ingredient pairs. */
    public static void addShapedRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        if (params[0] instanceof String[]) {
            rows.addAll(Arrays.asList((String[]) params[0]));
            i = 1;
        } else {
            while (params[i] instanceof String) {
                rows.add((String) params[i++]);
            }
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) {
            keys.put((Character) params[i], toStack(params[i + 1]));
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

    private static ItemStack toStack(Object ingredient) {
        if (ingredient instanceof ItemStack) {
            return (ItemStack) ingredient;
        }
        if (ingredient instanceof Item) {
            return new ItemStack((Item) ingredient);
        }
        if (ingredient instanceof Block) {
            return new ItemStack((Block) ingredient, 1, OreDictionary.WILDCARD_VALUE);
        }
        throw new IllegalArgumentException("Not a recipe ingredient: " + ingredient);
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

        /** The pattern, or its mirror image, at any place in the 3x3 grid, with every other slot empty. */
        public boolean matches(ItemStack[] grid) {
            for (int dx = 0; dx <= 3 - width; dx++) {
                for (int dy = 0; dy <= 3 - height; dy++) {
                    if (matchesAt(grid, dx, dy, false) || matchesAt(grid, dx, dy, true)) {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean matchesAt(ItemStack[] grid, int dx, int dy, boolean mirror) {
            for (int x = 0; x < 3; x++) {
                for (int y = 0; y < 3; y++) {
                    int rx = x - dx;
                    int ry = y - dy;
                    ItemStack wanted = null;
                    if (rx >= 0 && ry >= 0 && rx < width && ry < height) {
                        wanted = inputs[ry * width + (mirror ? width - 1 - rx : rx)];
                    }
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
            if (wanted.func_77973_b() != given.func_77973_b()) {
                return false;
            }
            return wanted.func_77960_j() == OreDictionary.WILDCARD_VALUE || wanted.func_77960_j() == given.func_77960_j();
        }
    }
}
