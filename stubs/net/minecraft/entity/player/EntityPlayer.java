/** Stand-in for Minecraft's EntityPlayer (host game, not available here): profile, inventory, containers, capabilities and chat (kept in a list). */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /** inventoryContainer: the player's own inventory as a container (its 36 main slots). */
    public Container field_71069_bz;
    /** openContainer: the inventory container while no other one is open. */
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

    private final GameProfile gameProfile;

    /** Stub-only: every chat message sent to this player, oldest first. */
    public final List<IChatComponent> chatMessages = new ArrayList<IChatComponent>();

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.entityUniqueID = profile.getId();
        this.field_71069_bz = new Container() {
            {
                for (int i = 0; i < 36; i++) {
                    func_75146_a(new Slot(field_71071_by, i, 0, 0));
                }
            }

            @Override
            public boolean func_75145_c(EntityPlayer player) {
                return true;
            }
        };
        this.field_71070_bA = this.field_71069_bz;
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    @Override
    public String func_70005_c_() {
        return gameProfile.getName();
    }

    @Override
    public void func_145747_a(IChatComponent message) {
        chatMessages.add(message);
    }

    /** closeScreen: the open container is closed and the inventory container is open again. */
    public void func_71053_j() {
        if (field_71070_bA != field_71069_bz) {
            field_71070_bA.func_75134_a(this);
        }
        field_71070_bA = field_71069_bz;
    }

    /** dropPlayerItemWithRandomChoice: the stack falls as an item entity in front of the player. */
    public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
        if (stack == null || stack.field_77994_a == 0) {
            return null;
        }
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32D, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }
}
