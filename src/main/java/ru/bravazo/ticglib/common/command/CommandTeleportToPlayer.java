/*
 * Implements the ctp command, which moves the sending player to an online player or, failing that,
 * to the position stored in that player's saved data. Arguments are checked first, then the online
 * lookup through EntityPlayerUtils.getPlayerFromGameProfiler, then the saved NBT with its
 * Dimension and Pos entries. Only EntityPlayerMP senders pass func_71519_b, and tab completion
 * offers other players' names for the first argument.
 */
package ru.bravazo.ticglib.common.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import ru.bravazo.simplecore.mod.common.command.AbstractCommand;
import ru.bravazo.simplecore.mod.util.ChatHelper;
import ru.bravazo.simplecore.mod.util.chat.MessageType;
import ru.bravazo.ticglib.api.utils.helpers.EntityPlayerUtils;

public class CommandTeleportToPlayer extends AbstractCommand {

    public CommandTeleportToPlayer() {
        super("ctp", ArrayList::new);
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return name + " <nick> - телепортироваться к игроку";
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] strings) {
        if (strings.length < 1) {
            sendMessageWrongArguments(sender, "<nick>"); return;
        }

        // Naming yourself, in any letter case, is rejected with the same wrong-arguments message
        // as a missing nick.
        if (strings[0].equalsIgnoreCase(sender.func_70005_c_())) {
            sendMessageWrongArguments(sender, "<nick>");
            return;
        }

        // The cast depends on the sender being an EntityPlayerMP, which is what func_71519_b
        // accepts.
        EntityPlayerMP player = (EntityPlayerMP) sender;

        EntityPlayer playerTo = EntityPlayerUtils.getPlayerFromGameProfiler(strings[0]);

        if (playerTo != null) {
            EntityPlayerUtils.transferPlayer(player, playerTo);

            ChatHelper.sendMessage(sender, MessageType.REGULAR, "Вы были телепортированы к игроку: " + playerTo.func_70005_c_());
        } else {
            NBTTagCompound nbt = EntityPlayerUtils.getPlayerDataFile(strings[0]);

            if (nbt != null) {
                int dimension = nbt.func_74762_e("Dimension");
                NBTTagList posList = nbt.func_150295_c("Pos", 6);

                // Pos must hold exactly three entries, read as x, y and z; any other count sends
                // an error, while a missing data file (null nbt) sends no message at all.
                if (posList != null && posList.func_74745_c() == 3) {
                    double posX = Double.parseDouble(posList.func_150307_f(0));
                    double posY = Double.parseDouble(posList.func_150307_f(1));
                    double posZ = Double.parseDouble(posList.func_150307_f(2));

                    EntityPlayerUtils.transferPlayer(player, dimension, posX, posY, posZ);

                    ChatHelper.sendMessage(sender, MessageType.REGULAR, "Вы были телепортированы к игроку: " + strings[0]);
                } else {
                    ChatHelper.sendMessage(sender, MessageType.ERROR, "Не смогли прочитать координаты игрока: " + strings[0]);
                }
            }
        }
    }

    @Override
    public List<String> func_71516_a(ICommandSender sender, String[] strings) {
        // Completion applies only to the first argument and leaves out the sender's own name; for
        // other positions null is returned.
        return (strings.length == 1 ? CommandBase.func_71530_a(strings, getPlayerNamesExceptName(sender.func_70005_c_())) : null);
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return sender instanceof EntityPlayerMP;
    }
}
