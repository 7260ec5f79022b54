/* Plain stand-in for Mojang's Brigadier CommandDispatcher: literal roots, each handling its space-separated arguments. */
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, Handler<S>> roots = new HashMap<>();

    public interface Handler<S> {
        int run(S source, String[] arguments) throws CommandSyntaxException;
    }

    public void register(String literal, Handler<S> handler) { roots.put(literal, handler); }

    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split(" +");
        Handler<S> handler = roots.get(words[0]);
        if (handler == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
        return handler.run(source, Arrays.copyOfRange(words, 1, words.length));
    }
}
