/** Stand-in for Minecraft's Block (host game, with Forge's additions; not available here): only what TICLib and the other stand-ins call. */
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

    static {
        loadVanilla();
    }

    /** Stub-only: makes sure Blocks and Items have registered their entries. */
    public static void loadVanilla() {
        try {
            Class.forName("net.minecraft.init.Blocks", true, Block.class.getClassLoader());
            Class.forName("net.minecraft.init.Items", true, Block.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    protected final Material field_149764_J;
    protected String field_149768_d;
    private String field_149770_b = "null";
    private CreativeTabs field_149772_a;
    protected IIcon field_149761_L;
    /** isBlockContainer: whether the block has a tile entity. */
    protected boolean field_149758_A;

    public Block(Material material) {
        this.field_149764_J = material;
    }

    // --- settings (hardness, resistance, light and harvest levels: nothing here digs, explodes or lights, so they are not kept)

    public Block func_149711_c(float hardness) {
        return this;
    }

    public Block func_149752_b(float resistance) {
        return this;
    }

    public Block func_149715_a(float light) {
        return this;
    }

    public Block func_149663_c(String name) {
        this.field_149770_b = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + field_149770_b;
    }

    public Block func_149658_d(String textureName) {
        this.field_149768_d = textureName;
        return this;
    }

    public String func_149641_N() {
        return field_149768_d == null ? "MISSING_ICON_BLOCK_" + field_149770_b : field_149768_d;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.field_149772_a = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return field_149772_a;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public void setHarvestLevel(String toolClass, int level) {
    }

    /** setBlockBounds: nothing here asks for a block's shape, so the bounds are not kept. */
    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }

    // --- rendering (does nothing here but keep the values)

    public IIcon func_149691_a(int side, int meta) {
        return field_149761_L;
    }

    public void func_149651_a(IIconRegister iconRegister) {
        this.field_149761_L = iconRegister.func_94245_a(func_149641_N());
    }

    public int func_149645_b() {
        return 0;
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149721_r() {
        return true;
    }

    public float func_149685_I() {
        return func_149721_r() ? 0.2F : 1.0F;
    }

    /** One stack of damage 0 for the creative list. */
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    // --- shape and collision

    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
    }

    /** addCollisionBoxesToList: collisions are not simulated, nothing calls it. */
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
    }

    // --- placing, using and breaking

    public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
        return meta;
    }

    public void func_149726_b(World world, int x, int y, int z) {
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_149714_e(World world, int x, int y, int z, int meta) {
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** Forge: removes the block; the caller harvests afterwards when the player may. */
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        return world.func_147468_f(x, y, z);
    }

    /** Drops the block's items after a player broke it: each falls as an item entity in the middle of the block (server only). */
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
        if (world.field_72995_K) return;
        for (ItemStack stack : getDrops(world, x, y, z, meta, 0)) {
            if (stack != null) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
        }
    }

    /** Called when the block is replaced or removed; the tile entity goes with it. */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (hasTileEntity(meta)) {
            world.func_147475_p(x, y, z);
        }
    }

    // --- drops

    public int func_149692_a(int meta) {
        return 0;
    }

    /** One of the block's item (if it has one), its damage from func_149692_a. */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        Item item = Item.func_150898_a(this);
        if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(metadata)));
        return drops;
    }

    // --- tile entities (Forge)

    public boolean hasTileEntity(int metadata) {
        return field_149758_A;
    }

    public TileEntity createTileEntity(World world, int metadata) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, metadata) : null;
    }

    // --- redstone

    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    @Override
    public String toString() {
        String name = field_149771_c.func_148750_c(this);
        return "Block{" + (name != null ? name : func_149739_a()) + "}";
    }
}
