// Stand-in for Forge's ForgeConfigSpec (Forge is not served here): integer values in a range.
package net.minecraftforge.common;

import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<IntValue> values;

    private ForgeConfigSpec(List<IntValue> values) {
        this.values = values;
    }

    /** Takes each value from the entries; a missing, unreadable or out-of-range one falls back to its default. */
    public void load(Map<String, String> entries) {
        for (IntValue value : values) {
            Integer read = Ints.tryParse(entries.getOrDefault(value.path, ""));
            value.value = read != null && read >= value.min && read <= value.max ? read : value.defaultValue;
        }
    }

    public static class Builder {
        private final List<IntValue> values = new ArrayList<>();

        /**
         * Ignores the comment, unlike Forge, which writes it above the entry in the config file.
         */
        public Builder comment(String comment) {
            return this;
        }

        /**
         * The path is one flat key here; Forge splits it on dots into nested sections.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            IntValue value = new IntValue(path, defaultValue, min, max);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class IntValue implements Supplier<Integer> {
        private final String path;
        private final int defaultValue;
        private final int min;
        private final int max;
        private Integer value;

        private IntValue(String path, int defaultValue, int min, int max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        @Override
        public Integer get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return value;
        }
    }
}
