/*
 * Registers an operator-only /generatewalls command on Forge's command event. Running it passes
 * the sender's server level to GenerateWallsAroundVillagesProcedure and then reports success to
 * the sender.
 */
package net.mcreator.suhariki.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.suhariki.procedures.GenerateWallsAroundVillagesProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GenerateWallsCommand {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Команда /generatewalls
        dispatcher.register(
                Commands.m_82127_("generatewalls")
                        .requires(source -> source.m_6761_(2)) // Доступно для OP-игроков (2 уровень и выше)
                        .executes(GenerateWallsCommand::execute)
        );
    }

    private static int execute(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();

        // A command always runs in a ServerLevel.
        ServerLevel serverLevel = source.m_81372_();
        // Вызываем процедуру генерации стен
        GenerateWallsAroundVillagesProcedure.execute(serverLevel);
        // The false flag keeps this feedback from being broadcast to other operators.
        source.m_288197_(() -> Component.m_237113_("Walls generated around villages!"), false);

        // Returns 1 whatever the procedure did, since its outcome is never read.
        return 1;
    }
}
