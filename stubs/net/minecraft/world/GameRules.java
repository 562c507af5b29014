// Stand-in for the Minecraft/Forge host.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** One per world; it starts with every rule registered before it was made at its default. */
public class GameRules {
    private static final Map<String, RuleKey<?>> RULES = new HashMap<>();
    private static final Map<RuleKey<?>, Integer> DEFAULTS = new HashMap<>();
    private final Map<RuleKey<?>, Integer> values = new HashMap<>(DEFAULTS);

    public static <T extends IntegerValue> RuleKey<T> func_234903_a_(String name, Category category, T type) {
        RuleKey<T> key = new RuleKey<>();
        RULES.put(name, key);
        DEFAULTS.put(key, type.value);
        return key;
    }

    public int func_223592_c(RuleKey<IntegerValue> key) {
        return values.get(key);
    }

    /** Sets an integer rule by its name, as /gamerule does. */
    public void set(String name, int value) {
        values.put(RULES.get(name), value);
    }

    public enum Category { MISC }

    public static class RuleKey<T> {
    }

    public static class IntegerValue {
        final int value;

        private IntegerValue(int value) {
            this.value = value;
        }

        public static IntegerValue func_223559_b(int value) {
            return new IntegerValue(value);
        }
    }
}
