/** Stand-in for Minecraft's ItemStack (host game, not available here): an item, a count, a damage value and an optional tag. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public final class ItemStack {
    public int field_77994_a;
    private Item field_151002_e;
    private int field_77991_e;
    public NBTTagCompound field_77990_d;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.field_151002_e = item;
        this.field_77994_a = size;
        this.field_77991_e = Math.max(damage, 0);
    }

    /** Reads a stack written by func_77955_b; null when its item is unknown. */
    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        Item item = Item.func_150899_d(nbt.func_74765_d("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
        stack.field_77990_d = nbt.func_150297_b("tag", 10) ? nbt.func_74775_l("tag") : null;
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        nbt.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d);
        return nbt;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }

    public int func_77960_j() {
        return field_77991_e;
    }

    /** Negative values become 0. */
    public void func_77964_b(int damage) {
        this.field_77991_e = Math.max(damage, 0);
    }

    public int func_77958_k() {
        return field_151002_e.func_77612_l();
    }

    public boolean func_77984_f() {
        return field_151002_e.func_77645_m();
    }

    public boolean func_77981_g() {
        return field_151002_e.func_77614_k();
    }

    public int func_77976_d() {
        return field_151002_e.getItemStackLimit(this);
    }

    /** More than one fits in a stack, and a damageable item must be undamaged. */
    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || field_77991_e == 0);
    }

    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound nbt) {
        this.field_77990_d = nbt;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return copy;
    }

    /** Takes amount items off this stack into a new one. */
    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = amount;
        this.field_77994_a -= amount;
        return split;
    }

    /** Same item and damage; count and tag are not compared. */
    public boolean func_77969_a(ItemStack other) {
        return other != null && other.field_151002_e == field_151002_e && other.field_77991_e == field_77991_e;
    }

    /** Tags equal: both stacks null, or both present with equal tags (a missing tag only equals a missing one). */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        if (a.field_77990_d == null) return b.field_77990_d == null;
        return a.field_77990_d.equals(b.field_77990_d);
    }

    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return field_151002_e.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    public IIcon func_77954_c() {
        return field_151002_e.func_77650_f(this);
    }

    public int func_94608_d() {
        return field_151002_e.func_94608_d();
    }

    public String func_77977_a() {
        return field_151002_e.func_77667_c(this);
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + (field_151002_e == null ? "null" : field_151002_e.func_77667_c(this)) + "@" + field_77991_e;
    }
}
