// Replacement for Brigadier's class of this name, written from this mod's calls.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Parses a typed line into a registered literal and runs it, if the source meets its requirement. */
public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> literals = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		literals.put(command.getLiteral(), command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// A leading slash is dropped here; Brigadier itself keeps it, and the game strips it
		// before dispatching.
		String line = input.startsWith("/") ? input.substring(1) : input;
		String[] words = line.trim().split("\\s+");
		LiteralArgumentBuilder<S> command = literals.get(words[0]);
		if (command == null || !command.getRequirement().test(source))
			throw new CommandSyntaxException("Unknown or incomplete command: " + line);
		if (words.length > 1)
			throw new CommandSyntaxException("Incorrect argument for command: " + line);
		if (command.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + line);
		return command.getCommand().run(new CommandContext<>(source));
	}
}
